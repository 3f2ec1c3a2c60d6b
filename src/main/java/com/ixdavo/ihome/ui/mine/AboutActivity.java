/*
 * Shows the about screen: a fixed version label, two hidden entries reached by rapid repeated
 * taps, a sentence whose user-agreement and privacy-policy words open PrivacyAgreementActivity,
 * and an update check on tv_check_update. initView builds all of it once. The private test method
 * posts a sample notification that reopens MainActivity in a fresh task.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityAboutBinding;
import com.ixdavo.ihome.ui.home.MainActivity;
import com.ixdavo.ihome.ui.mine.vm.AboutViewModel;
import com.ixdavo.same.developer.TestActivity;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;
import com.ixdavo.same.ui.setting.UpgradeActivity;
import com.ixdavo.same.update.UpdateApkManager;

public class AboutActivity extends MBaseActivity<ActivityAboutBinding, AboutViewModel> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        // The version is a fixed literal, not read from the package, so each release must edit it
        // here.
        binding.tvAboutVersion.setText("V1.0.1.250418");
        binding.ivAbout.setOnClickListener(v -> {
            // Hidden entry: TestActivity opens only when multiClicks(1000, 5) returns true, so a
            // single ordinary tap does nothing.
            if (multiClicks(1000, 5)) {
                TestActivity.open(AboutActivity.this);
            }
        });
        binding.tvSdkVersion.setOnClickListener(v -> {
            // Same gate on the SDK version label, leading to UpgradeActivity.
            if (multiClicks(1000, 5)) {
                UpgradeActivity.open(AboutActivity.this);
            }
        });

        setAgreeUserPrivacy();
    }
    private void setAgreeUserPrivacy() {
        String localeStr = getString(com.ixdavo.base.R.string.login_user_agreement_format);
        String agreement = getString(com.ixdavo.base.R.string.login_user_agreement_char);
        String privacy = getString(com.ixdavo.base.R.string.login_privacy_policy_char);

        // Without a %s placeholder the offsets below cannot be computed, so the method returns and
        // tvUserPrivacy keeps its layout text.
        if (!localeStr.contains("%s")) return;
        //获取用户协议的全文
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(getString(com.ixdavo.base.R.string.login_user_agreement_format, agreement, privacy));

        ClickableSpan clickableSpanUserAgree = new ClickableSpan() {
            // Skipping super.updateDrawState is what drops the underline; only the paint color is
            // set, to the theme link color.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去除字体下划线
                ds.setColor(ds.linkColor);
                //设置协议的字体颜色
            }

            @Override
            public void onClick(@NonNull View v) {
                PrivacyAgreementActivity.open(AboutActivity.this, false);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去除字体下划线
                ds.setColor(ds.linkColor);
                //设置隐私政策的字体颜色
            }

            @Override
            public void onClick(@NonNull View v) {
                // This handler differs from the agreement span's only in its boolean: false there,
                // true here.
                PrivacyAgreementActivity.open(AboutActivity.this, true);
            }
        };

        int format1Start = localeStr.indexOf("%s");
        int format1End = format1Start + agreement.length();
        // Replacing the first two-character %s with the agreement shifts later text by
        // agreement.length() - 2. Example: "Read %s and %s" with "Terms" and "Policy": the second
        // %s sits at 12, plus 3 gives 15..21, exactly "Policy" in "Read Terms and Policy". This
        // assumes the agreement fills the first placeholder and the privacy text the last.
        int format2Start = localeStr.lastIndexOf("%s") + (agreement.length() - 2);
        int format2End = format2Start + privacy.length();

        stringBuilder.setSpan(clickableSpanUserAgree, format1Start, format1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(clickableSpanPrivacy, format2Start, format2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //给两部分文字设置颜色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));
        // The blue foreground spans use the same ranges as the clickable spans, so link and color
        // cover identical text.
        stringBuilder.setSpan(foregroundColorSpan1, format1Start, format1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(foregroundColorSpan2, format2Start, format2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //下面两个方法一定要设置的，否则点击事件不生效
        binding.tvUserPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvUserPrivacy.setText(stringBuilder);
    }
    /**
     * Super runs first so base-class click handling still applies; the update check runs for
     * tv_check_update only.
     */
    @Override
    public void onClick( View v) {
        super.onClick(v);
        if(v.getId() == R.id.tv_check_update){
            UpdateApkManager.getInstance().checkUpdate(this, false);
        }
    }


    private Handler mHandler=new Handler(Looper.getMainLooper());
    /**
     * Builds and posts notification id 2 on channel my_channel_id; tapping it opens MainActivity
     * as a new task with the old one cleared, and auto-cancel removes it.
     */
    private void test(){
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must declare FLAG_MUTABLE or FLAG_IMMUTABLE, so
        // FLAG_UPDATE_CURRENT is used only on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_id")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("天气订阅系统")
                .setContentText("欢迎订阅天气，伴你出行!")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Android 8.0 及更高版本需要创建通知通道
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "频道频道");
            CharSequence name = "My Channel";
            String description = "This is my notification channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel id must match the one given to the builder, or the notification is not
            // shown on Android 8.0 and later.
            NotificationChannel channel = new NotificationChannel("my_channel_id", name, importance);
            channel.setDescription(description);
            // 注册通道
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // 示例通知ID为2
        notificationManagerCompat.notify(2, builder.build());
    }

}
