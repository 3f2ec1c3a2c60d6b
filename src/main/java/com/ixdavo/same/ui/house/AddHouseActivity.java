/*
 * Screen for creating a house from a typed name, a set of zones and a location, submitted through
 * the view model as a builder house or a user house depending on SameConfig.IS_BUILD. Zones come
 * from a picker dialog, which can hand off to the custom-zone screen and is reopened when that
 * screen returns. The location lives in viewModel.housePosition as a JSON-serialized LocationBean,
 * written by the device location callback or by the location screen's result, and refreshLocation
 * parses it for display. Each emission of addHouseLiveData starts scan handling with the gateway
 * id taken from the launch intent.
 */
package com.ixdavo.same.ui.house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.compoment.event.IotEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityAddHouseBinding;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.handler.ScanHandler;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.house.bean.LocationBean;
import com.ixdavo.same.ui.house.vm.AddHouseViewModel;
import com.ixdavo.same.ui.zone.AddZoneActivity;
import com.ixdavo.same.ui.zone.dialog.AddZoneDialog;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Router;

import java.util.ArrayList;
import java.util.List;

public class AddHouseActivity extends MBaseActivity<ActivityAddHouseBinding, AddHouseViewModel> {

    /**
     * Both request codes are distinct so onActivityResult can tell the zone result from the
     * location result.
     */
    public static final int ADD_ZONE_REQUEST_CODE = 0x111;
    public static final int REQUEST_CODE_HOUSE_INFO = 0x112;

    /**
     * The gateway id put here is copied into viewModel.gwUdid by initData and later handed to the
     * scan handler.
     */
    public static void open(Activity activity, String gwUdid) {
        Intent intent = new Intent(activity, AddHouseActivity.class);
        intent.putExtra("gw_udid", gwUdid);
        activity.startActivity(intent);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, AddHouseActivity.class);
        context.startActivity(intent);
    }

    /**
     * This flag is read only in initView and only when not in builder mode.
     */
    public static void open(Context context, boolean isFromHome) {
        Intent intent = new Intent(context, AddHouseActivity.class);
        intent.putExtra("isFromHome", isFromHome);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_house;
    }

    @Override
    public void initData() {
        super.initData();
        // Null when the screen was opened by an overload that does not put gw_udid.
        viewModel.gwUdid = getIntent().getStringExtra("gw_udid");
    }

    @Override
    public void initView() {
        int maxLenHouseName = getResources().getInteger(R.integer.max_len_house_name);
        binding.etHouseName.setHint(ResourceUtil.getString(com.ixdavo.base.R.string.input_rules_house_name_format, maxLenHouseName));
        // In builder mode the location row is hidden and no location request starts, so
        // housePosition keeps whatever the view model holds.
        if (SameConfig.IS_BUILD) {
            binding.tvLocationTitle.setVisibility(View.GONE);
            binding.llLocation.setVisibility(View.GONE);
        } else {
            viewModel.isFromHome = getIntent().getBooleanExtra("isFromHome", false);
            startLocation();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_zone) {
            showAddZoneDialog();
        } else if (id == R.id.tv_add) {
            if (SameConfig.IS_BUILD) {
                viewModel.addBuilderHouse(binding.etHouseName.getText().toString());
            }else {
                viewModel.addUserHouse(binding.etHouseName.getText().toString());
            }
        } else if (id == R.id.ll_location) {
            if (ConfigManager.isSupportChangeAddress(AddHouseActivity.this)) {
                // Passes the current housePosition JSON to the location screen; its answer arrives
                // in onActivityResult under REQUEST_CODE_HOUSE_INFO.
                SetHouseLocActivity.open(this, 0, viewModel.housePosition,
                        "", "", REQUEST_CODE_HOUSE_INFO);
            }else {
                showToast(getString(com.ixdavo.base.R.string.current_no_support_change_address));
            }
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        LiveBus.getInstance()
                .with(IotEvent.EVENT, IotEvent.class)
                .observe(this, new Observer<IotEvent>() {
                    @Override
                    public void onChanged(IotEvent iotEvent) {
                        if (iotEvent != null && iotEvent.isConnected()) {
                            ILogger.e(TAG, "onChanged: iotType = " + iotEvent.getIotType());
                        }
                    }
                });
        // The Boolean value is not read; each emission starts scan handling for the registered
        // scan types and the stored gateway id.
        viewModel.addHouseLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ScanHandlerFactory.getInstance().handle(AddHouseActivity.this,
                        ScanHandlerFactory.getInstance().getsScanTypes(), viewModel.gwUdid,
                        new ScanHandlerFactory.OnScanCallback() {
                            @Override
                            public void onHandle(ScanHandler handler, ScanBean bean) {
                                ILogger.i(TAG, "onScan: " + handler.getClass());
                                ILogger.i(TAG, "onScan: " + bean.toString());
                            }
                        });
            }
        });
    }

    private void showAddZoneDialog() {
        new AddZoneDialog(AddHouseActivity.this, true)
                .setData(viewModel.getCommonZoneList())
                .setOnAddCallback(new AddZoneDialog.OnAddCallback() {
                    @Override
                    public void addCustom(List<String> existNameList) {
                        AddZoneActivity.open(AddHouseActivity.this, 0, null,
                                null, existNameList, AddHouseActivity.ADD_ZONE_REQUEST_CODE);
                    }

                    @Override
                    public void callback(List<ZoneNameBean> checkedList) {
                        // The checked names replace the previous selection rather than adding to
                        // it, keeping the order of checkedList.
                        viewModel.zoneList.clear();
                        for (ZoneNameBean bean : checkedList) {
                            viewModel.zoneList.add(bean.getZoneName());
                        }
                        binding.tvZone.setText(viewModel.getZoneName());
                        // The zone label is shown as selected only while at least one zone is
                        // chosen.
                        binding.tvZone.setSelected(viewModel.zoneList.size() > 0);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ADD_ZONE_REQUEST_CODE && data != null) {
                // The selection is cleared even when the result carries no zoneNameList, so a null
                // list leaves no zones selected.
                viewModel.zoneList.clear();
                ArrayList<String> stringArrayList = data.getStringArrayListExtra("zoneNameList");
                String zoneName = data.getStringExtra("zone_name");
                if(stringArrayList != null){
                    viewModel.zoneList.addAll(stringArrayList);
                }
                if (zoneName != null && !zoneName.isEmpty()) {
                    // A new custom name is kept in customZoneList, and the dialog is reopened
                    // right after so the user can pick it.
                    viewModel.customZoneList.add(zoneName);
                }
                showAddZoneDialog();
            }
            if (requestCode == REQUEST_CODE_HOUSE_INFO && data != null) {
                // The location extra is expected in the same LocationBean JSON form that
                // refreshLocation parses.
                viewModel.housePosition = data.getStringExtra("location");
                viewModel.sunTime = data.getStringExtra("sun_time");
                viewModel.seasonMonth = data.getStringExtra("season_month");
                refreshLocation();
            }
        }
    }

    private void startLocation() {
        CountryManager.startLocation(this, new LocationHelper.OnLocationListener() {
            @Override
            public void onLocation(Location location, Address address, String province,
                                   String city, String dist) {
                viewModel.province = province;
                viewModel.city = city;
                // The district value from the callback is not used; city is passed as both the
                // second and third argument.
                LocationBean locationBean = new LocationBean(province, city, city);
                // Stored as JSON so the device-located and user-chosen paths share one format for
                // refreshLocation and SetHouseLocActivity.
                viewModel.housePosition = JSONObject.toJSONString(locationBean);
                refreshLocation();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public void refreshLocation() {
        // Starts from the raw string so that, when parsing throws or yields null, the unparsed
        // value is what gets displayed.
        String location = viewModel.housePosition;
        try {
            LocationBean locationBean =
                    JSONObject.parseObject(viewModel.housePosition, LocationBean.class);
            if (locationBean != null) {
                StringBuilder sb = new StringBuilder();
                String province = locationBean.getProvince();
                String city = locationBean.getCity();
                // The province is prepended only when it differs from the city ignoring case:
                // "Guangdong" and "Shenzhen" give "Guangdong Shenzhen", while "Beijing" and
                // "beijing" give just "beijing" and leave viewModel.province unchanged.
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    if (!province.equalsIgnoreCase(city)) {
                        sb.append(province).append(" ");
                        viewModel.province = province;
                    }
                }
                if (!TextUtils.isEmpty(city)) {
                    sb.append(city);
                    viewModel.city = city;
                }
                // With both province and city empty this becomes an empty string, so the label is
                // cleared instead of showing the JSON.
                location = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvLocation.setText(location);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location work begun by startLocation; this call also runs in builder mode,
        // where startLocation was never called.
        CountryManager.releaseLocation();
    }

    // Always return to the main page when leaving this screen
    @Override
    public void finish() {
        Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
        super.finish();
    }
}
