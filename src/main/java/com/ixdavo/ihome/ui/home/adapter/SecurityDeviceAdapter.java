/*
 * Binds security-device rows. Each row derives an offline, armed or disarmed state from the stored
 * report, then labels and dims itself and picks a control for its device kind. 24-hour security
 * devices and sound-light alarms hide both switch and label, pad defence modules show only the
 * label, and all other devices get a sliding switch. Toggling that switch writes the new state
 * into the item, sends a defence on/off command through IotHelper.ctrlDef and redraws the row at
 * once. The command's result does not change the item; an error only shows a toast.
 */
package com.ixdavo.ihome.ui.home.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SwitchButton;

public class SecurityDeviceAdapter extends BaseAdapter<DeviceBean> {

    /**
     * Kept only to pass to IotHelper when sending a command.
     */
    private Context context;
    private LocalRepository repository;

    public SecurityDeviceAdapter(Context context, LocalRepository repository) {
        super(R.layout.list_item_security_device);
        this.context = context;
        this.repository = repository;
        // Only the edit button is reported as a child click.
        addChildClickViewIds(R.id.iv_edit);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        ConstraintLayout cl_device = helper.getView(R.id.cl_device);
        String devType = item.getDevType();

        String strReport = item.getReportJson();
        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(strReport);
        int errorCode = item.getErrorCode();

        int state = DeviceStateHelper.getState(item, reportInfo);
        // Resets the label colour on every bind because the deleted-device branch paints it in the
        // cancel colour and rows are recycled.
        helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), com.ixdavo.base.R.color.text_level1));
        cl_device.setAlpha(state == -1 ? 0.5f : 1f);
        // State -1 shows the offline text, 1 the armed text and any other value the disarmed text.
        String stateText = state == -1 ? getString(com.ixdavo.base.R.string.state_offline) : state == 1 ? getString(com.ixdavo.base.R.string.state_already_defense) : getString(com.ixdavo.base.R.string.state_already_cancel_defense);
        // A non-zero error overrides that text: 104 dims the row and shows the deleted label in
        // the cancel colour, while any other code blanks the label.
        if (errorCode != 0) {
            // 104: the device has already been deleted
            if (errorCode == 104) {
                cl_device.setAlpha(0.5f);
                stateText = getString(com.ixdavo.base.R.string.state_already_delete);
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), com.ixdavo.base.R.color.color_cancel));
            } else
                stateText = "";
        }
        helper.setText(R.id.tv_state, stateText);
        helper.setText(R.id.tv_device_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));

        helper.setImageResource(R.id.iv_device, DeviceIconManager.getHomeSecurityIcon(devType, state));

        boolean security24 = DeviceUtils.isSecurity24(devType);
        boolean noDef = DeviceUtils.isAlarmSoundLight(devType);
        boolean pad = DeviceUtils.isPadDefenceModule(item.getModelId());

        // Hidden on every bind so a recycled row never keeps an old door label; only door sensors
        // with a report turn it back on.
        helper.setVisible(R.id.tv_tag_state, false);
        if (security24 || noDef) {
            cl_device.setSelected(true);
            helper.setGone(R.id.sb_switch, true);
            helper.setGone(R.id.tv_state, true);
        } else if (pad) {//防区模块
            helper.setVisible(R.id.sb_switch, false);
            helper.setGone(R.id.tv_state, false);
            cl_device.setSelected(state == 1);
        } else {
            if (DeviceUtils.isDoorSensor(devType) && reportInfo != null) {
                helper.setVisible(R.id.tv_tag_state, true);
                int doorState = reportInfo.getState();
                // Report state 1 reads as door open, and any other value as closed.
                helper.setText(R.id.tv_tag_state, doorState == 1 ? getString(com.ixdavo.base.R.string.state_open_door_sensor) : getString(com.ixdavo.base.R.string.state_close_door_sensor));
            }

            helper.setGone(R.id.sb_switch, false);
            helper.setGone(R.id.tv_state, false);

            cl_device.setSelected(state == 1);
            SwitchButton switchButton = helper.getView(R.id.sb_switch);
            // Devices with error 104 get a disabled switch.
            switchButton.setEnabled(errorCode != 104);
            // Sets the checked state without firing a listener, so binding never sends a command.
            switchButton.setCheckedImmediatelyNoEvent(state == 1);
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The item is updated before the command goes out so that the redraw below
                    // already shows the new state.
                    DeviceStateHelper.setOpen(item, isChecked);
                    control(item.getGatewayDeviceInfo().getDevNo(), item.getGatewayDeviceInfo().getDevCh(), isChecked);
                    // Looks up the item's current position so the redraw hits the right row even
                    // if the list changed since binding.
                    notifyItemChanged(getItemPosition(item));
                }
            });
        }
    }


    /**
     * Sends the defence switch command for one gateway device number and channel; success needs no
     * action here, and an error code is turned into its message and shown as a toast.
     */
    private void control(int devId, int ch, boolean onOff) {
        IotHelper.getInstance().ctrlDef(context, devId, ch, onOff, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onError(JSONObject data, String msg, int errCode) {
                Toast.showSafe(ErrorCode.errorCodeMsg(errCode));
            }
        });
    }
}
