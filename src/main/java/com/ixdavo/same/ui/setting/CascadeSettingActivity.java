/*
 * Manages the cascade of gateways: it shows the main gateway's name and a list of sub gateways fed
 * by the readGwNetwork LiveData. Each row can be renamed or removed, where removal means revoking
 * authorization for authorized central pad types and unbinding otherwise. The title menu opens
 * AddSubGatewayActivity for a result, and on success the list is rebuilt from getSubGatewayList.
 * Whenever the list arrives while viewModel.reloadUdidList is non-empty, a dialog that cannot be
 * cancelled makes the user either delete those gateways or rediscover them.
 */
package com.ixdavo.same.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityCascadeSettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.adapter.SubGatewayAdapter;
import com.ixdavo.same.ui.setting.vm.CascadeSettingViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.widget.dialog.ImageTipDialog;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class CascadeSettingActivity extends MBaseActivity<ActivityCascadeSettingBinding, CascadeSettingViewModel> {
    public static void open(Context context) {
        Intent intent = new Intent(context, CascadeSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * The value 100 is shared by the launch in initTitle and the check in onActivityResult, so
     * both must keep using this same field.
     */
    public static int REQUEST_CODE = 100;

    private SubGatewayAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cascade_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the main gateway name on every resume, and also after the main gateway is
        // renamed.
        viewModel.loadGatewayName();
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new SubGatewayAdapter();
        binding.rvSubGateway.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int itemId = view.getId();
                if (itemId == R.id.iv_edit_name) {
                    // Renaming is refused for rows flagged as an error, and then for rows flagged
                    // dismissed, each with its own toast.
                    if(mAdapter.getItem(position).isError()){
                        showToast(getString(com.ixdavo.base.R.string.set_gateway_missing_data));
                    }else if(mAdapter.getItem(position).isDismiss()){
                        showToast(getString(com.ixdavo.base.R.string.set_local_missing_data));
                    }else {
                        showChangeNameDialog(position);
                    }
                } else if (itemId == R.id.tv_delete) {
                    // Authorized central pad types get the revoke-authorization dialog, and every
                    // other gateway gets the unbind dialog.
                    if(DeviceUtils.isAuthCentralPadGateway(mAdapter.getItem(position).getPadType())){
                        showUnAuthDialog(mAdapter.getItem(position));
                    }else {
                        showUnBindDialog(mAdapter.getItem(position));
                    }
                }
            }
        });
        viewModel.readSdkInfo();
        viewModel.readGwNetwork().observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> subGatewayList) {
                // A null emission is ignored. A non-null list replaces the adapter data, and the
                // abnormal-gateway dialog opens again on each such emission while reloadUdidList
                // has entries.
                if (subGatewayList != null) {
                    mAdapter.setNewInstance(subGatewayList);
                    if(viewModel.reloadUdidList.size() > 0){
                        showErrorGwDialog();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int itemId = v.getId();
        if (itemId == R.id.iv_edit_name) {
            // Index -1 tells showChangeNameDialog to rename the main gateway instead of a row.
            showChangeNameDialog(-1);
        }
    }

    private void initTitle() {
        TitleItem returnItem = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.add));
        titleBar.addMenu(returnItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSubGatewayActivity.open(CascadeSettingActivity.this,REQUEST_CODE);
            }
        });
    }

    private void showChangeNameDialog(int index) {
        RealDeviceBean mainGw = null;
        // A negative index selects viewModel.mMainGateway; otherwise the adapter row is used. If
        // the result is null, no dialog opens.
        if (index < 0) {
            mainGw = viewModel.mMainGateway;
        } else {
            mainGw = mAdapter.getItem(index);
        }
        if (mainGw == null) {
            return;
        }
        // Copied into a local variable because the anonymous callback below needs a final
        // reference.
        RealDeviceBean finalGw = mainGw;
        DialogHelper.getInstance().showInputDialog(this, getString(com.ixdavo.base.R.string.set_rename),
                getString(com.ixdavo.base.R.string.please_input_gateway_name), mainGw != null ? mainGw.getDevName() : "", 1,  new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public boolean onCheck(String text) {
                        // An empty name is rejected with a toast, and returning false refuses the
                        // input.
                        if (TextUtils.isEmpty(text)) {
                            showToast(getString(com.ixdavo.base.R.string.please_input_gateway_name));
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onResult(Dialog dialog, String text) {
                        // The bean is renamed in place and passed to updateGateway. A main gateway
                        // then refreshes the header through loadGatewayName, while a sub gateway
                        // only redraws its row at index.
                        finalGw.setDevName(text);
                        viewModel.updateGateway(finalGw);
                        if(finalGw.getMain() == 1){
                            viewModel.loadGatewayName();
                        }else {
                            mAdapter.notifyItemChanged(index);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showUnBindDialog(RealDeviceBean gw) {
        new ImageTipDialog(this, false).setSrc(R.mipmap.ic_tip_unbind)
                .setTitle(getString(com.ixdavo.base.R.string.set_confirm_delete_cascade))
                .setMessage(getString(com.ixdavo.base.R.string.set_cascade_reuse_delay))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), null)
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                        // Passes the adapter along with the gateway, so the unbind works against
                        // the list shown on this screen.
                        viewModel.unbind(gw, mAdapter);
                    }
                })
                .show();
    }

    private void showUnAuthDialog(RealDeviceBean gw) {
        new ImageTipDialog(this, false).setSrc(R.mipmap.ic_tip_unbind)
                .setTitle(getString(com.ixdavo.base.R.string.set_revoke_authorization))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), null)
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                        viewModel.unAuth(gw, mAdapter);
                    }
                })
                .show();
    }

    private void showErrorGwDialog() {
        // The count is formatted into the message; for example, two udids in reloadUdidList give a
        // message reporting 2 abnormal gateways.
        int count = viewModel.reloadUdidList.size();
        // The dialog cannot be cancelled, so the user must choose: Delete unbinds every udid in
        // reloadUdidList, and Cascade runs discovery into the adapter.
        new TipDialog(this).cancelable(false)
                .setMessage(ResourceUtil.getString(com.ixdavo.base.R.string.set_detected_abnormal_gw, count))
                .setNegativeListener(getString(com.ixdavo.base.R.string.delete), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        viewModel.unbind(viewModel.reloadUdidList);
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.cascade), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... result) {
                        viewModel.discover(mAdapter);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is rebuilt only when the result is RESULT_OK, comes with non-null data and
        // carries REQUEST_CODE. A cancelled add leaves the current list as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {
                List<RealDeviceBean> subGatewayList = viewModel.getSubGatewayList();
                mAdapter.setNewInstance(subGatewayList);
            }
        }
    }
}
