/*
 * Shows one gateway's settings screen: it takes the gateway info from the intent, asks the view
 * model to read the gateway's network config and then shows one IP address from the static
 * GatewaySettingViewModel.mMap, which holds JSON arrays keyed by section name such as "WLAN" or
 * "ETHERNET". A failed read also offers to set up WiFi again. Tapping a form item opens
 * GwSettingDetailActivity for result with a section type and the gateway udid, and on return the
 * IP row is refreshed. That detail screen reads the same static map, which is cleared when this
 * screen is destroyed.
 */
package com.ixdavo.same.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.bean.gwrepsonse.GwEthernetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwWlanInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityGatewaySettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.SetGatewayWifiActivity;
import com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel;
import com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel;
import com.ixdavo.widget.dialog.TipDialog;

public class GatewaySettingActivity
        extends MBaseActivity<ActivityGatewaySettingBinding, GatewaySettingViewModel> {
    /**
     * Request code passed to every detail screen opened from onClick; onActivityResult checks it
     * before refreshing the IP row.
     */
    public static final int REQUEST_CODE = 101;

    /**
     * Uses a plain startActivity, so no result goes back to the caller; the gateway info travels
     * as a Parcelable extra that initView reads.
     */
    public static void open(Context context, GwGatewayInfo info) {
        Intent intent = new Intent(context, GatewaySettingActivity.class);
        intent.putExtra(KeyConstant.KEY_GW_GATEWAY_INFO, info);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gateway_setting;
    }

    @Override
    public void initView() {
        // Without the extra the info stays null, so no title or udid is set and no network read
        // starts; detail screens opened from onClick then get a null udid.
        viewModel.mGwGatewayInfo = getIntent().getParcelableExtra(KeyConstant.KEY_GW_GATEWAY_INFO);
        if (null != viewModel.mGwGatewayInfo) {
            titleBar.setTitle(viewModel.mGwGatewayInfo.getName());
            viewModel.mUdid = viewModel.mGwGatewayInfo.getUdid();
            readNetwork();
        }
    }

    private void readNetwork() {
        // The Boolean tells whether the read succeeded. The IP row is refreshed in both cases,
        // because update() only writes when the map has an IP, and false also brings up the WiFi
        // dialog.
        viewModel.readGwNetwork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                update();
                if (!aBoolean) {
                    showConnectWiFiDialog();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void update() {
        String ip = "";
        String wlanIp = "";
        String ethernetIp = "";
        JSONArray jsonArray = GatewaySettingViewModel.mMap.get("WLAN");
        boolean isWlanEnabled = false;
        if (null != jsonArray && jsonArray.size() > 0) {
            GwSetInfo<GwWlanInfo> wlanSetInfo = JSONObject.parseObject(((JSONObject) jsonArray.get(0)).toString(), new TypeReference<GwSetInfo<GwWlanInfo>>() {
            });
            if (wlanSetInfo != null) {
                GwWlanInfo wlanInfo = wlanSetInfo.getConfigs();
                if (null != wlanInfo) {
                    if (1 == wlanInfo.getEnable()) {
                        isWlanEnabled = true;
                    }
                    wlanIp = wlanInfo.getIp();
                }
            }
        }

        if (!isWlanEnabled || TextUtils.isEmpty(wlanIp)) {
            // 以太网未返回配置时沿用wlanIp
            ethernetIp = wlanIp;
            jsonArray = GatewaySettingViewModel.mMap.get("ETHERNET");
            if (null != jsonArray && jsonArray.size() > 0) {
                GwSetInfo<GwEthernetInfo> ethernetSetInfo = JSONObject.parseObject(((JSONObject) jsonArray.get(0)).toString(), new TypeReference<GwSetInfo<GwEthernetInfo>>() {
                });
                if (ethernetSetInfo != null) {
                    GwEthernetInfo ethernetInfo = ethernetSetInfo.getConfigs();
                    if (null != ethernetInfo) {
                        ethernetIp = ethernetInfo.getIp();
                    }
                }
            }
            // An ETHERNET entry whose configs has a null or empty ip replaces the carried-over
            // wlanIp, and then nothing is shown.
            ip = ethernetIp;
        } else {
            ip = wlanIp;
        }

        /*
            WLAN已启用且wlanIp有值时，以wlanIp为准
         */
        if (!TextUtils.isEmpty(ip)) {
            // An empty result leaves the row's previous text in place rather than clearing it.
            binding.formItemNet.setSubItemRight(ip);
        }

    }

    private void showConnectWiFiDialog() {
        TipDialog dialog = new TipDialog(this);
        dialog.setTitle("设置WiFi").setMessage("网关连接失败，是否重新配置WiFi？").setPositiveListener("配置WiFi",
                new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        SetGatewayWifiActivity.open(GatewaySettingActivity.this, viewModel.mUdid, "", "");
                    }
                }).setNegativeListener(new TipDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {

            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.form_item_net) {
            GwSettingDetailActivity.open(this, GwSettingDetailViewModel.TYPE_NET, viewModel.mUdid, REQUEST_CODE);
        } else if (v.getId() == R.id.form_item_rs485) {
            GwSettingDetailActivity.open(this, GwSettingDetailViewModel.TYPE_RS485, viewModel.mUdid, REQUEST_CODE);
        } else if (v.getId() == R.id.form_item_zigbee) {
            GwSettingDetailActivity.open(this, GwSettingDetailViewModel.TYPE_ZIGBEE, viewModel.mUdid, REQUEST_CODE);
        } else if (v.getId() == R.id.form_item_can) {
            GwSettingDetailActivity.open(this, GwSettingDetailViewModel.TYPE_CAN, viewModel.mUdid, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The method returns early only for a result that is not OK and
        // carries data; an OK result, or any result with null data, falls through to the refresh.
        if (-1 != resultCode && null != data) {
            return;
        }

        if (REQUEST_CODE == requestCode) {
            update();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is static and shared with the detail screen, so clearing it keeps one gateway's
        // config from showing up for the next gateway opened.
        GatewaySettingViewModel.mMap.clear();
    }
}
