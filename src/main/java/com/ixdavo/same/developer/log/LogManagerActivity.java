/*
 * Developer screen with three switches: printing logs, saving logs to files and saving HTTP logs,
 * each backed by a preference. initView loads the stored values into the switches, then attaches
 * listeners that write each change back and call AppInitManager.updateLogConfig so it takes
 * effect. The HTTP log switch is shown only while file saving is on.
 */
package com.ixdavo.same.developer.log;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.databinding.ActivityLogManagerBinding;
import com.ixdavo.same.developer.vm.DeveloperViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class LogManagerActivity extends MBaseActivity<ActivityLogManagerBinding, DeveloperViewModel> {

    /**
     * Returns without opening the screen when ConfigManager.isXunFeiVersion() is true.
     */
    public static void open(Context context){
        if(ConfigManager.isXunFeiVersion()){
            return;
        }
        context.startActivity(new Intent(context, LogManagerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_log_manager;
    }

    @Override
    public void initView() {
        // Values are loaded before listeners are attached, so setting them here writes no
        // preferences and does not reconfigure logging.
        binding.formPrintLog.setChecked(pref.getIsPrintLog());

        boolean isSaveLog = pref.getIsSaveLog();
        binding.formSaveLog.setChecked(isSaveLog);

        // The HTTP log switch is hidden while file saving is off, but its stored value is still
        // loaded into it.
        binding.formSaveNetLog.setVisibility(isSaveLog ? View.VISIBLE : View.GONE);
        binding.formSaveNetLog.setChecked(pref.getIsSaveHttpLog());

        binding.formSaveLog.setSubItemText("保存日志文件到" + ConfigManager.getAppType() + "/iHome目录下");

        binding.formPrintLog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pref.putIsPrintLog(isChecked);
                AppInitManager.getInstance().updateLogConfig();
            }
        });

        binding.formSaveLog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Turning file saving on requires storage permission; the preference and the
                    // HTTP switch visibility are set only inside the callback, from its result.
                    new SuperPermission(LogManagerActivity.this).requestStoreManagerPermission(new OnRequestPermissionCallback() {
                        @Override
                        public void callback(boolean isSuccess) {
                            if (isSuccess) {
                                pref.putIsSaveLog(true);
                                binding.formSaveNetLog.setVisibility(View.VISIBLE);
                            } else {
                                pref.putIsSaveLog(false);
                                binding.formSaveNetLog.setVisibility(View.GONE);
                            }
                            AppInitManager.getInstance().updateLogConfig();
                        }
                    });
                } else {
                    // Turning saving off hides the HTTP log switch but leaves its stored value
                    // unchanged.
                    pref.putIsSaveLog(false);
                    binding.formSaveNetLog.setVisibility(View.GONE);
                }
                // This runs right after the permission request is issued; the callback runs it again.
                AppInitManager.getInstance().updateLogConfig();
            }
        });

        binding.formSaveNetLog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pref.putIsSaveHttpLog(isChecked);
                AppInitManager.getInstance().updateLogConfig();
            }
        });

    }

}
