/*
 * Fills one home-screen device card per DeviceBean, choosing one of four layouts by the bean's
 * item type. Each bind parses the report JSON once into a ReportInfo, derives a numeric state and
 * a label from it, and overrides that label for offline devices and, for non-WiFi devices, for a
 * nonzero error code. The state then drives the card's dimming, its icon and its selected look. A
 * final switch on item type fills the layout's own widgets: a toggle, a curtain level, temperature
 * and humidity, or an air-quality grade.
 */
package com.talnevik.ihome.ui.home.adapter;

import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseMultiAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirQualityInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.widget.TextViewWidthUnit;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;

public class HomeDeviceAdapter extends BaseMultiAdapter<DeviceBean> {
    private static final String TAG = "HomeDeviceAdapter";

    /**
     * Used only to turn the bean's house and zone ids into the room text.
     */
    private LocalRepository repository;

    public HomeDeviceAdapter(LocalRepository repository) {
        this.repository = repository;

        // These ids are registered with the base adapter so that taps on them are reported as
        // child clicks, separate from whole-row clicks.
        addChildClickViewIds(
                R.id.cl_device,
                R.id.iv_more,
                R.id.iv_switch
        );
    }

    @Override
    public void setItemType() {
        // onBindView switches on the same four constants, so a new type needs both a layout here
        // and a case there. Otherwise only the shared views get bound.
        addItemType(DeviceBean.ITEM_COMMON, R.layout.list_item_home_device);
        addItemType(DeviceBean.ITEM_AIR_BOX, R.layout.list_item_home_device_airbox);
        addItemType(DeviceBean.ITEM_HUMIDITY, R.layout.list_item_home_device_humidity);
        addItemType(DeviceBean.ITEM_CURTAIN, R.layout.list_item_home_device_curtain);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean deviceInfo) {
        // tv_device_name, tv_zone, tv_state, cl_device and iv_device are bound before the type
        // switch, so every layout registered above must contain them.
        helper.setText(R.id.tv_device_name, deviceInfo.getDevName());
        // 房间信息
        String zoneInfo = repository.getZoneInfo(deviceInfo.getHouseId(), deviceInfo.getZoneUid());
        helper.setText(R.id.tv_zone, zoneInfo);
        // 设备状态 + 设备图标
        ConstraintLayout viewDevice = helper.getView(R.id.cl_device);
        String devType = deviceInfo.getDevType();
        // In this method -1 means offline and 1 means on. Any other value is treated as online but
        // not on.
        int state;
        String stateName;
        String reportString = deviceInfo.getReportJson(); // 设备状态图
        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(reportString);
        int errorCode = deviceInfo.getErrorCode(); // 错误代码
        boolean isWifiDevice = DeviceUtils.isWifiDevice(devType);
        // WiFi devices never consult the error code. When online, they keep the helper's label
        // only if they are air purifiers.
        if (isWifiDevice) {
            state = DeviceStateHelper.getState(deviceInfo, reportInfo);
            stateName = DeviceStateHelper.getStateName(deviceInfo, reportInfo);
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level1)); //设备状态字体颜色
            switch (state) {
                case -1:
                    stateName = getString(com.ixdavo.base.R.string.state_offline);
                    viewDevice.setAlpha(0.6f);
                    break;
                default:
                    // For example, an online WiFi plug gets an empty label, while a purifier keeps
                    // the name from getStateName.
                    stateName = DeviceUtils.isAirPurifier(devType) ? stateName : "";
                    // The alpha is reset because views are recycled, and a row last bound as
                    // offline would otherwise stay at 0.6.
                    viewDevice.setAlpha(1f);
                    break;
            }
        } else {
            state = DeviceStateHelper.getState(deviceInfo, reportInfo);
            stateName = DeviceStateHelper.getStateName(deviceInfo, reportInfo);
            // The colour is reset on every bind because error 104 below switches it to the cancel
            // colour on a recycled view.
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level1)); //设备状态字体颜色
            switch (state) {
                case -1:
                    stateName = getString(com.ixdavo.base.R.string.state_offline);
                    viewDevice.setAlpha(0.6f);
                    break;
                default:
                    viewDevice.setAlpha(1f);
                    break;
            }
            //设备状态在线但是接口返回其他错误场景, 比如已删除设备
            if (errorCode != 0) {
                switch (errorCode) {
                    case 104:
                        stateName = getString(com.ixdavo.base.R.string.state_already_delete);
                        viewDevice.setAlpha(0.6f);
                        helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.color_cancel));
                        break;
                    default:
                        stateName = "";
                        break;
                }
            }
        }

        // Later branches may still change this: the curtain case can replace the text, and the
        // humidity and air-box cases can hide it.
        helper.setText(R.id.tv_state, stateName);
        //根据设备图片标签展示不同图片
        int imageType = DeviceUtils.getCustomIcon(deviceInfo);
        // The icon depends on the state as well as the type and custom image tag, so offline and
        // on devices can show different art.
        helper.setImageResource(R.id.iv_device, DeviceIconManager.getHomeDeviceIcon(devType, state, imageType));

        int itemType = deviceInfo.getItemType();
        switch (itemType) {
            case DeviceBean.ITEM_COMMON:
                // The card is selected and its state text fully opaque only when the state is 1.
                // Offline and other states use 0.6.
                viewDevice.setSelected(state == 1);
                View tvState = helper.getView(R.id.tv_state);
                tvState.setAlpha(state == 1 ? 1 : 0.6f);
                //设备状态
                helper.setVisible(R.id.tv_state, true);
                // The precedence is: filtered types hide the switch, air purifiers always show it,
                // and other devices show it only when gateway info is present.
                if (DeviceUtils.isFilterHomeSwitch(devType, deviceInfo.getModelId(), deviceInfo.getMarkType())) {
                    helper.setGone(R.id.iv_switch, true); //过滤不显示开关场景
                } else if (DeviceUtils.isAirPurifier(devType)) {
                    helper.setGone(R.id.iv_switch, false);
                    helper.getView(R.id.iv_switch).setSelected(state == 1);
                } else {
                    //无网关设备信息时不显示开关
                    if (deviceInfo.getGatewayDeviceInfo() == null) {
                        helper.setGone(R.id.iv_switch, true);
                    } else {
                        helper.setGone(R.id.iv_switch, false);
                        helper.getView(R.id.iv_switch).setSelected(state == 1);
                    }
                }

                if (DeviceUtils.isMusic(devType)) {
                    // The drawable is set on every bind so a recycled row that held a music device
                    // does not keep its music icon.
                    helper.setImageResource(R.id.iv_switch, state == 1 ?
                            com.ixdavo.same.R.drawable.selector_device_switch_music_on :
                            com.ixdavo.same.R.drawable.selector_device_switch_music_off);
                } else {
                    helper.setImageResource(R.id.iv_switch, com.ixdavo.same.R.drawable.selector_device_switch);
                }

                break;
            case DeviceBean.ITEM_CURTAIN:
                viewDevice.setSelected(state == 1);
                helper.setVisible(R.id.tv_state, true);
                // The level appears only online and for a positive lift percent, capped at 100,
                // so a report of 130 shows as 100.
                if (state != -1 && reportInfo != null && reportInfo.getLiftPercent() > 0) {
                    helper.setVisible(R.id.tv_level, true);
                    // When the level is shown, the state text is replaced by the open/close level
                    // label, overriding the label set earlier.
                    helper.setText(R.id.tv_state, getString(com.ixdavo.base.R.string.state_open_close_level));
                    int liftPercent = Math.min(100, reportInfo.getLiftPercent());
                    helper.setText(R.id.tv_level, getString(com.ixdavo.base.R.string.format_percent_int, liftPercent));
                } else {
                    helper.setText(R.id.tv_level, "");
                }
                break;
            case DeviceBean.ITEM_HUMIDITY:
                // In this layout, the view with the PM id shows temperature. The air-quality data
                // is parsed again from the raw report string, separate from reportInfo.
                TextViewWidthUnit tvValuePm = helper.getView(R.id.tv_value_pm);
                TextViewWidthUnit tvValueHumi = helper.getView(R.id.tv_value_humi);
                ReportAirQualityInfo airQualityInfo0 = DeviceStateHelper.getReportAirQualityInfo(reportString);
                // If the device is offline or has no air-quality data, the state label is shown,
                // the value views are hidden and reset to "--", and the card is unselected.
                // Otherwise the label is hidden and both values are shown, formatted by
                // AirInfoHelper.
                if (state == -1 || airQualityInfo0 == null) {
                    helper.setVisible(R.id.tv_state, true);
                    helper.setVisible(R.id.tv_value_pm, false);
                    helper.setVisible(R.id.tv_value_humi, false);
                    tvValuePm.setText("--");
                    tvValueHumi.setText("--");
                    viewDevice.setSelected(false);
                } else {
                    helper.setVisible(R.id.tv_state, false);
                    helper.setVisible(R.id.tv_value_pm, true);
                    helper.setVisible(R.id.tv_value_humi, true);

                    String temperature = AirInfoHelper.formatTemperature(airQualityInfo0.getTemp(), deviceInfo, 1);
                    String humidity = AirInfoHelper.formatHumidity(airQualityInfo0.getRelativeHumid(), deviceInfo, 1);

                    tvValuePm.setText(temperature);
                    tvValueHumi.setText(humidity);
                    viewDevice.setSelected(true);
                }
                break;
            case DeviceBean.ITEM_AIR_BOX:
                TextViewWidthUnit tvValue = helper.getView(R.id.tv_value_pm);
                ReportAirQualityInfo airQualityInfo = DeviceStateHelper.getReportAirQualityInfo(reportString);
                // The same rule as the humidity layout applies here: a missing report or offline
                // state shows the label and "--" placeholders, and an online report shows the
                // grade, the item caption and the PM2.5 number.
                if (state == -1 || airQualityInfo == null) {
                    helper.setVisible(R.id.tv_state, true);
                    helper.setVisible(R.id.tv_grade, false);
                    helper.setVisible(R.id.tv_item, false);
                    helper.setVisible(R.id.tv_value_pm, false);
                    helper.setText(R.id.tv_grade, "--");
                    tvValue.setText("--");
                    viewDevice.setSelected(false);
                } else {
                    helper.setVisible(R.id.tv_state, false);
                    helper.setVisible(R.id.tv_grade, true);
                    helper.setVisible(R.id.tv_item, true);
                    helper.setVisible(R.id.tv_value_pm, true);
                    // Both values are reduced to ints here. setAirQualityLevel picks the grade
                    // text and the gauge level from them, and the raw PM2.5 number is shown beside
                    // them.
                    int qualityInt = AirInfoHelper.getQualityInt(airQualityInfo.getAirQuality());
                    int pm25 = AirInfoHelper.getPm25Int(airQualityInfo.getConcnPM2Dot5());
                    setAirQualityLevel(helper.getView(R.id.tv_grade), qualityInt, pm25);
                    tvValue.setText(String.valueOf(pm25));
                    viewDevice.setSelected(true);
                }
                break;
        }
    }

    /**
     * The view must be a TextView whose background is a LevelListDrawable, or a ClassCastException
     * follows. A positive quality index wins: its grade text is used, and the level is that
     * grade's minimum PM2.5. Otherwise a PM2.5 of zero or more sets both directly; for example, 0
     * and 35 give getPm25Grade(35) and level 35. A negative PM2.5 leaves the text as it was and
     * uses the negative value as the level.
     */
    public void setAirQualityLevel(View view, int qualityInt, int pm25) {
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view;

        int dashboardLevel;
        if (qualityInt > 0) {
            textView.setText(AirInfoHelper.getQualityGrade(qualityInt));
            dashboardLevel = AirInfoHelper.getPm25MinByQuality(qualityInt);
        } else if (pm25 >= 0) {
            textView.setText(AirInfoHelper.getPm25Grade(pm25));
            dashboardLevel = pm25;
        } else {
            dashboardLevel = pm25;
        }

        // A LevelListDrawable shows whichever child's level range contains the value passed to
        // setLevel.
        LevelListDrawable background = (LevelListDrawable) view.getBackground();
        if (background != null) {
            background.setLevel(dashboardLevel);
        }
    }

    /**
     * Returns true only for the body-presence sensor type.
     */
    private boolean isNoState(String t) {
        if (DeviceUtils.isBodyPresenceSen(t)) { //人体存在微波感应器 - 不展示设备状态
            return true;
        }
        return false;
    }

    public interface OnSwitchChangeListener {
        /**
         * Receives the toggled view, its new checked state and the adapter position.
         */
        void onChecked(View view, boolean isCheck, int position);
    }

    private OnSwitchChangeListener mOnSwitchChangeListener;

    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        this.mOnSwitchChangeListener = onSwitchChangeListener;
    }
}
