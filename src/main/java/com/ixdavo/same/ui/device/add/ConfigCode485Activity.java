/*
 * Screen where the user assigns an RS-485 code, built from an inner and an outer code, to each
 * extra channel of a device being joined. open() packs the join info, device name and optional
 * template data into the Intent. initData copies them onto the view model and calls setData.
 * initView then reads the channel count, device limit, code limits and enable flags from the view
 * model. When a template device is given, its stored channels are rebuilt as rows. The "next" menu
 * checks every row and passes the list to the view model's setConfigCode.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityConfigCode485Binding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.view.Code485ConfigView;
import com.ixdavo.same.ui.device.add.vm.ConfigCode485ViewModel;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class ConfigCode485Activity extends MBaseActivity<ActivityConfigCode485Binding, ConfigCode485ViewModel> {
    /**
     * Non-template launch: is_template is not put, so initData reads it as false and the template
     * device as absent.
     */
    public static void open(Context activity, JoinInfo tempJoinInfo, String devName) {
        Intent intent = new Intent(activity, ConfigCode485Activity.class);
        intent.putExtra("join_info", tempJoinInfo);
        intent.putExtra("dev_name", devName);
        activity.startActivity(intent);
    }

    /**
     * Template launch: the real device's sub-devices are used in initView to pre-fill the code
     * rows.
     */
    public static void open(Activity activity, JoinInfo tempJoinInfo, String devName, boolean isTemplate, RealDeviceBean realDeviceBeans) {
        Intent intent = new Intent(activity, ConfigCode485Activity.class);
        intent.putExtra("join_info", tempJoinInfo);
        intent.putExtra("dev_name", devName);
        intent.putExtra("is_template", isTemplate);
        intent.putExtra("temp_real_device", realDeviceBeans);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_config_code485;
    }

    @Override
    public void initData() {
        super.initData();
        // These fields must be filled before setData runs, because setData and initView both read
        // them.
        viewModel.mTempJoinInfo = getIntent().getParcelableExtra("join_info");
        viewModel.devName = getIntent().getStringExtra("dev_name");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);
        viewModel.mTemplateRealDevice = getIntent().getParcelableExtra("temp_real_device");
        viewModel.setData();
    }

    @Override
    public void initView() {
        initTitle();
        // Rows start one past the existing channel count. For example, with chListSize 2 the first
        // configurable channel is 3, and template channels below 3 are skipped in the loop below.
        final int minCh = viewModel.chListSize + 1;
        binding.codeConfig.setMaxDevCount(viewModel.maxDevCount);
        binding.codeConfig.setMinDevCh(minCh);
        binding.codeConfig.setCodeEnable(viewModel.isSetInCode, viewModel.isSetOutCode);
        // In template mode rows come only from the template device, so manual adding is turned
        // off.
        binding.codeConfig.setAddEnable(!viewModel.isTemplate);
        binding.codeConfig.setOnItemCallback(new Code485ConfigView.OnItemCallback() {
            @Override
            public void onAdd(View view) {
                // The 100 ms delay lets the new row be laid out before fullScroll, so the scroll
                // reaches the new bottom of the list.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 100);
            }

            @Override
            public void onError(String err) {
                showToast(err);
            }
        });
        // One row is rebuilt per stored sub-device that has gateway info and a channel of at least
        // minCh.
        if (viewModel.isTemplate && viewModel.mTemplateRealDevice != null) {
            List<DeviceBean> deviceList = viewModel.mTemplateRealDevice.getDeviceList();
            if (deviceList != null) {
                for (DeviceBean deviceBean : deviceList) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        int devCh = gatewayDeviceInfo.getDevCh();
                        if (devCh >= minCh) {
                            binding.codeConfig.addConfig(devCh);
                        }
                    }
                }
            }
        }
    }

    private void initTitle() {
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.next));
        titleBar.addMenu(saveItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CodeConfigBean> configList = binding.codeConfig.getConfigList();
                // With no rows, template mode saves straight away. Otherwise saving is allowed
                // only when the join info already has more than one channel; if not, the user is
                // asked to configure a code.
                if (configList == null || configList.size() == 0) {
                    if (viewModel.isTemplate) {
                        viewModel.save(viewModel.mTempJoinInfo);
                    } else {
                        if (viewModel.mTempJoinInfo.getChList().size() > 1) {
                            viewModel.save(viewModel.mTempJoinInfo);
                        } else {
                            showToast(getString(com.ixdavo.base.R.string.please_config_code));
                        }
                    }
                    return;
                }
                List<Integer> codeList = new ArrayList<>();
                // Checks stop at the first bad row and show a single toast. setConfigCode runs
                // only when every row passes.
                for (int i = 0; i < configList.size(); i++) {
                    CodeConfigBean config = configList.get(i);
                    String inCode = config.getInCode();
                    String outCode = config.getOutCode();
                    if (TextUtils.isEmpty(inCode)) {
                        showToast(getString(com.ixdavo.base.R.string.please_config_inner_code));
                        return;
                    }
                    if (TextUtils.isEmpty(outCode)) {
                        showToast(getString(com.ixdavo.base.R.string.please_config_out_code));
                        return;
                    }
                    // A getCode485 of -1 is rejected as an invalid code even when both text fields
                    // are filled.
                    if (config.getCode485() == -1) {
                        showToast(getString(com.ixdavo.base.R.string.please_config_correct_code));
                        return;
                    }
                    int minInCode = viewModel.minInCode;
                    int maxInCode = viewModel.maxInCode;
                    int minOutCode = viewModel.minOutCode;
                    int maxOutCode = viewModel.maxOutCode;
                    if (viewModel.isSetInCode) {
                        // parseInt throws NumberFormatException on text that is not a plain
                        // integer. This check only runs when the inner code is settable.
                        int inCodeInt = Integer.parseInt(inCode);
                        // The upper bound is exclusive. With minInCode 1 and maxInCode 16, values
                        // 1 to 15 pass, and the toast shows that same range.
                        if (inCodeInt < minInCode || inCodeInt > maxInCode - 1) {
                            showToast(ResourceUtil.getString(com.ixdavo.base.R.string.format_inner_code_range, minInCode, maxInCode - 1));
                            return;
                        }
                    }
                    if (viewModel.isSetOutCode) {
                        int outCodeInt = Integer.parseInt(outCode);
                        // Unlike the inner code, the outer range includes both ends, from
                        // minOutCode to maxOutCode.
                        if (outCodeInt < minOutCode || outCodeInt > maxOutCode) {
                            showToast(ResourceUtil.getString(com.ixdavo.base.R.string.format_out_code_range, minOutCode, maxOutCode));
                            return;
                        }
                    }
                    // Duplicates are compared by the combined code485 value, not by inner or outer
                    // code alone. codeList holds the values seen in earlier rows.
                    if (codeList.contains(config.getCode485())) {
                        showToast(getString(com.ixdavo.base.R.string.code_can_not_repeat));
                        return;
                    }
                    codeList.add(config.getCode485());
                }
                viewModel.setConfigCode(configList);
            }
        });
    }
}
