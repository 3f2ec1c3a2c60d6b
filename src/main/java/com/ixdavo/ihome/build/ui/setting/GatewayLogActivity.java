/*
 * A screen that the base activity inflates from the gateway log layout and binds to its view
 * model. The static open helper starts it from any context. Two private helpers build image tip
 * dialogs that report an export result, and each dialog has one button whose click handler has an
 * empty body.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityGatewayLogBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.GatewayLogViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.widget.dialog.ImageTipDialog;

public class GatewayLogActivity extends MBaseActivity<ActivityGatewayLogBBinding, GatewayLogViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, GatewayLogActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The base class inflates this layout into the generated binding type named in the class
        // declaration.
        return R.layout.activity_gateway_log_b;
    }


    @Override
    public void initView() {
    }

    /**
     * Builds a success tip with a fixed message text and a '查看' button. The dialog is shown as
     * soon as it is built.
     */
    private void showExportSuccessDialog() {
        new ImageTipDialog(this)
                .setSrc(R.mipmap.ic_tip_error)
                .setTitle("导出成功！")
                .setMessage("app:/Users/admin/Downloads")
                .setPositiveListener("查看", new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                    }
                }).show();
    }

    /**
     * Builds a failure tip with an empty message and a single '取消' button.
     */
    private void showExportFailDialog() {
        new ImageTipDialog(this)
                .setSrc(R.mipmap.ic_tip_error)
                .setTitle("导出失败！")
                .setMessage("")
                .setPositiveListener("取消", new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                    }
                }).show();
    }
}
