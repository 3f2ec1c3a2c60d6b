/*
 * Shows one device channel as a row with its number, name and zone, an on/off switch and a
 * toggleable error icon. The constructors inflate the layout and wire both listeners. loadData
 * then stores the bean that those listeners read, so it has to run before the user can touch the
 * row. setShowErrorIcon only takes effect on the next loadData, because the icon's visibility is
 * applied there. Switch changes go to ctrlDev, which sends a command through IotHelper, but only
 * for beans that carry gateway info.
 */
package com.ixdavo.ihome.build.ui.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.ihome.build.R;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwitchButton;

public class TemplateChannelView extends FrameLayout {
    private DeviceBean mBean;
    private SwitchButton sbSwitch;
    private ImageView ivError;

    private TextView tvDevNo;
    private TextView tvName;
    private TextView tvZone;
    private boolean isShowErrorIcon;

    public TemplateChannelView(Context context) {
        this(context,null);
    }

    public TemplateChannelView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TemplateChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view itself so that the following findViewById calls resolve
     * its children, then registers the switch and icon listeners.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_template_channel_b, this);

        sbSwitch = findViewById(R.id.sb_switch);
        ivError = findViewById(R.id.iv_error);

        tvDevNo = findViewById(R.id.tv_dev_no);
        tvName = findViewById(R.id.tv_name);
        tvZone = findViewById(R.id.tv_zone);

        sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ctrlDev(isChecked);
            }
        });

        ivError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected flag is flipped first and then written to the bean as match state 2
                // when selected, 1 when not; for example, the first tap on an unselected icon
                // selects it and stores 2.
                view.setSelected(!view.isSelected());

                mBean.setMatchState(view.isSelected() ? 2 : 1);
            }
        });
    }

    public void setShowErrorIcon(boolean showErrorIcon) {
        isShowErrorIcon = showErrorIcon;
    }

    public DeviceBean getData() {
        return mBean;
    }

    public void loadData(DeviceBean bean) {
        // Visibility is recomputed on every load from the current flag.
        ivError.setVisibility(isShowErrorIcon ? VISIBLE : GONE);

        this.mBean = bean;

        GatewayDeviceInfo info = mBean.getGatewayDeviceInfo();

        // 设备编号-通道，无网关信息时显示萤石设备名或WiFi设备
        String devNo;
        // The row label joins device number and channel with a dash, so number 12 and channel 3
        // show as "12-3". Without gateway info, camera types show their camera name and all other
        // types show a fixed literal.
        if (info != null) {
            devNo = info.getDevNo() + "-" + info.getDevCh();
        } else if(DeviceUtils.isYsCamera(bean.getDevType())) {
            devNo = DeviceUtils.getYsDeviceName(bean.getDevType());
        } else {
            devNo = "WiFi\u8bbe\u5907";
        }
        tvDevNo.setText(devNo);

        tvName.setText(bean.getDevName());

        // The zone name is looked up by house and zone id on each load, using a new repository
        // instance.
        LocalRepository repository = new LocalRepository();
        final String zoneName = repository.getZoneInfo(bean.getHouseId(), bean.getZoneUid());
        tvZone.setText(zoneName);

        // Restores the icon's selected state from the stored match state, so only state 2 shows as
        // selected.
        ivError.setSelected(mBean.getMatchState() == 2 ? true : false);

        // Filtered switch types are disabled and made INVISIBLE, which hides the switch while
        // keeping its space in the layout.
        if (DeviceUtils.isFilterSwitch(bean.getDevType(), bean.getModelId(), bean.getMarkType())) {
            sbSwitch.setEnabled(false);
            sbSwitch.setVisibility(INVISIBLE);
        }
    }

    /**
     * Does nothing when the bean has no gateway info. Air, fresh-air, heater and music types are
     * checked in that order, and the first match sends ctrlDev485 with its category key and the
     * value 1 or 0. Every other type sends ctrlDev with "On" or "Off". No callback is passed, so
     * the result is not observed here.
     */
    public void ctrlDev(boolean state) {
        String devType = mBean.getDevType();
        GatewayDeviceInfo info = mBean.getGatewayDeviceInfo();
        if (info == null) {
            return;
        }

        if (DeviceUtils.isAir(devType)) {
            IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirCondition", state ? 1 : 0, null);
        } else if (DeviceUtils.isFresh(devType)) {
            IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirFresh", state ? 1 : 0, null);
        } else if (DeviceUtils.isHeat(devType)) {
            IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirHeater", state ? 1 : 0, null);
        } else if (DeviceUtils.isMusic(devType)) {
            IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "MusicPlay", state ? 1 : 0, null);
        } else {
            final String keys = state ? "On" : "Off";
            IotHelper.getInstance().ctrlDev(this, info.getDevNo(), info.getDevCh(), keys, null);
        }
    }
}
