/*
 * Builds the trigger editor for security sensors: the arm state and, for door and window sensors
 * only, an open/close value. loadView picks the label arrays by device type and shows the current
 * choice by using the condition's state and value as array indexes. The two picker dialogs write
 * the chosen index straight back into the condition. Both dialogs read arrays that loadView
 * creates, so loadView has to run before either dialog opens.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.SecurityCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutTriggerSecurityBinding;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.Arrays;

public class SecurityTriggerView extends BaseTriggerView {
    private LayoutTriggerSecurityBinding binding;
    private SecurityCondition condition;
    private String valuesTitle;
    private String states[];
    private String values[];

    public SecurityTriggerView(Context context, String json) {
        super(context, json);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_trigger_security, this, true);
        condition = JSON.parseObject(json, SecurityCondition.class);
        // The value row stays hidden until loadView finds a door or window sensor.
        binding.llValue.setVisibility(GONE);

        binding.llState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateDialog();
            }
        });

        binding.llValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showValueDialog();
            }
        });
    }

    @Override
    public void loadView() {
        // Door and window sensors get both a state label pair and an open/close value label pair,
        // and the value row is shown.
        if (DeviceUtils.isDoorSensor(condition.getDevType()) ||
                DeviceUtils.isWindowSensor(condition.getDevType())) {
            valuesTitle = getContext().getString(com.ixdavo.base.R.string.security_open_close);
            states = new String[]{getContext().getString(com.ixdavo.base.R.string.state_defense_off)
                    , getContext().getString(com.ixdavo.base.R.string.state_defense_on)};
            values = new String[]{getContext().getString(com.ixdavo.base.R.string.close)
                    , getContext().getString(com.ixdavo.base.R.string.start_up)};
            binding.llValue.setVisibility(VISIBLE);
        } else {
            //窗帘和红外入侵报警器的布撤防是一样的
            if (DeviceUtils.isIRCurtainSensor(condition.getDevType()) || DeviceUtils.isIrSensor(condition.getDevType())) {
                // Sensors without a value choice always have their value forced to 1, whatever the
                // JSON held.
                condition.setValue(1);
                states = new String[]{getContext().getString(com.ixdavo.base.R.string.defense_off_with_human)
                        , getContext().getString(com.ixdavo.base.R.string.defense_on_with_human)};
                binding.llValue.setVisibility(GONE);
            } else {
                condition.setValue(1);
                states = new String[]{getContext().getString(com.ixdavo.base.R.string.state_defense_off)
                        , getContext().getString(com.ixdavo.base.R.string.state_defense_on)};
                binding.llValue.setVisibility(GONE);
            }
        }
        // The state is used as an index into a two-element array, so it must be 0 or 1. For
        // example, state 1 shows the defense-on label.
        binding.tvState.setText(states[condition.getState()]);
        // values is only built for door and window sensors, so other sensors show no value text.
        if (values != null) {
            binding.tvValue.setText(values[condition.getValue()]);
        }
        binding.tvValueTitle.setText(valuesTitle);
    }

    public void showStateDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(getContext()
                , getContext().getString(com.ixdavo.base.R.string.security_defense_on_off));
        dialog.getPicker().setPicker(Arrays.asList(states));
        // The picker opens on the current state. The chosen index is then stored as the new state.
        dialog.getPicker().setSelectOptions(condition.getState());
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                condition.setState(option1);
                binding.tvState.setText(states[option1]);
            }
        });
        dialog.show();
    }

    public void showValueDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(getContext(), valuesTitle);
        dialog.getPicker().setPicker(Arrays.asList(values));
        // Opens on the current value. The picked index becomes the value, matching the
        // close/start-up order of the values array.
        dialog.getPicker().setSelectOptions(condition.getValue());
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                condition.setValue(option1);
                binding.tvValue.setText(values[option1]);
            }
        });
        dialog.show();
    }


    @Override
    public BaseDevCondition getCondition() {
        return condition;
    }
}
