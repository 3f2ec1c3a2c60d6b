/*
 * Lets the user enter the Wi-Fi name and password for a gateway, either during binding or when
 * changing the Wi-Fi of an already bound gateway. initData picks the mode from the launching
 * intent and fills the shared GatewayBindData fields. Each onResume asks for Wi-Fi and location
 * permissions before it reads the phone's current network. The current network is kept in a recent
 * list of up to five names, which feeds the drop-down. Pressing next either connects through the
 * gateway's own access point or sends the new Wi-Fi straight to the view model for the given udid.
 */
package com.ixdavo.same.ui.device.add;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.databinding.ActivitySetGatewayWifiBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.vm.SetGatewayWifiViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;

import java.util.ArrayList;
import java.util.List;

public class SetGatewayWifiActivity extends MBaseActivity<ActivitySetGatewayWifiBinding ,SetGatewayWifiViewModel> {
    public static void open(Context context) {
        Intent intent = new Intent(context, SetGatewayWifiActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the screen in modify mode: a non-empty udid extra makes initData treat the gateway as
     * already bound and prefill the two fields.
     */
    public static void open(Context context, String udid, String wifiName, String psd) {
        Intent intent = new Intent(context, SetGatewayWifiActivity.class);
        intent.putExtra("udid", udid);
        intent.putExtra("wifi_name", wifiName);
        intent.putExtra("password", psd);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_gateway_wifi;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.udid = getIntent().getStringExtra("udid");
        // With no udid extra the screen belongs to the bind flow, so the udid comes from the
        // shared GatewayBindData and the access-point route is forced.
        if (TextUtils.isEmpty(viewModel.udid)) {
            viewModel.isModifyWifi = false;
            viewModel.isConnectAp = true;
            //fromBindPage
            viewModel.udid = GatewayBindData.udid;
            viewModel.resetWifi();
        } else {
            viewModel.isModifyWifi = true;
            String wifiName = getIntent().getStringExtra("wifi_name");
            String psd = getIntent().getStringExtra("password");
            binding.etWifiName.setText(wifiName);
            binding.etPassword.setText(psd);
            // If either stored value is missing, the gateway is set up through its access point
            // instead of a direct setWifi call.
            if (TextUtils.isEmpty(wifiName) || TextUtils.isEmpty(psd)) {
                viewModel.isConnectAp = true;
            }
        }
        // The access-point name uses the first six characters of the udid, but only for udids
        // longer than eight, e.g. "ABCDEF123" gives "DNK-" followed by "ABCDEF"; shorter udids
        // keep any earlier gatewayAp value.
        if (null != viewModel.udid && viewModel.udid.length() > 8) {
            GatewayBindData.gatewayAp = "DNK-" + viewModel.udid.substring(0, 6);
        }
    }

    @Override
    public void initView() {
        // The tip shows GatewayBindData.gatewayAp twice, so it must run after initData has derived
        // that name.
        binding.tvTip.setText(getString(com.ixdavo.base.R.string.format_set_wifi_tip, GatewayBindData.gatewayAp, GatewayBindData.gatewayAp,
                ConfigManager.getAppName(this)));
        if (viewModel.isModifyWifi) {
            binding.tvNext.setText("设置WiFi");
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.noteLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showNoteDialog(s);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back from the system Wi-Fi settings checks
        // Wi-Fi again and reloads the network name.
        String[] permissions = new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        String desc = getString(com.ixdavo.base.R.string.request_location_permission_for_wifi_info);
        new SuperPermission(this).request(permissions, new String[]{desc},new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean allow) {
                if (!allow) {
                    showToast(getString(com.ixdavo.base.R.string.request_permissions_refused));
                    finish();
                    return;
                }
                // With Wi-Fi off there is no network name to read, so the user is sent to turn it
                // on instead.
                if (!viewModel.wifiAdmin.isWifiEnabled()) {
                    showWifiDialog();
                } else {
                    loadWifi();
                }
            }
        });
    }

    /**
     * Drop-down entries built by loadWifi and shown by showWifiPopup; they are only rebuilt when
     * there is more than one recent network.
     */
    private final List<PopupBean> wifiList = new ArrayList<>();

    private void showWifiDialog() {
        new TipDialog(this)
                .setMessage(getString(com.ixdavo.base.R.string.current_mobile_no_connect_wifi))
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.to_connect), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... remark) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        // Returning from settings triggers onResume, which repeats the permission
                        // and Wi-Fi check.
                        startActivityForResult(intent, 200);
                    }
                })
                .show();
    }

    private void showNoteDialog(String note) {
        new TipDialog(this, TipDialog.DialogModel.SINGLE)
                .setMessage(note)
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... remark) {

                    }
                })
                .show();
    }

    /**
     * Records the current network in the saved recent list and decides whether the drop-down arrow
     * is shown.
     */
    private void loadWifi() {
        String wifi = viewModel.wifiAdmin.getConnectWifiName();
        // Only an empty field is filled, so a name passed in modify mode or chosen by the user is
        // not overwritten.
        if (TextUtils.isEmpty(binding.etWifiName.getText())) {
            binding.etWifiName.setText(wifi);
        }
        List<String> wifis = pref.getWifiRecordList();
        if (null == wifis) {
            wifis = new ArrayList<>();
        }
        // The current network goes to the front only if new; the list is then held to five, e.g.
        // five saved names plus a new one makes six and the oldest, last entry is dropped.
        if (!wifis.contains(wifi)) {
            wifis.add(0, wifi);
        }
        if (wifis.size() > 5) {
            wifis.remove(wifis.size() - 1);
        }
        pref.putWifiRecordList(wifis);
        // With a single entry the drop-down would only repeat the field, so the arrow is hidden.
        if (wifis.size() > 1) {
            binding.ivMoreWifi.setVisibility(View.VISIBLE);
            wifiList.clear();
            for (String str : wifis) {
                wifiList.add(new PopupBean(str));
            }
        } else {
            binding.ivMoreWifi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_more_wifi) {
            showWifiPopup(binding.llWifiName);
        } else if (v.getId() == R.id.iv_look) {
            // The selected state of the eye icon tracks whether the password is shown in plain
            // text.
            if (v.isSelected()) {
                v.setSelected(false);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                v.setSelected(true);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Changing the transformation method redraws the text, so the cursor is put back at
            // the end.
            Editable etable = binding.etPassword.getText();
            if (null != etable) {
                binding.etPassword.setSelection(etable.length());
            }
        } else if (v.getId() == R.id.tv_next) {
            String wifi = binding.etWifiName.getText().toString();
            String psd = binding.etPassword.getText().toString();
            // Both fields are required here, unlike the open-network case on the other Wi-Fi
            // screen.
            if (TextUtils.isEmpty(wifi) || TextUtils.isEmpty(psd)) {
                showToast("WiFi账号和密码不能为空");
                return;
            }
            // The access-point route hands the credentials over through GatewayBindData; the
            // direct route needs the udid of the bound gateway.
            if (viewModel.isConnectAp) {
                GatewayBindData.wifiName = wifi;
                GatewayBindData.wifiPassword = psd;
                viewModel.connectWifi();
            }else{
                viewModel.setWifi(viewModel.udid,wifi,psd);
            }
        }
    }

    private void showWifiPopup(View v) {
        // The keyboard is hidden first so the list anchored under the name row is not covered;
        // picking an item replaces the name field.
        CommonUtils.hideKeyBoard(v);
        new PopupListView(this)
                .setData(wifiList)
                .isHorn(false)
                .isMarch(true)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean item) {
                        binding.etWifiName.setText(item.getName());
                    }
                })
                .show(v);
    }

}
