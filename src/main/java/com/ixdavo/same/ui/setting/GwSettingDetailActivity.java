/*
 * Edits one section of a gateway's config, chosen by an int type: network (Ethernet and WLAN
 * together), RS485, Zigbee or CAN. initView points the view model at the static map filled by
 * GatewaySettingActivity, and update() parses the matching JSON entries into typed GwSetInfo
 * objects for the sub-views. It also sets one is*Bool flag per section found. The Save menu runs
 * save(), which serialises each flagged section back to JSON. The result goes to the gateway
 * through the view model only if the Ethernet, WLAN or RS485 view reports a change; otherwise the
 * screen just closes.
 */
package com.ixdavo.same.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.bean.gwrepsonse.GwEthernetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwInterfaceInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwRS485Info;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwWlanInfo;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityGwSettingDetailBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.view.GwRs485View;
import com.ixdavo.same.ui.setting.view.GwWlanView;
import com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel;
import com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel;
import com.ixdavo.utils.WifiAdmin;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GwSettingDetailActivity
        extends MBaseActivity<ActivityGwSettingDetailBinding, GwSettingDetailViewModel> {

    /**
     * Opened for result so GatewaySettingActivity can refresh its IP row on return; type picks the
     * section and udId identifies the gateway.
     */
    public static void open(Activity activity, int type, String udId, int requestCode) {
        Intent intent = new Intent(activity, GwSettingDetailActivity.class);
        intent.putExtra(KeyConstant.KEY_TYPE, type);
        intent.putExtra(KeyConstant.KEY_UDID, udId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gw_setting_detail;
    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra(KeyConstant.KEY_TYPE, 0);
        viewModel.mGwInterfaceInfo = getIntent().getParcelableExtra(KeyConstant.KEY_GW_INTERFACE_INFO);
        // This assigns the same static map object, not a copy, so both screens see the same JSON
        // until the settings screen is destroyed and clears it.
        viewModel.mDataMap = GatewaySettingViewModel.mMap;
        Log.i(TAG, "initView: mDataMap=" + viewModel.mDataMap);
        viewModel.mTypeInt.set(type);
        viewModel.mUdid = getIntent().getStringExtra(KeyConstant.KEY_UDID);
        // The WLAN view's refresh action goes through getWifiName, which asks for location
        // permission before the connected network name is read.
        binding.layoutWlan.setOnGwWlanCallback(new GwWlanView.OnGwWlanCallback() {
            @Override
            public void onRefreshWifi() {
                getWifiName();
            }
        });
        update(type);
    }

    @Override
    public void initObservable() {
        super.initObservable();
    }

    /**
     * The flags set here are the only thing save() checks, so a section that is absent or empty in
     * the map is never sent back.
     */
    private void update(int type) {
        String title = "";
        JSONArray jsonArray, jsonArray2;
        switch (type) {
            case GwSettingDetailViewModel.TYPE_NET:
                title = "联网方式";
                jsonArray = viewModel.mDataMap.get("ETHERNET");
                jsonArray2 = viewModel.mDataMap.get("WLAN");
                // Ethernet and WLAN are handled on their own: either, both or neither may be
                // present, and only each array's first entry is used. A flag is set as soon as its
                // array is non-empty, even if parsing yields null and the view gets no data.
                if (null != jsonArray && jsonArray.size() > 0) {
                    GwSetInfo<GwEthernetInfo> ethernetSetInfo = JSONObject.parseObject(((JSONObject) jsonArray.get(0)).toString(), new TypeReference<GwSetInfo<GwEthernetInfo>>() {
                    });
                    viewModel.isEthernetBool.set(true);
                    if (ethernetSetInfo != null) {
                        binding.layoutEthernet.setData(ethernetSetInfo.getConfigs());
                    }
                }
                if (null != jsonArray2 && jsonArray2.size() > 0) {
                    GwSetInfo<GwWlanInfo> wlanSetInfo = JSONObject.parseObject(((JSONObject) jsonArray2.get(0)).toString(), new TypeReference<GwSetInfo<GwWlanInfo>>() {
                    });
                    viewModel.isWlanBool.set(true);
                    if (wlanSetInfo != null) {
                        binding.layoutWlan.setData(wlanSetInfo.getConfigs());
                    }
                }
                break;
            case GwSettingDetailViewModel.TYPE_RS485:
                title = "RS485工作模式";
                jsonArray = viewModel.mDataMap.get("RS485");
                if (null != jsonArray && jsonArray.size() > 0) {
                    // Cleared first so a repeated call does not add ports twice. mOldRS485Map
                    // keeps port -> mode as loaded; a repeated port overwrites its map entry but
                    // is added to the list twice.
                    viewModel.mOldRS485Map.clear();
                    viewModel.mRS485PortList.clear();
                    GwSetInfo<GwRS485Info> rs485SetInfo;
                    List<GwSetInfo<GwRS485Info>> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        rs485SetInfo = JSONObject.parseObject(jsonArray.getJSONObject(i).toString(), new TypeReference<GwSetInfo<GwRS485Info>>() {
                        });
                        list.add(rs485SetInfo);
                        GwRS485Info rs485Info = rs485SetInfo.getConfigs();
                        if (null != rs485Info) {
                            viewModel.mOldRS485Map.put(rs485Info.getPort(), rs485Info.getMode());
                            viewModel.mRS485PortList.add(rs485Info.getPort());
                        }
                    }
                    // Only the port list is sorted ascending, for example ports 3, 1, 2 become 1,
                    // 2, 3. The GwSetInfo list given to the view keeps the JSON order.
                    Collections.sort(viewModel.mRS485PortList, new Comparator<Integer>() {
                        @Override
                        public int compare(Integer o1, Integer o2) {
                            return (o1 - o2);
                        }
                    });
                    binding.layoutRs485.setData(list);
                    // The row position passed to the mode dialog indexes the view's list in JSON
                    // order, not the sorted port list.
                    binding.layoutRs485.setOnItemClickListener(new GwRs485View.OnItemClickListener() {
                        @Override
                        public void onClick(int position, GwRS485Info info) {
                            showSetModeDialog(position, info);
                        }
                    });
                    viewModel.isRS485Bool.set(true);
                    viewModel.noteField.set(getString(com.ixdavo.base.R.string.note_config_rs485));
                }
                break;
            // Zigbee and CAN have no editable fields here; the flag only makes save() include an
            // empty section.
            case GwSettingDetailViewModel.TYPE_ZIGBEE:
                title = "Zigbee";
                jsonArray = viewModel.mDataMap.get("ZIGBEE");
                if (null != jsonArray && jsonArray.size() > 0) {
                    viewModel.isZigbeeBool.set(true);
                }

                break;
            case GwSettingDetailViewModel.TYPE_CAN:
                title = "CAN";
                jsonArray = viewModel.mDataMap.get("CAN");
                if (null != jsonArray && jsonArray.size() > 0) {
                    viewModel.isCanBool.set(true);
                }
                break;
            default:
                break;
        }
        // Title and Save are set for every type. An unknown type gets an empty title and no flags,
        // so Save just closes the screen.
        titleBar.setTitle(title);
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Each flagged section is built into two shapes: one flat saveArray holding every section
     * object, and mSaveMap holding a JSONArray per section name. If a flagged view returns null
     * data, the method returns without saving or finishing, so the user stays on the screen.
     */
    private void save() {
        if (viewModel.mDataMap == null) {
            finish();
            return;
        }
        JSONArray saveArray = new JSONArray();
        JSONObject jsonObject;
        JSONArray jsonArray;
        boolean isUpdated = false;
        if (viewModel.isEthernetBool.get()) {
            GwEthernetInfo ethernetInfo = binding.layoutEthernet.getData();
            if (null == ethernetInfo) {
                return;
            }
            // isUpdated is set when any of Ethernet, WLAN and RS485 changed. Zigbee and CAN do not
            // change it.
            isUpdated = binding.layoutEthernet.isUpdate();
            GwSetInfo<GwEthernetInfo> setInfo = new GwSetInfo<>();
            setInfo.setFields("ETHERNET");
            setInfo.setConfigs(ethernetInfo);
            // The round trip through a JSON string turns the typed bean into a fastjson JSONObject
            // that can be added to a JSONArray.
            jsonObject = JSONObject.parseObject(JSONObject.toJSONString(setInfo));
            saveArray.add(jsonObject);
            jsonArray = new JSONArray();
            jsonArray.add(jsonObject);
            viewModel.mSaveMap.put("ETHERNET", jsonArray);
        }
        if (viewModel.isWlanBool.get()) {
            GwWlanInfo wlanInfo = binding.layoutWlan.getData();
            if (null == wlanInfo) {
                return;
            }
            // OR-ing keeps a change already found in an earlier section.
            isUpdated |= binding.layoutWlan.isUpdate();
            GwSetInfo<GwWlanInfo> setInfo = new GwSetInfo<>();
            setInfo.setFields("WLAN");
            setInfo.setConfigs(wlanInfo);
            jsonObject = JSONObject.parseObject(JSONObject.toJSONString(setInfo));
            saveArray.add(jsonObject);
            jsonArray = new JSONArray();
            jsonArray.add(jsonObject);
            viewModel.mSaveMap.put("WLAN", jsonArray);
        }
        if (viewModel.isRS485Bool.get()) {
            List<GwSetInfo<GwRS485Info>> list = binding.layoutRs485.getData();
            if (null == list) {
                return;
            }
            isUpdated |= binding.layoutRs485.isUpdate();
            jsonArray = new JSONArray();
            // Each port becomes its own object, so RS485 adds one saveArray entry per port while
            // the other sections add one each.
            for (GwSetInfo<GwRS485Info> gwRS485SetInfo : list) {
                JSONObject rs485JsonObject = JSONObject.parseObject(JSONObject.toJSONString(gwRS485SetInfo));
                saveArray.add(rs485JsonObject);
                jsonArray.add(rs485JsonObject);
            }
            viewModel.mSaveMap.put("RS485", jsonArray);
        }
        if (viewModel.isZigbeeBool.get()) {
            // Only the section name matters here; fastjson's default serialisation leaves out the
            // null configs.
            GwSetInfo setInfo = new GwSetInfo<>();
            setInfo.setFields("ZIGBEE");
            setInfo.setConfigs(null);
            jsonObject = JSONObject.parseObject(JSONObject.toJSONString(setInfo));
            saveArray.add(jsonObject);
            jsonArray = new JSONArray();
            jsonArray.add(jsonObject);
            viewModel.mSaveMap.put("ZIGBEE", jsonArray);
        }
        if (viewModel.isCanBool.get()) {
            GwSetInfo setInfo = new GwSetInfo<>();
            setInfo.setFields("CAN");
            setInfo.setConfigs(null);
            jsonObject = JSONObject.parseObject(JSONObject.toJSONString(setInfo));
            saveArray.add(jsonObject);
            jsonArray = new JSONArray();
            jsonArray.add(jsonObject);
            viewModel.mSaveMap.put("CAN", jsonArray);
        }
        // Zigbee or CAN on their own never trigger a send, since they leave isUpdated false and
        // the screen simply closes.
        if (isUpdated) {
            viewModel.setGwNetwork(this, saveArray);
        } else {
            finish();
        }
    }

    /**
     * Asks for WiFi-state and location permissions with an explanation string. Once the request
     * answers, it writes the connected network's name into the WLAN view, or shows a tip toast
     * when WiFi is off.
     */
    public void getWifiName() {
        String[] locationPermission = {"android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        };
        String[] info = {getString(com.ixdavo.base.R.string.request_location_permission_for_wifi_info)};
        new SuperPermission(this).request(
                locationPermission, info, new OnRequestPermissionCallback() {
                    @Override
                    public void callback(boolean flag) {
                        WifiAdmin wifiAdmin = new WifiAdmin(GwSettingDetailActivity.this);
                        if (wifiAdmin.isWifiEnabled()) {
                            String wifiName = wifiAdmin.getConnectWifiName();
                            binding.layoutWlan.setWifiName(wifiName);
                        } else {
                            showToast(getString(com.ixdavo.base.R.string.wifi_config_connect_wifi_tip));
                        }
                    }
                });
    }

    /**
     * Offers two fixed modes, "passby" and "zigbee", for one port, titled with the port label plus
     * its number. The chosen text is written into the RS485 view's row at index; a null info shows
     * no dialog.
     */
    private void showSetModeDialog(int index, GwRS485Info info) {
        if (null == info) {
            return;
        }
        List<MenuItem<String>> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("passby"));
        menuItems.add(new MenuItem("zigbee"));
        new ListDialog<String>(this, getString(com.ixdavo.base.R.string.port) + info.getPort())
                .setList(menuItems)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int position, MenuItem<String> menuItem) {
                        binding.layoutRs485.update(index, menuItem.text);
                    }
                })
                .show();
    }

}
