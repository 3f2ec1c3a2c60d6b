/*
 * Developer screen for picking from a list or typing the HTTP server address. Both dialogs start
 * from the stored URL, or from HttpConfig's default when none is stored. Each accepted change is
 * applied to HttpConfig and written to the preferences together. The input dialog's cancel path
 * resets to the default and removes the stored URL.
 */
package com.ixdavo.same.developer.server;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.databinding.ActivityServerManagerBinding;
import com.ixdavo.same.developer.vm.DeveloperViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.List;

public class ServerManagerActivity extends MBaseActivity<ActivityServerManagerBinding, DeveloperViewModel> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, ServerManagerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_server_manager;
    }

    /**
     * Nothing to set up; the screen only reacts to clicks on its two rows.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.form_select_server) {
            showServiceUrlDialog();
        } else if (v.getId() == R.id.form_edit_server) {
            showEditServiceUrlDialog();
        }
    }

    /**
     * 选择服务器
     */
    private void showServiceUrlDialog() {
        String serverUrl = pref.getServerUrl();
        // An empty stored URL means the default is in use, so it is treated as the current choice.
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = HttpConfig.getDefaultServerUrl();
        }
        List<MenuItem<String>> menuItemList = new ArrayList<>();
        for (String url : HttpConfig.getConfigUrlList()) {
            // Rows are checked by exact string equality, so a URL that differs only by a trailing
            // slash is not marked.
            menuItemList.add(new MenuItem<>(url, serverUrl.equals(url)));
        }
        ListDialog<String> listDialog = new ListDialog<>(this, "服务器地址");
        listDialog.setList(menuItemList);
        listDialog.setCanceledOnTouchOutside(false);
        listDialog.setOnMenuClickListener(new OnMenuClickListener<String>() {
                                     @Override
                                     public void onClick(int position, MenuItem<String> item) {
                                         // The row text is the URL itself; it is applied at once
                                         // and then persisted.
                                         HttpConfig.setServerUrl(item.text);
                                         pref.putServerUrl(item.text);
                                     }
                                 })
                .show();
    }

    /**
     * 编辑服务器
     */
    private void showEditServiceUrlDialog() {
        String serverUrl = pref.getServerUrl();
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = HttpConfig.getDefaultServerUrl();
        }
        // The input is prefilled with the current URL; the buttons use the confirm and
        // default-setting strings.
        DialogHelper.getInstance().showInputDialog(this, "服务器地址", "请输入服务器地址", serverUrl, InputType.TYPE_CLASS_TEXT,
                true ,false, getString(com.ixdavo.base.R.string.sure), getString(com.ixdavo.base.R.string.default_setting), new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public boolean onCheck(String content) {
                        // Input must be non-empty and pass RegexUtils.isMatchHttpUrl; each failure
                        // shows its own toast and returns false.
                        if (TextUtils.isEmpty(content)) {
                            showToast("请输入服务器地址");
                            return false;
                        }
                        if (!RegexUtils.isMatchHttpUrl(content)) {
                            showToast("格式错误");
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onResult(Dialog dialog, String content) {
                        // An empty result is replaced by the default URL before being applied and
                        // stored.
                        if (TextUtils.isEmpty(content)) {
                            content = HttpConfig.getDefaultServerUrl();
                        }
                        HttpConfig.setServerUrl(content);
                        pref.putServerUrl(content);
                        // The dialog is closed here only after the new URL is applied and saved.
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Removing the stored URL rather than storing the default makes later
                        // reads fall back to whatever HttpConfig reports as default.
                        HttpConfig.setServerUrl(HttpConfig.getDefaultServerUrl());
                        pref.removeServerUrl();
                    }
                });
    }
}
