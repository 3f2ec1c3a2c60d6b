/*
 * Screen for exporting, importing and applying device templates, which passes each confirmed user
 * choice to TemplateManageViewModel and shows what the view model publishes. A click first needs a
 * bound gateway, then asks for storage-manager permission, and only then opens the dialog that
 * matches the clicked view's id. Importing runs through a confirmation dialog, an external file
 * manager started with REQUEST_CODE, and onActivityResult, which turns the picked Uri into a file
 * path for the view model. The view model's LiveData drive the note text, an info dialog and a
 * password prompt. The entered password is stored on the view model before downloadIrData is
 * called.
 */
package com.ixdavo.ihome.build.ui.template;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityTemplateManageBBinding;
import com.ixdavo.ihome.build.ui.template.vm.TemplateManageViewModel;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.utils.FileManager;
import com.ixdavo.utils.GetFilePathFromUri;
import com.ixdavo.widget.dialog.TipDialog;

public class TemplateManageActivity extends MBaseActivity<ActivityTemplateManageBBinding, TemplateManageViewModel> {

    /**
     * Request code shared by openFileManager and onActivityResult; a result that comes back with
     * any other code is ignored here.
     */
    private static final int REQUEST_CODE = 101;

    /**
     * Starts the screen with no extras, since nothing in this activity reads any.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, TemplateManageActivity.class));
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_template_manage_b;
    }

    /**
     * Nothing to set up here; the screen's changing content comes from the observers registered in
     * initObservable.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Observers are bound to this activity's lifecycle, so LiveData delivers updates only
        // while it is active and drops them once it is destroyed.
        viewModel.noteLiveData.observe(this,
                s -> binding.tvNote.setText(s));
        viewModel.showInfoLiveData.observe(this, s -> {
            showInfoDialog(s);
        });
        // The emitted string becomes the title of the password prompt built in
        // setLoginPasswordDialog.
        viewModel.setWebPasswordLiveData.observe(this, s -> {
            setLoginPasswordDialog(s);
        });
    }

    private TipDialog templateExportDialog;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The gateway check runs before the permission request, so without a bound gateway no
        // click asks for permission or opens any dialog.
        if (!viewModel.hasGateway()) {
            showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
            return;
        }
        requestPermission(v);
    }

    /**
     * The clicked view is captured so the callback, which may fire after the system permission UI,
     * can still choose a dialog by its id; a denied permission or an id other than the three below
     * does nothing.
     */
    private void requestPermission(View v) {
        new SuperPermission(this)
                .requestStoreManagerPermission(getString(com.ixdavo.base.R.string.request_storage_permission_for_file),
                        new OnRequestPermissionCallback() {
                            @Override
                            public void callback(boolean isOpenPermission) {
                                if (isOpenPermission) {
                                    if (v.getId() == R.id.form_export) {
                                        showExportTemplateDialog();
                                    } else if (v.getId() == R.id.form_import) {
                                        showImportDialog();
                                    } else if (v.getId() == R.id.form_use_import) {
                                        showUseDialog();
                                    }
                                }
                            }
                        });
    }

    /**
     * Asks for a template name; onCheck rejects an empty value with a toast, and onResult passes
     * the accepted name to exportTemplate before dismissing the dialog.
     */
    private void showExportTemplateDialog() {
        DialogHelper.getInstance().showInputDialog(this,
                "导出模板",
                "请输入模板名称",
                "template", 1, new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public boolean onCheck(String value) {
                        if (TextUtils.isEmpty(value)) {
                            showToast("请输入模板名称");
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onResult(Dialog dialog, String value) {
                        viewModel.exportTemplate(value);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens an external file picker at the storage root for any MIME type; the chosen file comes
     * back through onActivityResult under REQUEST_CODE, and a false return shows a toast asking
     * the user to install a file manager.
     */
    private void openFileManager() {
        if (!FileManager.openFileManager(this,
                StorageHelper.getRootPath(""),
                "*/*",
                REQUEST_CODE)) {
            showToast("请安装文件管理器");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled picker or another
        // request's result starts no import.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // The content Uri is turned into an absolute path because importTemplate takes a path
            // string.
            String realFilePath = GetFilePathFromUri.getFileAbsolutePath(this, uri);
            viewModel.importTemplate(realFilePath);
        }
    }

    /**
     * Warns that importing resets local data; only the positive button goes on to the file picker,
     * and the negative button has no listener, so it just closes the dialog.
     */
    public void showImportDialog() {
        new TipDialog(this)
                .setMessage("导入模板会重置本地数据是否继续？")
                .setNegativeListener("否", null)
                .setPositiveListener("是", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... content) {
                        openFileManager();
                    }
                })
                .show();
    }

    /**
     * Same reset warning as the import dialog; confirming calls useTemplate directly, with no file
     * picking.
     */
    public void showUseDialog() {
        new TipDialog(this)
                .setMessage("使用已导入模板会重置本地数据是否继续？")
                .setNegativeListener("否", null)
                .setPositiveListener("是", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... content) {
                        viewModel.useTemplate();
                    }
                })
                .show();
    }

    /**
     * Password input dialog titled with the text from setWebPasswordLiveData; a non-empty entry is
     * written to viewModel.password before downloadIrData is called, so the value is already set
     * when the download starts.
     */
    private void setLoginPasswordDialog(String title) {
        DialogHelper.getInstance().showInputPasswordDialog(this,
                title,
                "请输入web密码",
                "",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public boolean onCheck(String value) {
                        if (TextUtils.isEmpty(value)) {
                            showToast("请输入web密码");
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onResult(Dialog dialog, String value) {
                        viewModel.password = value;
                        dialog.dismiss();
                        viewModel.downloadIrData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Single-button tip dialog that shows the text from showInfoLiveData; a new dialog is built
     * for each emission.
     */
    public void showInfoDialog(String info) {
        TipDialog dialog = new TipDialog(this, TipDialog.DialogModel.SINGLE);
        dialog.setMessage(info)
                .show();
    }

}
