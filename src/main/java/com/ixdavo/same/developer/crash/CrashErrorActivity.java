/*
 * Fallback screen shown after a crash, with the report text passed in the "crash_info" extra.
 * onCreate ensures an AppCompat theme, binds views and localized labels, and wires close to
 * exitApp and restart to restartApp. Each of those finishes all tracked activities and kills the
 * process. Long-pressing the report copies it to the clipboard, and the settings icon opens the
 * log manager unless the build is the XunFei version, where the icon is hidden.
 */
package com.ixdavo.same.developer.crash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdavo.manager.AppManager;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.developer.log.LogManagerActivity;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;

public class CrashErrorActivity extends AppCompatActivity {

    private Button btn_crash_error_close;
    private Button btn_crash_error_restart;
    private TextView tv_crash_info;
    private TextView tv_crash_tip;
    private ImageView ivCrashSetting;
    private ClipboardManager mClipboardManager;

    public static void open(Context context, String crashInfo) {
        Intent i = new Intent(context, CrashErrorActivity.class);
        i.putExtra("crash_info", crashInfo);
        // NEW_TASK lets a non-activity caller such as the application context start it, and
        // CLEAR_TASK discards whatever stack the crashed app had in that task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypedArray appCompatTheme = obtainStyledAttributes(R.styleable.AppCompatTheme);
        // AppCompatActivity needs an AppCompat theme. Its windowActionBar attribute serves as the
        // marker, and if that is absent a stock AppCompat theme is applied, which has to happen
        // before setContentView.
        final boolean isAppCompatTheme = appCompatTheme.hasValue(R.styleable.AppCompatTheme_windowActionBar);
        if (!isAppCompatTheme)
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        // The styled-attribute array is pooled, so it is returned once the check is done.
        appCompatTheme.recycle();
        setContentView(com.ixdavo.same.R.layout.activity_crash_error);
        String crashInfo = getIntent().getStringExtra("crash_info");
        tv_crash_tip = findViewById(com.ixdavo.same.R.id.tv_crash_tip);
        btn_crash_error_close = findViewById(com.ixdavo.same.R.id.btn_crash_error_close);
        btn_crash_error_restart = findViewById(com.ixdavo.same.R.id.btn_crash_error_restart);
        tv_crash_info = findViewById(com.ixdavo.same.R.id.tv_crash_info);
        ivCrashSetting = findViewById(com.ixdavo.same.R.id.iv_crash_setting);
        tv_crash_tip.setText(ResourceUtil.getString(com.ixdavo.base.R.string.crash_info_simple));
        btn_crash_error_close.setText(ResourceUtil.getString(com.ixdavo.base.R.string.close));
        btn_crash_error_restart.setText(ResourceUtil.getString(com.ixdavo.base.R.string.reboot));

        btn_crash_error_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitApp();
            }
        });
        btn_crash_error_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartApp();
            }
        });
        tv_crash_info.setText(crashInfo);
        tv_crash_info.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The clipboard service is fetched lazily on the first long press and reused
                // afterwards.
                if (mClipboardManager == null) {
                    mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                }
                ClipData clip = ClipData.newPlainText("crash_info", tv_crash_info.getText().toString());
                mClipboardManager.setPrimaryClip(clip);
                Toast.showSafe(ResourceUtil.getString(com.ixdavo.base.R.string.copy_success));
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
        if (ConfigManager.isXunFeiVersion()) {
            ivCrashSetting.setVisibility(View.GONE);
        } else {
            ivCrashSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogManagerActivity.open(CrashErrorActivity.this);
                }
            });
        }
    }

    /**
     * Finishes every activity the app manager tracks, then ends the process with killProcess
     * followed by System.exit.
     */
    private void exitApp() {
        AppManager.getAppManager().finishAllActivity();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private void restartApp() {
        AppManager.getAppManager().finishAllActivity();
        // The launcher intent starts the app from its entry activity; it is sent before the
        // process is killed, so the system brings the app up again in a new process.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
