/*
 * Edits a scheduled action for a combined air-conditioning and fresh-air device. The constructor
 * parses the task from JSON, builds the four picker lists and keeps the observable fields in step
 * with the three switches. loadViewDelay copies a saved task into those observables and labels,
 * the picker dialogs update them as the user chooses, and getTask writes them back into the same
 * task object. Values travel as device codes rather than list positions: each picker item pairs a
 * display label with a code from one of the ordered maps, and -1 marks a field that carries no
 * value.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.WuHengTask;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.LayoutActionWuhengBinding;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WuHengActionView extends BaseActionView {

	/**
	 * Inclusive bounds of the temperature picker; initData turns them into 15 entries, 16℃ through
	 * 30℃.
	 */
	public static final int AIR_MIN_TEMP = 16;
	public static final int AIR_MAX_TEMP = 30;
	public static final int FRESH_MIN_SPEED = 1;
	public static final int FRESH_MAX_SPEED = 7;

	private List<PickBean<Integer>> airTempList = new ArrayList<>();
	private List<PickBean<Integer>> airWindList = new ArrayList<>();
	private List<PickBean<Integer>> airModeList = new ArrayList<>();
	private List<PickBean<Integer>> freshSpeedList = new ArrayList<>();

	/**
	 * Codes written into the task: OPEN and CLOSE for switch states, NONE for speeds and modes
	 * left unset; loadViewDelay treats any value not above NONE as unset.
	 */
	private final int NONE = -1;
	private final int OPEN = 1;
	private final int CLOSE = 0;

	/**
	 * Public observables that the binding can reach through setView(this); getTask reads these
	 * values rather than the widgets, except for the auto switch.
	 */
	public ObservableBoolean isOpen = new ObservableBoolean(false);
	public ObservableBoolean isAuto = new ObservableBoolean(false);
	public ObservableInt mTemp = new ObservableInt(26);

	public ObservableBoolean isAirOpen = new ObservableBoolean(false);
	public ObservableInt mAirSpeed = new ObservableInt(8);
	public ObservableInt mAirMode = new ObservableInt(0);

	public ObservableBoolean isFreshOpen = new ObservableBoolean(false);
	public ObservableInt mFreshSpeed = new ObservableInt(1);

	private LayoutActionWuhengBinding binding;
	private WuHengTask task;
	
	public WuHengActionView(final Context context, DeviceBean deviceBean, String taskStr) {
		super(context, taskStr);
		binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.layout_action_wuheng, this, true);
		binding.setView(this);

		task = JSON.parseObject(taskStr, WuHengTask.class);

		initData();

		// Keeps isAuto equal to the switch, hiding the llAutoMode block while the switch is on and
		// showing it while it is off.
		binding.sbAutoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isAuto.set(isChecked);
				if (isChecked) {
					binding.llAutoMode.setVisibility(GONE);
				} else {
					binding.llAutoMode.setVisibility(VISIBLE);
				}
			}
		});
		binding.sbAirSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isAirOpen.set(isChecked);
			}
		});
		binding.sbFreshSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isFreshOpen.set(isChecked);
			}
		});
	}

	private void initData() {
		for (int i = AIR_MIN_TEMP; i <= AIR_MAX_TEMP; i++) {
			airTempList.add(new PickBean<Integer>(i + "\u2103", i));
		}

		// TreeMap iterates in ascending key order, so the wind list starts with the auto entry
		// (code 5) and then gears 1 to 5 (codes 129 to 133); a picker index is therefore not the
		// code.
		TreeMap<Integer, String> airWindMap = getAirWindMap();
		for (Map.Entry<Integer, String> entry : airWindMap.entrySet()) {
			airWindList.add(new PickBean<Integer>(entry.getValue(), entry.getKey()));
		}

		// Ascending keys give the mode order 1, 3, 4, 7, 8, so index 2 in the list holds code 4,
		// although code 4 was inserted last.
		TreeMap<Integer, String> airModeMap = getAirModeMap();
		for (Map.Entry<Integer, String> entry : airModeMap.entrySet()) {
			airModeList.add(new PickBean<Integer>(entry.getValue(), entry.getKey()));
		}

		TreeMap<Integer, String> freshSpeedMap = getFreshSpeedMap();
		for (Map.Entry<Integer, String> entry : freshSpeedMap.entrySet()) {
			freshSpeedList.add(new PickBean<Integer>(entry.getValue(), entry.getKey()));
		}
	}

	@Override
	public void loadViewDelay() {
		// only a switched-on task carries saved settings
		if (task.getState() != OPEN) return;
		// Temperature is restored even in auto mode; with auto on, the air and fresh settings are
		// not loaded and keep their defaults.
		mTemp.set(task.getTemperature());
		if (task.getAutoMode() == OPEN) {
			isAuto.set(true);
			return;
		}
		isAuto.set(false);
		isAirOpen.set(task.getAirConditionState() == OPEN);
		// Any code above NONE sets the observable, but the label changes only if the map knows the
		// code.
		if (task.getAirConditionWindSpeed() > NONE) {
			mAirSpeed.set(task.getAirConditionWindSpeed());
			loadAirWind(task.getAirConditionWindSpeed());
		}
		if (task.getAirConditionMode() > NONE) {
			mAirMode.set(task.getAirConditionMode());
			loadAirMode(task.getAirConditionMode());
		}
		isFreshOpen.set(task.getFreshState() == OPEN);
		if (task.getFreshWindSpeed() > NONE) {
			mFreshSpeed.set(task.getFreshWindSpeed());
			loadFreshSpeed(task.getFreshWindSpeed());
		}
	}

	@Override
	public BaseDevTask getTask() {
		task.setTemperature(mTemp.get());

		if (binding.sbAutoSwitch.isChecked()) {
			// In auto mode only the temperature and the auto flag are written; the air and fresh
			// fields keep whatever the parsed task already held.
			task.setAutoMode(OPEN);
		} else {
			task.setAutoMode(CLOSE);
			
			if (isAirOpen.get()) {
				task.setAirConditionState(OPEN);
				task.setAirConditionWindSpeed(mAirSpeed.get());
				task.setAirConditionMode(mAirMode.get());
			} else {
				task.setAirConditionState(CLOSE);
				// A closed air conditioner stores NONE for speed and mode, so its earlier settings
				// are not saved with it.
				task.setAirConditionWindSpeed(NONE);
				task.setAirConditionMode(NONE);
			}
			
			if (isFreshOpen.get()) {
				task.setFreshState(OPEN);
				task.setFreshWindSpeed(mFreshSpeed.get());
			} else {
				task.setFreshState(CLOSE);
				task.setFreshWindSpeed(NONE);
			}
			// Loop and mode of the fresh-air unit are not edited here and are always reset to NONE
			// in manual mode.
			task.setFreshLoop(NONE);
			task.setFreshMode(NONE);
		}

		return task;
	}

	/**
	 * Dispatches row clicks by view id; any other id does nothing.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.ll_temp) {
			showAirTempDialog();
		} else if (v.getId() == R.id.ll_air_wind) {
			showAirWindDialog();
		} else if (v.getId() == R.id.ll_air_mode) {
			showAirModeDialog();
		} else if (v.getId() == R.id.ll_fresh_speed) {
			showFreshSpeedDialog();
		}
	}

	private void showAirTempDialog() {
		PickerDialog<PickBean> dialog = new PickerDialog<>(getContext(),
				getContext().getString(com.ixdavo.base.R.string.temperature));
		dialog.getBuilder().setCyclic(false, true, true)
				.setCancelText(getContext().getString(com.ixdavo.base.R.string.cancel))
				.addOnCancelClickListener(new OnClickListener() {
					// The cancel handler is empty, so mTemp and its label keep their previous
					// values.
					@Override
					public void onClick(View v) {

					}
				});
		dialog.getPicker().setNPicker(airTempList, null, null);
		dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
			@Override
			public void onOptionPick(int option1, int option2, int option3) {
				// The item's code is stored, not the index: index 0 yields 16 and index 14 yields
				// 30.
				mTemp.set(airTempList.get(option1).getData());
				binding.tvTemp.setText(airTempList.get(option1).getText());
			}
		});
		dialog.show();
	}

	private void showAirWindDialog() {
		PickerDialog<PickBean> dialog = new PickerDialog<>(getContext(),
				getContext().getString(com.ixdavo.base.R.string.air_air_volume));
		dialog.getBuilder().setCyclic(false, true, true)
				.setCancelText(getContext().getString(com.ixdavo.base.R.string.cancel))
				.addOnCancelClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
		dialog.getPicker().setNPicker(airWindList, null, null);
		dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
			@Override
			public void onOptionPick(int option1, int option2, int option3) {
				// Index 0 in this list is the auto entry, so picking it stores code 5, and index 1
				// stores 129.
				mAirSpeed.set(airWindList.get(option1).getData());
				binding.tvAirSpeed.setText(airWindList.get(option1).getText());
			}
		});
		dialog.show();
	}

	private void showAirModeDialog() {
		PickerDialog<PickBean> dialog = new PickerDialog<>(getContext(),
				getContext().getString(com.ixdavo.base.R.string.air_air_mode));
		dialog.getBuilder().setCyclic(false, true, true)
				.setCancelText(getContext().getString(com.ixdavo.base.R.string.cancel))
				.addOnCancelClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
		dialog.getPicker().setNPicker(airModeList, null, null);
		dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
			@Override
			public void onOptionPick(int option1, int option2, int option3) {
				// Stores the mode code from the sorted list, for example index 3 yields 7.
				mAirMode.set(airModeList.get(option1).getData());
				binding.tvAirMode.setText(airModeList.get(option1).getText());
			}
		});
		dialog.show();
	}

	private void showFreshSpeedDialog() {
		PickerDialog<PickBean> dialog = new PickerDialog<>(getContext(),
				getContext().getString(com.ixdavo.base.R.string.air_fresh_air_wind_speed));
		dialog.getBuilder().setCyclic(false, true, true)
				.setCancelText(getContext().getString(com.ixdavo.base.R.string.cancel))
				.addOnCancelClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
		dialog.getPicker().setNPicker(freshSpeedList, null, null);
		dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
			@Override
			public void onOptionPick(int option1, int option2, int option3) {
				// Index 0 stores code 129 and index 6 stores 135.
				mFreshSpeed.set(freshSpeedList.get(option1).getData());
				binding.tvFreshSpeed.setText(freshSpeedList.get(option1).getText());
			}
		});
		dialog.show();
	}

	/**
	 * Looks the code up in a freshly built map; a code outside the map leaves the current label
	 * unchanged.
	 */
	public void loadAirWind(int speed) {
		TreeMap<Integer, String> map = getAirWindMap();
		if (map.containsKey(speed)) {
			String speedStr = map.get(speed);
			binding.tvAirSpeed.setText(speedStr);
		}
	}

	public void loadAirMode(int mode) {
		TreeMap<Integer, String> map = getAirModeMap();
		if (map.containsKey(mode)) {
			String modeStr = map.get(mode);
			binding.tvAirMode.setText(modeStr);
		}
	}

	public void loadFreshSpeed(int speed) {
		TreeMap<Integer, String> map = getFreshSpeedMap();
		if (map.containsKey(speed)) {
			String speedStr = map.get(speed);
			binding.tvFreshSpeed.setText(speedStr);
		}
	}

	/**
	 * Gear codes 129 to 133 label gears 1 to 5 and code 5 labels auto; a new map is built on every
	 * call.
	 */
	public TreeMap<Integer, String> getAirWindMap() {
		TreeMap<Integer, String> airWindMap = new TreeMap<>();
		airWindMap.put(129, ResourceUtil.getString(com.ixdavo.base.R.string.format_gear_int, 1));
		airWindMap.put(130, ResourceUtil.getString(com.ixdavo.base.R.string.format_gear_int, 2));
		airWindMap.put(131, ResourceUtil.getString(com.ixdavo.base.R.string.format_gear_int, 3));
		airWindMap.put(132, ResourceUtil.getString(com.ixdavo.base.R.string.format_gear_int, 4));
		airWindMap.put(133, ResourceUtil.getString(com.ixdavo.base.R.string.format_gear_int, 5));
		airWindMap.put(5, ResourceUtil.getString(com.ixdavo.base.R.string.auto));
		return airWindMap;
	}

	public TreeMap<Integer, String> getAirModeMap() {
		TreeMap<Integer, String> airModeMap = new TreeMap<>();
		// Keys are not contiguous; only these five codes give a label in loadAirMode.
		airModeMap.put(1, getContext().getString(com.ixdavo.base.R.string.auto));
		airModeMap.put(3, getContext().getString(com.ixdavo.base.R.string.mode_cold));
		airModeMap.put(8, getContext().getString(com.ixdavo.base.R.string.mode_wet));
		airModeMap.put(7, getContext().getString(com.ixdavo.base.R.string.mode_wind));
		airModeMap.put(4, getContext().getString(com.ixdavo.base.R.string.mode_hot));
		return airModeMap;
	}

	public TreeMap<Integer, String> getFreshSpeedMap() {
		TreeMap<Integer, String> map = new TreeMap<>();

		// Codes 129 to 135 label gears 1 to 7; unlike the air wind map there is no auto entry.
		map.put(129, getContext().getString(com.ixdavo.base.R.string.format_gear_int, 1));
		map.put(130, getContext().getString(com.ixdavo.base.R.string.format_gear_int, 2));
		map.put(131, getContext().getString(com.ixdavo.base.R.string.format_gear_int, 3));
		map.put(132, getContext().getString(com.ixdavo.base.R.string.format_gear_int, 4));
		map.put(133, getContext().getString(com.ixdavo.base.R.string.format_gear_int, 5));
		map.put(134, getContext().getString(com.ixdavo.base.R.string.format_gear_int, 6));
		map.put(135, getContext().getString(com.ixdavo.base.R.string.format_gear_int, 7));

		return map;
	}

}
