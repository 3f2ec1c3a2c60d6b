/*
 * Entry screen for firmware upgrades. The user picks a firmware file, and its resolved path opens
 * UpgradeListActivity together with the checkVersion flag. Title-bar menus open the progress
 * screen or a dialog that stores the maximum upload concurrency in AppPref_. Tapping the title bar
 * itself counts toward a hidden switch that turns off version checking. onResume resets that tap
 * count.
 */
package com.ixdavo.same.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityUpgradeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.FileManager;
import com.ixdavo.utils.GetFilePathFromUri;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.norlelin.AppPref_;

import java.util.regex.Pattern;

public class UpgradeActivity extends MBaseActivity<ActivityUpgradeBinding, MBaseViewModel> {

    /**
     * Request code for the file picker. onActivityResult handles only this code.
     */
    public static final int REQUEST_CODE_GW = 1;
    /**
     * Stays true until the hidden title-bar gesture clears it. Nothing here sets it back to true,
     * so it stays off until a new instance of the activity is created.
     */
    private boolean checkVersion = true;
    /**
     * Counts title-bar taps toward the version-check switch. It is reset to 0 when the switch
     * fires and on every onResume.
     */
    private int count = 0;

    public static void open(Context context) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upgrade;
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        TitleItem progressTitleItem = new TitleItem(com.ixdavo.base.R.id.progress, getString(com.ixdavo.base.R.string.upgrade_progress));
        TitleItem addTitleItem = new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.upgrade_concurrency));
        addTitleItem.setPaddingRight(0);

        titleBar.addMenu(addTitleItem);
        titleBar.addMenu(progressTitleItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == com.ixdavo.base.R.id.progress) {
                    UpgradeProgressActivity.open(UpgradeActivity.this, false);
                } else if (v.getId() == com.ixdavo.base.R.id.add) {
                    showSettingDialog();
                }
            }
        });


        // Tapping the title bar repeatedly turns off the firmware version check
        titleBar.setOnClickListener(v -> {
            // Taps 1 to 15 only raise count from 0 to 15. The 16th consecutive tap reaches this
            // branch, turns the check off and starts the count again at 0.
            if (count >= 15) {
                count = 0;
                checkVersion = false;
                showToast(getString(com.ixdavo.base.R.string.upgrade_cancel_check_version));
            } else {
                count++;
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.form_hand_upgrade) {
            // Opens the file manager with a wildcard MIME type, so any file can be chosen as
            // firmware. The result comes back through onActivityResult.
            FileManager.openFileManager(this, "", "*/*", REQUEST_CODE_GW);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code is ignored. Only a successful pick here is
        // converted to a path.
        if (requestCode == REQUEST_CODE_GW && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String path = "";
            ILogger.i(TAG, "onActivityResult: 选择固件回调，uri = " + uri.toString());
            // For this provider authority the URI path is rewritten by hand. For example,
            // "/extfiles/fw/a.bin" loses its first 10 characters ("/extfiles/") and becomes
            // "sdcard/fw/a.bin". Any other path under this authority leaves path as "".
            if ("com.android.filemanager.fileprovider".equals(uri.getAuthority())) {
                String uriPath = uri.getPath();
                if (uriPath != null && uriPath.startsWith("/extfiles/")) {
                    path = "sdcard/" + uriPath.substring(10);
                }
            } else {
                // Other authorities are resolved through the GetFilePathFromUri helper.
                path = GetFilePathFromUri.getFileAbsolutePath(this, uri);
            }
            // Opens the next screen even when path is still "". The current checkVersion value is
            // passed along with it.
            UpgradeListActivity.open(this, path, checkVersion);
        }
    }

    private void showSettingDialog() {
        TipDialog tipDialog = new TipDialog(this, TipDialog.DialogModel.INPUT);
        tipDialog.setTitle(getString(com.ixdavo.base.R.string.upgrade_set_max_concurrency));
        tipDialog.setTitleColor(com.ixdavo.same.R.color.black);
        tipDialog.setCanceledOnTouchOutside(true);
        // Pre-fills the dialog with the stored concurrency so the user edits the current value.
        tipDialog.setInputText(String.valueOf(AppPref_.getInstance().getConcurrency()));

        tipDialog.setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... values) {

                String inpuStr = values[0];
                // The pattern accepts an optional minus sign followed by digits, so "-3" passes. A
                // digit string too large for an int, such as "99999999999", passes the pattern but
                // makes parseInt throw, and the catch shows the same integer prompt.
                if (Pattern.compile("^-?\\d+$").matcher(inpuStr).matches()) {
                    try {
                        AppPref_.getInstance().putConcurrency(Integer.parseInt(values[0]));
                        showToast(getString(com.ixdavo.base.R.string.set_success));
                    } catch (NumberFormatException e) {
                        showToast(getString(com.ixdavo.base.R.string.upgrade_input_integer));
                    }
                } else {
                    showToast(getString(com.ixdavo.base.R.string.upgrade_input_integer));
                }
                // The dialog closes after every confirm, whether or not the value was saved.
                tipDialog.dismiss();

            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the count whenever the screen returns, so the 16 taps must come within one
        // visible session.
        count = 0;
    }
}
