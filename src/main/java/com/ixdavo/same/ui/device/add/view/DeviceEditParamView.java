/*
 * Edits a device's name, zone and icon, writing each change into the data bean held by
 * BaseZoneParamView. Typing in the name field updates the bean on every keystroke, the zone row
 * opens the base zone dialog whose choice comes back through setZone, and the icon row opens
 * SelectIconActivity for the same bean. refreshUI copies the bean back into the fields.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.BaseActivity;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutParamDeviceEditBinding;
import com.ixdavo.same.ui.device.add.SelectIconActivity;

public class DeviceEditParamView extends BaseZoneParamView<DeviceBean> {
    private LayoutParamDeviceEditBinding binding;
    private BaseActivity activity;

    public DeviceEditParamView(Context context, boolean isSetIcon) {
        super(context);
        // The context must be a BaseActivity, because the icon picker is opened from it.
        activity = (BaseActivity) context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_device_edit, this, true);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setDevName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llZone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showZoneDialog();
            }
        });
        // When icons are not wanted, the label and picker row are removed from the layout, not
        // just hidden.
        if (!isSetIcon) {
            binding.tvIcon.setVisibility(GONE);
            binding.llSelectIcon.setVisibility(GONE);
        }
        binding.llSelectIcon.setOnClickListener(v -> {
            SelectIconActivity.open(activity, data, true, 274);
        });
    }

    @Override
    public void setZone(FloorBean floor, ZoneBean zone) {
        data.setZoneUid(zone.getZoneUid());
        binding.tvZone.setText(getContext().getString(com.ixdavo.base.R.string.format_floor_room, floor.getFloorName(), zone.getZoneName()));
    }

    @Override
    public void refreshUI() {
        loadZone(data.getZoneUid());
        // Setting the text fires the watcher above, which writes the same name back into data.
        binding.etName.setText(data.getDevName());
    }
}
