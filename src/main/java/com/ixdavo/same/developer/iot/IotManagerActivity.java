/*
 * Shows a developer screen that lists the active IoT configuration and lets the user pick another
 * one. The current type comes from the preferences, and a stored 0 falls back to ConfigManager's
 * package type value. initView and each pick both call showIotInfo to rebuild the text. A pick
 * stores the type, reinitializes ConfigManager with it, and then redraws the text.
 */
package com.ixdavo.same.developer.iot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.databinding.ActivityIotManagerBinding;
import com.ixdavo.same.developer.vm.DeveloperViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.List;

public class IotManagerActivity extends MBaseActivity<ActivityIotManagerBinding, DeveloperViewModel> {

    /**
     * Starts this screen from any context without passing extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, IotManagerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_iot_manager;
    }

    @Override
    public void initView() {
        showIotInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the IoT selection row is handled here; the base class gets the click first.
        if (v.getId() == R.id.form_select_iot) {
            showServiceUrlDialog();
        }
    }

    /**
     * 选择iot配置
     */
    private void showServiceUrlDialog() {
        int iotType = pref.getIotConfigType();
        // A stored type of 0 means no choice is saved, so the package type value from
        // ConfigManager is used instead, the same fallback showIotInfo applies.
        if (iotType == 0) {
            iotType = ConfigManager.getPackageTypeValue();
        }
        // packageTypeList is filled in the same order as menuItemList, so a dialog position maps
        // straight back to its PackageType.
        List<ConfigManager.PackageType> packageTypeList = new ArrayList<>();
        List<MenuItem<String>> menuItemList = new ArrayList<>();
        for (ConfigManager.PackageType value : ConfigManager.PackageType.values()) {
            // 遍历所有的包类型
            packageTypeList.add(value);
            // A row starts checked only when its type equals the current type.
            menuItemList.add(new MenuItem<>(value.getAppName(), iotType == value.getType()));
        }
        ListDialog<String> listDialog = new ListDialog<>(this, "选择IoT配置");
        listDialog.setList(menuItemList);
        listDialog.setCanceledOnTouchOutside(false);
        listDialog.setOnMenuClickListener(new OnMenuClickListener<String>() {
                                     @Override
                                     public void onClick(int position, MenuItem<String> item) {
                                         ConfigManager.PackageType packageType = packageTypeList.get(position);
                                         // The choice is saved first, then applied to
                                         // ConfigManager, then showIotInfo reads the saved value
                                         // back to redraw.
                                         pref.putIotConfigType(packageType.getType());
                                         ConfigManager.initIotConfig(packageType.getType());
                                         showIotInfo();
                                     }
                                 })
                .show();
    }

    /**
     * 显示iot信息
     */
    private void showIotInfo() {
        int iotType = pref.getIotConfigType();
        if (iotType == 0) {
            iotType = ConfigManager.getPackageTypeValue();
        }
        // Clearing first keeps repeated calls from stacking copies of the lines below.
        binding.tvIotInfo.setText("");
        binding.tvIotInfo.append("Iot配置：" + ConfigManager.getPackageType(iotType).getAppName() + "\n");
        // Account names show only their prefix followed by a fixed mask.
        binding.tvIotInfo.append("App用户iot账号：" + IotConstant.DEV_IOT_NAME_PREF + "************************" + "\n");
        binding.tvIotInfo.append("网关iot账号：" + IotConstant.GW_IOT_NAME_PREF + "************************" + "\n");
        binding.tvIotInfo.append("中控屏授权iot账号：" + IotConstant.GW_CENTRAL_PAD_PREF + "************************" + "\n");
        binding.tvIotInfo.append("工程模块用户iot账号：" + "a_builder" + "\n");
        binding.tvIotInfo.append("App用户ProductKey：" + IotConstant.APP_IOT_PRODUCT_KEY + "\n");
        binding.tvIotInfo.append("网关设备ProductKey：" + IotConstant.GW_IOT_PRODUCT_KEY + "\n");
        binding.tvIotInfo.append("阿里IOT地址：" + IotConstant.ALI_DOMAIN + "\n");
        binding.tvIotInfo.append("阿里IOT端口号：" + IotConstant.ALI_PORT + "\n");
        binding.tvIotInfo.append("默认广播IP：" + "255.255.255.255" + "\n");
        binding.tvIotInfo.append("UDP端口号：" + "5402" + "\n");
    }
}
