/*
 * Binds each home-screen device row to one of four layouts chosen by the item's type. It derives
 * an offline/on state and a state label from the device's stored report JSON. onBindView first
 * fills the views shared by every layout (name, zone, state text, dimming, icon), then branches by
 * item type to fill switch, air-quality, temperature/humidity or curtain-level views. Which switch
 * widget a common device shows depends on the ConfigManager build-flavour checks. Taps on the row,
 * the more button and the image switch arrive as child clicks, while the sliding switch reports
 * through an OnSwitchChangeListener set by the owner.
 */
package com.ixdavo.ihome.ui.home.adapter;

import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.CompoundButton;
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
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.widget.TextViewWidthUnit;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.TextLayoutHelper;
import com.ixdavo.widget.SwitchButton;

public class HomeDeviceAdapter extends BaseMultiAdapter<DeviceBean> {
    private static final String TAG = "HomeDeviceAdapter";

    /**
     * Used only to turn a house id and zone uid into the zone name shown on each row.
     */
    private LocalRepository repository;
    private OnSwitchChangeListener mOnSwitchChangeListener;

    /**
     * Read once in the constructor, so a later change of layout direction is not picked up by this
     * adapter.
     */
    private boolean isRtl;

    public HomeDeviceAdapter(LocalRepository repository) {
        this.repository = repository;
        // The sliding switch sb_switch is not registered here; its toggles reach the owner through
        // mOnSwitchChangeListener instead.
        addChildClickViewIds(R.id.cl_device,R.id.iv_more,R.id.iv_switch);
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
    }

    @Override
    public void setItemType() {
        // These four item types match the four cases handled in onBindView; any other type falls
        // to that switch's default branch.
        addItemType(DeviceBean.ITEM_COMMON, R.layout.list_item_home_device);
        addItemType(DeviceBean.ITEM_AIR_BOX, R.layout.list_item_home_device_airbox);
        addItemType(DeviceBean.ITEM_HUMIDITY, R.layout.list_item_home_device_humidity);
        addItemType(DeviceBean.ITEM_CURTAIN, R.layout.list_item_home_device_curtain);
    }

    /**
     * Every case of the item-type switch ends in return, and the default returns right after the
     * shared part, so nothing runs after the switch.
     */
    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_device_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));

        ConstraintLayout cl_device = helper.getView(R.id.cl_device);
        String devType = item.getDevType();
        boolean wifi = DeviceUtils.isWifiDevice(devType);

        String strReport = item.getReportJson();
        ReportInfo report = DeviceStateHelper.getReportInfo(strReport);
        int errorCode = item.getErrorCode();
        // Below, state -1 is treated as offline and 1 as on; any other value is shown as off.
        int state = DeviceStateHelper.getState(item, report);
        String stateName = DeviceStateHelper.getStateName(item, report);
        // Resets the label colour on every bind because the deleted-device branch paints it in the
        // cancel colour and rows are recycled.
        helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), com.ixdavo.base.R.color.text_level1));
        // Online Wi-Fi devices show no label except air purifiers, which keep the helper's state
        // name; error codes are applied only to non-Wi-Fi devices.
        if (wifi) {
            if (state == -1) {
                stateName = getString(com.ixdavo.base.R.string.state_offline);
                cl_device.setAlpha(0.6f);
            } else {
                if (!DeviceUtils.isAirPurifier(devType))
                    stateName = "";
                cl_device.setAlpha(1f);
            }
        } else {
            if (state == -1) {
                stateName = getString(com.ixdavo.base.R.string.state_offline);
                cl_device.setAlpha(0.6f);
            } else {
                cl_device.setAlpha(1f);
            }

            // Any non-zero code other than 104 blanks the label, overriding even the offline text
            // set just above.
            if (errorCode != 0) {
                // 104: the device has already been deleted
                if (errorCode == 104) {
                    cl_device.setAlpha(0.6f);
                    stateName = getString(com.ixdavo.base.R.string.state_already_delete);
                    helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), com.ixdavo.base.R.color.color_cancel));
                } else
                    stateName = "";
            }
        }
        helper.setText(R.id.tv_state, stateName);

        // The image depends on device type, state and any custom icon stored for the device.
        int icon = DeviceUtils.getCustomIcon(item);
        helper.setImageResource(R.id.iv_device,
                DeviceIconManager.getHomeDeviceIcon(devType, state, icon));

        // Mirrors the device image horizontally in right-to-left layouts.
        helper.getView(R.id.iv_device).setScaleX(isRtl ? -1 : 1);

        switch (item.getItemType()) {
            default:
                return;

            case DeviceBean.ITEM_COMMON:
                // A selected row and a fully opaque label mark a device that is on; off or offline
                // labels drop to 0.6 opacity.
                cl_device.setSelected(state == 1);
                helper.getView(R.id.tv_state).setAlpha(state == 1 ? 1f : 0.6f);
                helper.setVisible(R.id.tv_state, true);

                // With isHoneywellVersion the image switch is hidden for filtered types and for
                // non-purifiers without gateway info, and otherwise shown and selected when the
                // device is on.
                if (ConfigManager.isHoneywellVersion()) {
                    if (DeviceUtils.isFilterHomeSwitch(devType, item.getModelId(), item.getMarkType()))
                        helper.setGone(R.id.iv_switch, true);
                    else if (DeviceUtils.isAirPurifier(devType)) {
                        helper.setGone(R.id.iv_switch, false);
                        helper.getView(R.id.iv_switch).setSelected(state == 1);
                    } else if (item.getGatewayDeviceInfo() == null)
                        helper.setGone(R.id.iv_switch, true);
                    else {
                        helper.setGone(R.id.iv_switch, false);
                        helper.getView(R.id.iv_switch).setSelected(state == 1);
                    }
                    // Music devices swap the whole drawable by state, while other devices use one
                    // selector driven by the selected flag.
                    if (DeviceUtils.isMusic(devType))
                        helper.setImageResource(R.id.iv_switch, state == 1 ? com.ixdavo.same.R.drawable.selector_device_switch_music_on : com.ixdavo.same.R.drawable.selector_device_switch_music_off);
                    else
                        helper.setImageResource(R.id.iv_switch, com.ixdavo.same.R.drawable.selector_device_switch);
                } else if (ConfigManager.isXunFeiVersion()) {
                    // With isXunFeiVersion the sliding switch takes the label's place, but only
                    // for unfiltered devices that have gateway info.
                    if (DeviceUtils.isFilterHomeSwitch(devType, item.getModelId(), item.getMarkType()) || item.getGatewayDeviceInfo() == null) {
                        helper.setVisible(R.id.sb_switch, false);
                        helper.setVisible(R.id.tv_state, true);
                    } else {
                        helper.setVisible(R.id.sb_switch, true);
                        helper.setVisible(R.id.tv_state, false);
                        SwitchButton switchButton = helper.getView(R.id.sb_switch);
                        // Sets the checked state without firing a listener, so binding is never
                        // reported as a user toggle; the listener set next replaces any earlier
                        // one on the recycled view.
                        switchButton.setCheckedImmediatelyNoEvent(state == 1);
                        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // getItemPosition(item) looks up the item's index at toggle time
                                // rather than using the position it was bound at.
                                if (mOnSwitchChangeListener != null)
                                    mOnSwitchChangeListener.onChecked(switchButton, isChecked, getItemPosition(item));
                            }
                        });
                    }
                } else {
                    // Builds matching neither flavour show no switch at all.
                    helper.setVisible(R.id.iv_switch, false);
                    helper.setVisible(R.id.sb_switch, false);
                }
                return;

            case DeviceBean.ITEM_AIR_BOX:
                TextViewWidthUnit tvPM = helper.getView(R.id.tv_value_pm);

                // Offline devices or a report without air-quality data hide the readings, show the
                // state label and leave -- placeholders.
                ReportAirQualityInfo reportAirQualityInfo = DeviceStateHelper.getReportAirQualityInfo(strReport);
                if (state == -1 || reportAirQualityInfo == null) {
                    helper.setVisible(R.id.tv_state, true);
                    helper.setVisible(R.id.tv_grade, false);
                    helper.setVisible(R.id.tv_item, false);
                    helper.setVisible(R.id.tv_value_pm, false);

                    helper.setText(R.id.tv_grade, "--");
                    tvPM.setText("--");
                    cl_device.setSelected(false);
                } else {
                    helper.setVisible(R.id.tv_state, false);
                    helper.setVisible(R.id.tv_grade, true);
                    helper.setVisible(R.id.tv_item, true);
                    helper.setVisible(R.id.tv_value_pm, true);

                    // Both report values are converted to ints before setAirQualityLevel picks the
                    // grade text and the background level.
                    int airQuality = AirInfoHelper.getQualityInt(reportAirQualityInfo.getAirQuality());
                    int pm25 = AirInfoHelper.getPm25Int(reportAirQualityInfo.getConcnPM2Dot5());

                    setAirQualityLevel(helper.getView(R.id.tv_grade), airQuality, pm25);

                    // Shows the reported pm25 even when the grade came from airQuality, because
                    // setAirQualityLevel changes only its own copy of the value.
                    tvPM.setText(String.valueOf(pm25));
                    cl_device.setSelected(true);
                }
                return;

            case DeviceBean.ITEM_HUMIDITY:
                TextViewWidthUnit tvPM25 = helper.getView(R.id.tv_value_pm);
                TextViewWidthUnit tvHumi = helper.getView(R.id.tv_value_humi);

                ReportAirQualityInfo aqi = DeviceStateHelper.getReportAirQualityInfo(strReport);
                // Readings appear only when the device is online and the report has air data; the
                // temperature goes into the view named for PM.
                if (state != -1 && aqi != null) {
                    helper.setVisible(R.id.tv_state, false);
                    helper.setVisible(R.id.tv_value_pm, true);
                    helper.setVisible(R.id.tv_value_humi, true);

                    String temperature = AirInfoHelper.formatTemperature(aqi.getTemp(), item, 1);
                    String humidity = AirInfoHelper.formatHumidity(aqi.getRelativeHumid(), item, 1);

                    tvPM25.setText(temperature);
                    tvHumi.setText(humidity);
                    cl_device.setSelected(true);
                } else {
                    helper.setVisible(R.id.tv_state, true);
                    helper.setVisible(R.id.tv_value_pm, false);
                    helper.setVisible(R.id.tv_value_humi, false);

                    tvPM25.setText("--");
                    tvHumi.setText("--");
                    cl_device.setSelected(false);
                }

                return;

            case DeviceBean.ITEM_CURTAIN:
                cl_device.setSelected(state == 1);
                helper.setVisible(R.id.tv_state, true);
                if (ConfigManager.isHoneywellVersion()) {
                    // Honeywell curtains show the lift percent only when online and above 0,
                    // capped at 100, so a report of 130 shows as 100%.
                    if (state != -1 && report != null && report.getLiftPercent() > 0) {
                        helper.setVisible(R.id.tv_level, true);
                        // The label becomes the open/close-level caption while tv_level carries
                        // the percentage.
                        helper.setText(R.id.tv_state, getString(com.ixdavo.base.R.string.state_open_close_level));
                        int level = Math.min(100, report.getLiftPercent());
                        helper.setText(R.id.tv_level,getString(com.ixdavo.base.R.string.format_percent_int,level));
                    } else
                        helper.setText(R.id.tv_level,"");
                } else {
                    // Outside isHoneywellVersion curtains show no level, and the label is dimmed
                    // unless the curtain is on.
                    helper.setText(R.id.tv_level,"");
                    helper.getView(R.id.tv_state).setAlpha(state == 1 ? 1f : 0.6f);
                }

                return;
        }
    }

    /**
     * Sets a grade text and the level of the background LevelListDrawable for one reading. A
     * positive airQuality wins: its grade is shown and the level becomes the minimum PM2.5 for
     * that quality. Otherwise a non-negative pm25 supplies both the grade and the level; for
     * example, airQuality 0 and pm25 35 give the grade for 35 and level 35. If both are unusable
     * the text stays as it was and the level is set to the negative pm25.
     */
    public void setAirQualityLevel(View tvGrade, int airQuality, int pm25) {
        if (tvGrade != null) {
            TextView tvGradeTmp = (TextView) tvGrade;
            if (airQuality > 0) {
                tvGradeTmp.setText(AirInfoHelper.getQualityGrade(airQuality));
                pm25 = AirInfoHelper.getPm25MinByQuality(airQuality);
            } else if (pm25 >= 0)
                tvGradeTmp.setText(AirInfoHelper.getPm25Grade(pm25));

            LevelListDrawable levelListDrawable = (LevelListDrawable) tvGrade.getBackground();
            if (levelListDrawable != null)
                levelListDrawable.setLevel(pm25);
        }
    }

    /**
     * True only for body-presence sensors.
     */
    private boolean isNoState(String devType) {
        if (DeviceUtils.isBodyPresenceSen(devType))
            return true;

        return false;
    }

    /**
     * Only one listener is kept, and a later call replaces it; with null, switch toggles are
     * ignored.
     */
    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        mOnSwitchChangeListener = onSwitchChangeListener;
    }

    /**
     * Receives the sliding switch view, its new checked value and the item's current adapter
     * position.
     */
    public interface OnSwitchChangeListener {
        void onChecked(View v, boolean checked, int position);
    }
}
