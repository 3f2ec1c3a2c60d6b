/*
 * Shows an alarm as a transparent popup panel over whatever is on screen. Both open overloads pack
 * extras; initIntentData copies them into fields and the view model on creation and on each new
 * intent, and initDevice then fills in the title, icon, message and HH:mm time. The panel slides
 * in from initView, and finish is overridden so the slide-out animation plays first; only that
 * animation's end really closes the activity. For device alarms, sound and vibration follow the
 * user's switches while resumed and stop on pause and destroy. Any click stops the alarm.
 */
package com.ixdavo.same.ui.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.manager.AppManager;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityAlarmBinding;
import com.ixdavo.same.ui.alarm.vm.AlarmViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.RingHelper;
import com.ixdavo.utils.Router;
import com.norlelin.AppPref_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmActivity extends MBaseActivity<ActivityAlarmBinding, AlarmViewModel> {

    private String message;
    /**
     * Milliseconds since the epoch. Neither open overload puts "alarm_time", so it starts at 0 and
     * is then taken from the first report or set to the current time.
     */
    private long alarmTime;
    /**
     * Stays false until the slide-out animation ends, and decides whether finish really closes the
     * activity.
     */
    private boolean isClose = false;
    /**
     * The layout's own title, captured once so a later intent that carries a device can restore it
     * after the prompt title was shown.
     */
    private CharSequence mDefaultTitle;

    private TranslateAnimation mAnimIn;
    private TranslateAnimation mAnimOut;

    public static void open(Context context, DeviceBean deviceBean, String message, List<ReportAlarmInfo> reportAlarmInfoList) {
        Intent intent = new Intent(context, AlarmActivity.class);
        // Both branches start a new task, since context need not be an activity. When no app
        // activity is on the stack, TASK_ON_HOME also makes Back return to the home screen.
        if (AppManager.getActivityStack().size() > 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("message", message);
        // The caller must pass an ArrayList (or null); any other List implementation throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("alarm_info_list", (ArrayList<ReportAlarmInfo>) reportAlarmInfoList);
        context.startActivity(intent);
    }

    /**
     * The message-only variant. device_bean and alarm_info_list are absent, so both read back as
     * null.
     */
    public static void open(Context context, String message) {
        Intent intent = new Intent(context, AlarmActivity.class);
        if (AppManager.getActivityStack().size() > 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }

        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_alarm;
    }

    @Override
    protected void setDecorView() {
        super.setDecorView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets the new alarm's extras and refreshes its views in place.
        initIntentData(intent);

        initDevice();
    }

    @Override
    public void initData() {
        super.initData();

        initIntentData(getIntent());
    }

    private void initIntentData(Intent intent) {
        // Overwrites the previous alarm's state completely; any missing extra becomes null or 0.
        viewModel.mDeviceBean = intent.getParcelableExtra("device_bean");
        message = intent.getStringExtra("message");
        alarmTime = intent.getLongExtra("alarm_time", 0);
        viewModel.reportAlarmInfoList = intent.getParcelableArrayListExtra("alarm_info_list");
    }

    @Override
    public void initView() {
        // A transparent base lets the screen underneath show around the panel.
        if (null != layoutBase) {
            layoutBase.setBackgroundColor(Color.TRANSPARENT);
        }

        initDevice();

        // The casts require both anim resources to be translate animations, or a
        // ClassCastException is thrown.
        mAnimIn = (TranslateAnimation) AnimationUtils.loadAnimation(this,
                R.anim.anim_top_in);
        mAnimOut = (TranslateAnimation) AnimationUtils.loadAnimation(this,
                R.anim.anim_top_out);
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Set before calling finish so the override takes the real-close branch instead of
                // restarting the animation.
                isClose = true;
                finish();
            }
        });
        binding.layoutAlarm.clearAnimation();
        binding.layoutAlarm.startAnimation(mAnimIn);

    }

    private void initDevice() {
        // Captured only on the first pass, because initDevice runs again on each new intent after
        // the title may have been changed to the prompt text.
        if (mDefaultTitle == null) {
            mDefaultTitle = binding.tvAlarmTitle.getText();
        }
        binding.tvMessage.setText(message);

        if (null != viewModel.reportAlarmInfoList && viewModel.reportAlarmInfoList.size() > 0) {
            // Report times are in seconds. For example, 5 becomes 5000 ms, and the 1000L keeps the
            // product in long arithmetic.
            alarmTime = viewModel.reportAlarmInfoList.get(0).getAlarmTime() * 1000L;
        }
        // Falls back to now when neither the extra nor a report gave a positive time.
        if (alarmTime <= 0) {
            alarmTime = new Date().getTime();
        }
        // With a device, the default title and a type-specific icon are shown. With no device and
        // no device alarm, the generic prompt title and warning icon are shown. With no device but
        // a device alarm, both views keep their previous content.
        if (viewModel.mDeviceBean != null) {
            binding.tvAlarmTitle.setText(mDefaultTitle);
            binding.ivAlarm.setImageResource(DeviceIconManager.getAlarmDeviceIcon(viewModel.mDeviceBean.getDevType()));
        } else if (!viewModel.isDevAlarm()) {
            binding.tvAlarmTitle.setText(getString(com.ixdavo.base.R.string.prompt));
            binding.ivAlarm.setImageResource(R.mipmap.ic_warning_select);
        }
        if (alarmTime > 0) {
            // Formats in 24-hour local time, so an alarm at 2:05 pm shows as 14:05.
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(alarmTime));
            binding.tvTime.setText(time);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The alarm is stopped on every click, even on views not handled below.
        viewModel.stopAlarm();
        int viewId = view.getId();
        if (viewId == R.id.layout_alarm) {

            // Only a device alarm while the app is in the background navigates first: to the main
            // page when SameConfig.IS_BUILD is set, otherwise to the message list.
            if (viewModel.isDevAlarm() && BaseApplication.isAppBackground) {
                //进入主界面或消息界面
                if (SameConfig.IS_BUILD) {
                    Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
                } else {
                    MessageActivity.open(this);
                }
            }
            // This goes through the overridden finish, so the panel slides out before the activity
            // closes.
            finish();

        } else if (viewId == R.id.alpha_view) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The reminder restarts on every resume, and reminder stops the current ring first so
        // repeated resumes do not overlap sounds.
        if (viewModel.isDevAlarm()) {
            reminder();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (viewModel.isDevAlarm()) {
            // The ring stops whenever the popup leaves the foreground.
            RingHelper.getInstance().stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (viewModel.isDevAlarm()) {
            RingHelper.getInstance().stop();
        }
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    protected boolean isOpenWithAnim() {
        // Entry is handled by the panel's own slide-in, started in initView.
        return false;
    }

    @Override
    public void finish() {
        // This is a two-pass close. The first call starts mAnimOut, whose end listener sets
        // isClose and calls finish again; the real finish then runs with no window transition.
        // Calling finish again before the animation ends restarts it.
        if (isClose) {
            super.finish();
            overridePendingTransition(0, 0);
        } else {
            binding.layoutAlarm.clearAnimation();
            binding.layoutAlarm.setAnimation(mAnimOut);
            mAnimOut.start();
        }
    }

    /**
     * Plays the doorbell or the notify ring, depending on the alarm kind, if the voice switch is
     * on, and vibrates if the shock switch is on. Nothing happens when there is no stored user.
     */
    public void reminder() {
        RingHelper.getInstance().stop();
        UserBean userBean = AppPref_.getInstance().getUserBean();
        if (null != userBean) {
            if (userBean.isSwitchVoice()) {
                if (viewModel.isDoorbellAlarm()) {
                    RingHelper
                            .getInstance().playDoorbell(getApplication());
                } else {
                    RingHelper.getInstance().playNotifyRing(getApplication());
                }
            }

            if (userBean.isSwitchShock()) {
                RingHelper.getInstance().vibrate(getApplication());
            }
        }
    }
}
