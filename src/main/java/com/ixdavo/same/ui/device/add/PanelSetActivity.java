/*
 * Lets the user configure a panel device's channels and its key type, infrared distance, backlight
 * brightness and radio power, in a screen that is started for a result. initData copies the panel
 * limits and model id from the intent into fields and view-model flags, then asks the view model
 * to load the device info. initObservable listens for channel data, completes it with those
 * fields, hands it to the channel view and then triggers refresh. The save menu sends the channel
 * view's configuration back through the view model. A load error offers a retry that calls refresh
 * again.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PanelSetBean;
import com.ixdavo.same.databinding.ActivityPanelSetBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.PanelSetViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class PanelSetActivity extends MBaseActivity<ActivityPanelSetBinding, PanelSetViewModel> {

    /**
     * Channel count taken from the panel bean; it is 0 when no bean came in, and the channel
     * observer then replaces it with a model-based default.
     */
    private int maxCh;
    private int chipType;
    private String modelId;
    private String devType;
    /**
     * List copy of the bean's configurable device-type array; it stays null when no bean was
     * passed.
     */
    private List<Integer> cfgDevTypes;

    public static void open(Activity activity, RealDeviceBean realDevice, PanelSetBean panelSetBean, boolean isEdit, int requestCode) {
        // The device and bean travel as Parcelable extras under the same keys that initData reads
        // back.
        Intent i = new Intent(activity, PanelSetActivity.class);
        i.putExtra("real_device", realDevice);
        i.putExtra("panel_set_bean", panelSetBean);
        i.putExtra("is_edit", isEdit);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_panel_set;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.originalRealDeviceBean = getIntent().getParcelableExtra("real_device");
        PanelSetBean panelSetBean = getIntent().getParcelableExtra("panel_set_bean");
        // Defaults to not editing when the extra is absent.
        viewModel.isEdit = getIntent().getBooleanExtra("is_edit", false);
        if (panelSetBean != null) {
            maxCh = panelSetBean.getMaxCh();
            chipType = panelSetBean.getChipType();
            modelId = panelSetBean.getModelId();
            int[] cfgDevTypes = panelSetBean.getCfgDevTypes();
            // The int array is boxed into a list, the form the channel observer hands to
            // setConfigDeviceIds.
            this.cfgDevTypes = new ArrayList<>();
            for (int cfgDevType : cfgDevTypes) {
                this.cfgDevTypes.add(cfgDevType);
            }
        }
        if (viewModel.originalRealDeviceBean != null) {
            devType = viewModel.originalRealDeviceBean.getDevType();
        }
        // Both flags come from the model id and later decide the default channel count.
        viewModel.isThermostatCb = DeviceUtils.isThermostat3IN1(modelId);
        viewModel.isAlarmModel = DeviceUtils.isSecurityAlarmModel(modelId);

        viewModel.loadDeviceInfo(viewModel.originalRealDeviceBean);
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ChannelBean> channelList = binding.channelView.getConfigChannel();
                // A null channel list means the channel view produced no configuration, so nothing
                // is saved. Otherwise the alarm signal map and both update flags are sent along
                // with it.
                if (null != channelList) {
                    viewModel.save(channelList, binding.channelView.getAlarmSignalMap(), binding.channelView.isUpdateType(), binding.channelView.isUpdateChannel());
                }
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.channelLiveData.observe(this, new Observer<DeviceTypeInfoBean>() {
            @Override
            public void onChanged(DeviceTypeInfoBean deviceTypeInfoBean) {
                // Fills in a missing channel count: thermostat models get 3, and alarm and all
                // other models get 16. The in/out count is always twice the channel count, e.g. 3
                // gives 6 and 16 gives 32.
                if (maxCh <= 0) {
                    if (viewModel.isAlarmModel) {
                        maxCh = 16;
                    } else if (viewModel.isThermostatCb) {
                        maxCh = 3;
                    } else {
                        maxCh = 16;
                    }
                }
                deviceTypeInfoBean.setModelId(modelId);
                deviceTypeInfoBean.setDevType(devType);
                deviceTypeInfoBean.setMaxCh(maxCh);
                deviceTypeInfoBean.setMaxInoutCount(maxCh * 2);
                deviceTypeInfoBean.setConfigDeviceIds(cfgDevTypes);
                addChannelView(deviceTypeInfoBean);
            }
        });
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Only a successful save clears the channel view's update state; after a failure
                // that state is kept.
                if (isSuccess) {
                    binding.channelView.resetUpdate();
                }
            }
        });
        viewModel.errorMsgLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showErrorDialog(msg);
            }
        });
        // Triggers loading once all three observers are attached.
        viewModel.refresh();
    }

    private void addChannelView(DeviceTypeInfoBean info) {
        binding.channelView.setData(info);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each settings row opens a picker dialog for its own setting.
        if (id == R.id.ll_external_key_type) {
            showKeyTypeDialog();
        } else if (id == R.id.ll_ir_dis) {
            showDisDialog();
        } else if (id == R.id.ll_backlight_brightness) {
            showBackLightDialog();
        } else if (id == R.id.ll_radio_power) {
            showPowerDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //按键类型
    public void showKeyTypeDialog() {
        // Picking an item stores both its value and its label in the view model, keeping the shown
        // text and the value to save paired.
        new ListDialog<Integer>(this, getString(com.ixdavo.base.R.string.touch_key_type))
                .setList(viewModel.externalKeyTypeList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int position, MenuItem<Integer> item) {
                        viewModel.externalKeyType.set(item.value);
                        viewModel.externalKeyTypeText.set(item.text);
                    }
                }).show();
    }

    //红外距离
    public void showDisDialog() {
        // Same pattern as the key type picker, for the infrared distance.
        new ListDialog<Integer>(this, getString(com.ixdavo.base.R.string.ir_distance))
                .setList(viewModel.irDistanceList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int position, MenuItem<Integer> item) {
                        viewModel.irDistance.set(item.value);
                        viewModel.irDistanceText.set(item.text);
                    }
                }).show();
    }

    //背光灯
    public void showBackLightDialog() {
        // Same pattern, for the backlight brightness.
        new ListDialog<Integer>(this, getString(com.ixdavo.base.R.string.backlight_brightness))
                .setList(viewModel.backlightBrightList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int position, MenuItem<Integer> item) {
                        viewModel.backlightBright.set(item.value);
                        viewModel.backlightBrightText.set(item.text);
                    }
                }).show();
    }

    //射频功率
    public void showPowerDialog() {
        // Same pattern, for the radio transmit power.
        new ListDialog<Integer>(this, getString(com.ixdavo.base.R.string.transmit_power))
                .setList(viewModel.radioPowerList)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int position, MenuItem<Integer> item) {
                        viewModel.radioPower.set(item.value);
                        viewModel.radioPowerText.set(item.text);
                    }
                }).show();
    }

    private void showErrorDialog(String tip) {
        // The message embeds the error text. The dialog can be cancelled and the cancel button
        // does nothing; only the confirm button retries, by calling refresh again.
        new TipDialog(this)
                .cancelable(true)
                .setMessage(getString(com.ixdavo.base.R.string.format_if_error_reload, tip))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        //取消
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... views) {
                        viewModel.refresh();
                    }
                })
                .show();
    }
}
