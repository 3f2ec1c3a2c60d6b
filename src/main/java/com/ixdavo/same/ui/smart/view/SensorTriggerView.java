/*
 * Builds the editor for a sensor trigger condition. The constructor parses the condition from the
 * JSON string, wires the two row clicks and uses the device to decide whether the illumination row
 * is shown. loadView then fills the occupancy-state labels and the illumination bands and
 * normalises the saved illumination. Both picker dialogs write the user's choice straight into the
 * shared condition that getCondition returns. loadView must run before either dialog, since until
 * then the state labels are null and the band list is empty.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.SensorCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.LayoutTriggerSensorBinding;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SensorTriggerView extends BaseTriggerView {

	/**
	 * Labels indexed by the condition's state value; stays null for device types other than
	 * body-presence sensors, which turns the state picker into a no-op.
	 */
	private String[] states;
	/**
	 * Filled by loadView; each item carries a two-element {low, high} range that is written into
	 * the condition as is.
	 */
	private List<PickBean<int[]>> illumList = new ArrayList<>();

	private LayoutTriggerSensorBinding binding;
	private SensorCondition condition;
	private DeviceBean deviceBean;

	private boolean supportIllum;
	private String modelId;

	public SensorTriggerView(Context context, DeviceBean deviceBean, String taskStr) {
		super(context, taskStr);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_trigger_sensor, this, true);

		this.deviceBean = deviceBean;
		this.condition = JSON.parseObject(taskStr, SensorCondition.class);

		binding.llState.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showStateDialog();
			}
		});
		binding.llIllum.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showIllumDialog();
			}
		});

		// A report list decides alone whether "illum" is supported; the occupancy-radar check
		// applies only when the device has no report list, and a null device leaves illumination
		// unsupported.
		if (deviceBean != null) {
			modelId = deviceBean.getModelId();
			List<String > reports = deviceBean.getReports();
			if (reports != null) {
				supportIllum = reports.contains("illum");
			} else {
				if (DeviceUtils.isOccupancyRadarSen(condition.getDevType(), modelId)) {
					supportIllum = true;
				}
			}
		}

		binding.llIllum.setVisibility(supportIllum ? VISIBLE : GONE);
	}

	@Override
	public BaseDevCondition getCondition() {
		return condition;
	}

	@Override
	public void loadView() {
		if (DeviceUtils.isBodyPresenceSen(condition.getDevType())) {
			states = new String[]{getContext().getString(com.ixdavo.base.R.string.when_no_human),
					getContext().getString(com.ixdavo.base.R.string.when_has_human)};
		}
		if (states != null) {
			// The saved state is used directly as an index, so state 0 shows the no-human label
			// and state 1 the has-human label.
			binding.tvState.setText(states[condition.getState()]);
		}

		String[] illums = getResources().getStringArray(com.ixdavo.base.R.array.sensor_illumination);
		illumList.add(new PickBean<int[]>(illums[0], new int[]{1, 60}));
		illumList.add(new PickBean<int[]>(illums[1], new int[]{61, 210}));
		illumList.add(new PickBean<int[]>(illums[2], new int[]{211, 65535}));

		if (supportIllum) {
			// match the saved range by its lower bound, falling back to the first range
			PickBean<int[]> illum = null;
			int[] condIllum = condition.getIllum();
			if (condIllum != null) {
				for (PickBean<int[]> pickBean : illumList) {
					if (condIllum[0] == pickBean.getData()[0]) {
						illum = pickBean;
						break;
					}
				}
			}
			// For example, a saved {61, 210} matches the second band, while a saved {100, 300}
			// matches none and is replaced by {1, 60}, so the condition leaves here holding one of
			// the three bands.
			if (illum == null) {
				illum = illumList.get(0);
			}

			binding.tvIllum.setText(illum.getText());
			condition.setIllum(illum.getData());
		} else {
			binding.tvIllum.setText("");
			// Clears any saved range so an unsupported device keeps no illumination in its
			// condition.
			condition.setIllum(null);
		}
	}


	public void showStateDialog() {
		if (states == null) {
			return;
		}
		PickerDialog<String> dialog = new PickerDialog<>(getContext(),
				getContext().getString(com.ixdavo.base.R.string.human_sensory_state));
		dialog.getPicker().setPicker(Arrays.asList(states));
		dialog.getPicker().setSelectOptions(condition.getState());
		dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
			@Override
			public void onOptionPick(int option1, int option2, int option3) {
				// The picked index is stored both as state and as occupancy, keeping the two
				// fields equal.
				condition.setState(option1);
				condition.setOccupancy(option1);
				binding.tvState.setText(states[option1]);
			}
		});
		dialog.show();
	}

	public void showIllumDialog() {
		PickerDialog<PickBean> dialog = new PickerDialog<>(getContext(),
				getContext().getString(com.ixdavo.base.R.string.light_illumination));
		dialog.getBuilder().setCyclic(false, true, true)
				.setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
				.addOnCancelClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The reset button clears the illumination filter, so the condition can be
						// kept with no range at all.
						condition.setIllum(null);
						binding.tvIllum.setText("");
					}
				});
		dialog.getPicker().setNPicker(illumList, null, null);
		dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
			@Override
			public void onOptionPick(int option1, int option2, int option3) {
				PickBean<int[]> item = illumList.get(option1);
				binding.tvIllum.setText(item.getText());
				condition.setIllum(item.getData());
			}
		});
		dialog.show();
	}

}
