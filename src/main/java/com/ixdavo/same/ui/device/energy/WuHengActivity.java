/*
 * Runs the control screen for a device that pairs an air conditioner with a fresh-air unit, using
 * the body, control and setting layouts that DeviceActivity inflates. Taps arrive in onClick and
 * lead either to a direct view-model call or to a picker dialog. A picker choice is written into
 * the view model's observable field, the labels are redrawn, and then the control command goes
 * out. Each emission of updateWuhengLiveData refreshes the whole screen: the two switches, the
 * air-quality list, the mode and speed labels, and the fault icon. Mode, speed, wind-mode, cycle
 * and power controls call closeAutoMode to turn off the smart-mode flag that the status view
 * shows.
 */
package com.ixdavo.same.ui.device.energy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyWuHengBinding;
import com.ixdavo.same.databinding.LayoutDevControlWuHengBinding;
import com.ixdavo.same.databinding.LayoutDevSettingWuHengBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.energy.adapter.ValveAdapter;
import com.ixdavo.same.ui.device.energy.dialog.AirModeDialog;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.picker.PickerDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class WuHengActivity
    extends DeviceActivity<WuHengViewModel, ViewDataBinding, LayoutDevBodyWuHengBinding, LayoutDevControlWuHengBinding, LayoutDevSettingWuHengBinding> {
  /**
   * Bounds for the temperature-compensation picker. initData steps from MIN_TEMP_COMP by 100 up to
   * MAX_TEMP_COMP inclusive, giving twelve entries: -900, -800, …, 100, 200.
   */
  private static final int MIN_TEMP_COMP = -900;// 最小温度补偿值
  private static final int MAX_TEMP_COMP = 200;// 最大温度补偿值
  /**
   * The fresh-air plus and minus buttons in onClick keep mWind inside 129..135. These codes
   * overlap the air-conditioner levels 129..133 in airConditionWindSpeedList, but they go to a
   * different control call.
   */
  public static final int FRESH_MIN_SPEED = 129;// 新风最小档位
  public static final int FRESH_MAX_SPEED = 135;// 新风最大档位

  private AirInfoAdapter mAdapter;
  private ValveAdapter mValveAdapter;
  /**
   * Each picker list is a set of label/value pairs. onOptionPick uses the picked row index to read
   * the value, so the order of the list is the order of the picker rows.
   */
  private List<PickBean<Integer>> airConditionWindSpeedList = new ArrayList<>();
  private List<PickBean<Integer>> co2List = new ArrayList<>();
  private List<PickBean<Integer>> tempCompList = new ArrayList<>();
  private List<PickBean<Integer>> windModeList = new ArrayList<>();
  private List<PickBean<Integer>> cycPatternList = new ArrayList<>();
  /**
   * Pixel text size of tvSpeed from the layout. It is 0 until the first updateUI captures it, and
   * it is used to undo the 20sp enlargement applied for auto speed.
   */
  private float speedTextSize;

  @Override
  public int providerMenu() {
    return 0;
  }

  @Override
  public int providerBody() {
    return R.layout.layout_dev_body_wu_heng;
  }

  @Override
  public int providerControl() {
    return R.layout.layout_dev_control_wu_heng;
  }

  @Override
  public int providerSetting() {
    return R.layout.layout_dev_setting_wu_heng;
  }

  public static void open(Context context) {
    Intent intent = new Intent(context, WuHengActivity.class);
    context.startActivity(intent);
  }

  /**
   * Builds the smart-mode toggle shown in the status area. Its selected state mirrors
   * viewModel.autoMode and is reset from initObservable and closeAutoMode.
   */
  @Override
  public View statusView() {
    TextView textView = new TextView(this);
    textView.setTextSize(15);
    textView.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_text_air_mode_auto));
    textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    // The width is fixed at 90dp; -2 is WRAP_CONTENT for the height.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(PixelUtils.dip2px(this, 90), -2);
    layoutParams.gravity = Gravity.CENTER;
    textView.setLayoutParams(layoutParams);
    textView.setBackgroundResource(R.drawable.selector_air_mode_auto);
    textView.setPadding(0, 0, PixelUtils.dip2px(this, 16), 0);
    textView.setText(getString(com.ixdavo.base.R.string.mode_smart));
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Once auto mode is on, tapping does nothing. It is only turned off by a manual control
        // through closeAutoMode or by a refresh from the view model.
        if (viewModel.autoMode) return;
        // The toggle is flipped before the request is sent, so the view reflects the tap
        // immediately.
        textView.setSelected(!textView.isSelected());
        viewModel.ctrlAutoMode();
      }
    });
    return textView;
  }

  @Override
  public void initData() {
    super.initData();
    // Levels 1–5 map to codes 129–133, while strong and auto use 4 and 5. updateUI's speed switch
    // decodes the same codes, so both places must change together.
    airConditionWindSpeedList.add(new PickBean<>("1档", 129));
    airConditionWindSpeedList.add(new PickBean<>("2档", 130));
    airConditionWindSpeedList.add(new PickBean<>("3档", 131));
    airConditionWindSpeedList.add(new PickBean<>("4档", 132));
    airConditionWindSpeedList.add(new PickBean<>("5档", 133));
    airConditionWindSpeedList.add(new PickBean<>("强劲档", 4));
    airConditionWindSpeedList.add(new PickBean<>("自动档", 5));

    co2List.add(new PickBean<>("800", 800));
    co2List.add(new PickBean<>("1000", 1000));
    co2List.add(new PickBean<>("1100", 1100));
    // Produces 12 entries whose label is the number itself, e.g. i = -900 gives ("-900", -900).
    for (int i = MIN_TEMP_COMP; i <= MAX_TEMP_COMP; i += 100) {
      tempCompList.add(new PickBean<>(String.valueOf(i), i));
    }
    // These values 1–4 must match the wind-mode switch in updateUI, which shows the same labels
    // when the view model reports the mode.
    windModeList.add(new PickBean<>("睡眠模式", 1));
    windModeList.add(new PickBean<>("手动模式", 2));
    windModeList.add(new PickBean<>("智能模式", 3));
    windModeList.add(new PickBean<>("强劲模式", 4));

    // These values 1–4 must match the cycle switch in updateUI.
    cycPatternList.add(new PickBean<>("内循环", 1));
    cycPatternList.add(new PickBean<>("外循环", 2));
    cycPatternList.add(new PickBean<>("混风", 3));
    cycPatternList.add(new PickBean<>("智能", 4));
  }

  @Override
  public void initView() {
    super.initView();
    viewModel.setDeviceSupport();
    mAdapter = new AirInfoAdapter();
    bodyBinding.rvAirInfo.setAdapter(mAdapter);

    // viewModel.bean must already be set, because getHouseId is called on it here.
    mValveAdapter = new ValveAdapter(viewModel.localModel, viewModel.bean.getHouseId());
    controlBinding.rvWindValve.setAdapter(mValveAdapter);
    mValveAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the detail screen for the tapped valve and passes the current air-conditioner mode
        // along with it.
        ValveInfoActivity.open(WuHengActivity.this, mValveAdapter.getItem(position), false,
            viewModel.mAirMode.get(),false);
      }
    });
    // Both switches first clear auto mode. They then call ctrlPower, with true for the
    // air-conditioner switch and false for the fresh-air switch.
    controlBinding.sbAirSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        closeAutoMode();
        viewModel.ctrlPower(isChecked, true);
      }
    });
    controlBinding.sbFreshSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        closeAutoMode();
        viewModel.ctrlPower(isChecked, false);
      }
    });

    binding.tvDeviceName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The fault dialog opens only when at least one of the four fault codes is non-zero. Its
        // message is the faultInfo text that updateFault builds.
        if (viewModel.faultCodeAirCondition.get() == 0 && viewModel.faultCodeAirCondition1.get() == 0
            && viewModel.faultCodeAirCondition2.get() == 0 && viewModel.faultCodeFresh.get() == 0) {
          return;
        }
        new TipDialog(WuHengActivity.this, TipDialog.DialogModel.SINGLE).setTitle("设备故障").setTitleColor(R.color.black)
            .setMessage(viewModel.faultInfo.get()).show();
      }
    });

    viewModel.updateLiveData.observe(this, new Observer<Void>() {
      @Override
      public void onChanged(Void aVoid) {
      }
    });
    // Valves are loaded once here. Later live-data refreshes in this class do not reload them.
    loadValves();
  }

  @Override
  public void initObservable() {
    super.initObservable();
    viewModel.updateWuhengLiveData.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // setCheckedNoEvent keeps the checked listeners from firing. If they fired, a refresh
        // would clear auto mode and send ctrlPower back to the device.
        if (flStatusView != null) flStatusView.setSelected(viewModel.autoMode);
        controlBinding.sbAirSwitch.setCheckedNoEvent(viewModel.isAirConditionOpen.get());
        controlBinding.sbFreshSwitch.setCheckedNoEvent(viewModel.isAirFreshOpen.get());
        updateAirUI();
        updateUI();
      }
    });
  }

  /**
   * Rebuilds the PM2.5 header and the temperature/humidity/TVOC/CO2 rows from the latest
   * air-quality report.
   */
  private void updateAirUI() {
    // Until both the device bean and a report exist, nothing is touched and the list keeps its
    // previous rows.
    if (viewModel.bean != null && viewModel.mReportAirQualityInfo != null) {
      List<TypeValueBean> data = new ArrayList<>();
      int airQuality = viewModel.mReportAirQualityInfo.getAirQuality();
      int pm25 = AirInfoHelper.getPm25Int(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
      bodyBinding.tvPm25.setText(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
      bodyBinding.lgvPmProgress.setProgress(pm25);
      setAirLevel(bodyBinding.tvPmGrade, airQuality, pm25);
      data.add(new TypeValueBean("温度", viewModel.mRealIndoorTemp + "℃"));
      data.add(new TypeValueBean("湿度", AirInfoHelper.formatHumidityWithUnit(
          viewModel.mReportAirQualityInfo.getRelativeHumid(), viewModel.bean, 1)));
      data.add(new TypeValueBean("TVOC", viewModel.mReportAirQualityInfo.getConcnTVOC() + "mg/m³"));
      data.add(new TypeValueBean("CO2",
          AirInfoHelper.formatCO2WithUnit(viewModel.mReportAirQualityInfo.getConcnCO2())));
      mAdapter.setNewInstance(data);
    }
  }

  /**
   * Sets the grade text and the background level. A reported air-quality grade takes precedence
   * over the PM2.5 value.
   */
  private void setAirLevel(View view, int airQuality, int pm25) {
    if (view != null) {
      TextView tv = (TextView) view;
      if (airQuality > 0) {
        tv.setText(AirInfoHelper.getQualityGrade(airQuality));
        // pm25 is replaced with the minimum PM2.5 for that grade, so the background level matches
        // the shown grade rather than the raw reading.
        pm25 = AirInfoHelper.getPm25MinByQuality(airQuality);
      } else if (pm25 >= 0) {
        tv.setText(AirInfoHelper.getPm25Grade(pm25));
      }
      // The cast requires the view's background to be a LevelListDrawable.
      LevelListDrawable levelListDrawable = (LevelListDrawable) view.getBackground();
      if (levelListDrawable != null) levelListDrawable.setLevel(pm25);
    }
  }

  private void loadValves() {
    mValveAdapter.setNewInstance(viewModel.getValveList());
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    int id = v.getId();
    // Mode, speed, wind-mode and cycle changes clear auto mode first. Temperature, lamp, PTC, CO2
    // and compensation changes leave it as is.
    if (id == R.id.cl_mode) {
      closeAutoMode();
      showAirModeDialog();
    } else if (id == R.id.cl_speed) {
      closeAutoMode();
      showAirWindSpeedDialog();
    } else if (id == R.id.iv_air_reduce) {
      viewModel.reduceTemp();
    } else if (id == R.id.iv_air_add) {
      viewModel.addTemp();
    } else if (id == R.id.iv_fresh_reduce) {
      // Example: with mWind at 130, minus sends 129; at 129 minus does nothing. Plus stops the
      // same way at 135.
      if (viewModel.mWind.get() > FRESH_MIN_SPEED) viewModel.changeSpeed(viewModel.mWind.get() - 1);
    } else if (id == R.id.iv_fresh_add) {
      if (viewModel.mWind.get() < FRESH_MAX_SPEED) viewModel.changeSpeed(viewModel.mWind.get() + 1);
    } else if (id == R.id.cl_germ_light) {
      // Toggles the lamp: 1 sends 0, and any other value sends 1.
      viewModel.setGermicidalLamp((viewModel.mGermLight.get() == 1) ? 0 : 1);
    } else if (id == R.id.cl_ptc_heat) {
      // -1 is passed for the wind-mode and cycle arguments that this tap does not set. The same
      // pattern is used by the wind-mode and cycle dialogs.
      viewModel.ctrlAirFresh(-1, -1, (viewModel.mPTCHeat.get()) ? 0 : 1);
    } else if (id == R.id.ll_wind_mode) {
      closeAutoMode();
      showFreshWindModeDialog();
    } else if (id == R.id.ll_cyc_pattern) {
      closeAutoMode();
      showFreshCycPatternDialog();
    } else if (id == R.id.form_electric_quantity) {
      // In a build configuration without authorization, only a toast is shown and the electricity
      // screen is not opened.
      if (SameConfig.IS_BUILD && !AppPref_.getInstance().getIsAuthorize()) {
        showToast("当前工程家庭不支持查看数据！");
        return;
      }
      ElectricQuantityActivity.open(this, viewModel.bean);
    } else if (id == R.id.form_co2) {
      showCO2Dialog();
    } else if (id == R.id.form_temp_compensation) {
      showTempCompDialog();
    }
  }

  /**
   * Opens the mode dialog preset to the current mode.
   */
  private void showAirModeDialog() {
    new AirModeDialog(this, viewModel.mAirMode.get(), SameConfig.IS_BUILD)
        .setModeCallback(new AirModeDialog.ModeCallback() {
          @Override
          public void callback(int mode) {
            // The field is set and the screen redrawn before sending, so the new mode shows even
            // before the device reports back.
            viewModel.mAirMode.set(mode);
            updateUI();
            viewModel.ctrlAirCondition(mode, -1);
          }
        }).show();
  }

  /**
   * The -1 in ctrlAirCondition leaves the mode argument unset, mirroring the mode dialog, which
   * leaves speed unset.
   */
  private void showAirWindSpeedDialog() {
    PickerDialog dialog = new PickerDialog(this, getString(com.ixdavo.base.R.string.air_wind_speed));
    dialog.getBuilder().setCyclic(false, true, true).setCancelText(getString(com.ixdavo.base.R.string.cancel))
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        });
    dialog.getPicker().setNPicker(airConditionWindSpeedList, null, null);
    dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
      @Override
      public void onOptionPick(int option1, int option2, int option3) {
        // Example: picking the sixth row (index 5) stores 4, which updateUI shows as 强劲.
        viewModel.mWindSpeed.set(airConditionWindSpeedList.get(option1).getData());
        updateUI();
        viewModel.ctrlAirCondition(-1, airConditionWindSpeedList.get(option1).getData());
      }
    });
    dialog.show();
  }

  private void showFreshWindModeDialog() {
    PickerDialog dialog = new PickerDialog(this, getString(com.ixdavo.base.R.string.air_mode_wind));
    dialog.getBuilder().setCyclic(false, true, true).setCancelText(getString(com.ixdavo.base.R.string.cancel))
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        });
    dialog.getPicker().setNPicker(windModeList, null, null);
    dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
      @Override
      public void onOptionPick(int option1, int option2, int option3) {
        // The label is set directly from the picked row instead of going through updateUI.
        viewModel.mWindMode.set(windModeList.get(option1).getData());
        controlBinding.tvWindMode.setText(windModeList.get(option1).getText());
        viewModel.ctrlAirFresh(windModeList.get(option1).getData(), -1, -1);
      }
    });
    dialog.show();
  }

  private void showFreshCycPatternDialog() {
    PickerDialog dialog = new PickerDialog(this, getString(com.ixdavo.base.R.string.air_mode_recycler));
    dialog.getBuilder().setCyclic(false, true, true).setCancelText(getString(com.ixdavo.base.R.string.cancel))
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        });
    dialog.getPicker().setNPicker(cycPatternList, null, null);
    dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
      @Override
      public void onOptionPick(int option1, int option2, int option3) {
        viewModel.mFreshLoop.set(cycPatternList.get(option1).getData());
        controlBinding.tvCycPattern.setText(cycPatternList.get(option1).getText());
        viewModel.ctrlAirFresh(-1, cycPatternList.get(option1).getData(), -1);
      }
    });
    dialog.show();
  }

  /**
   * The chosen threshold (800, 1000 or 1100) is sent without any local field being updated here.
   */
  private void showCO2Dialog() {
    PickerDialog dialog = new PickerDialog(this, getString(com.ixdavo.base.R.string.air_co2_range));
    dialog.getBuilder().setCyclic(false, true, true).setCancelText(getString(com.ixdavo.base.R.string.cancel))
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        });
    dialog.getPicker().setNPicker(co2List, null, null);
    dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
      @Override
      public void onOptionPick(int option1, int option2, int option3) {
        viewModel.setCO2DensityThreshold(co2List.get(option1).getData());
      }
    });
    dialog.show();
  }

  private void showTempCompDialog() {
    PickerDialog dialog = new PickerDialog(this, getString(com.ixdavo.base.R.string.air_temp_compensation));
    dialog.getBuilder().setCyclic(false, true, true).setCancelText(getString(com.ixdavo.base.R.string.cancel))
        .addOnCancelClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

          }
        });
    dialog.getPicker().setNPicker(tempCompList, null, null);
    dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
      @Override
      public void onOptionPick(int option1, int option2, int option3) {
        // Sends the chosen compensation value as is, from -900 to 200.
        viewModel.setCalTemp(tempCompList.get(option1).getData());
      }
    });
    dialog.show();
  }

  /**
   * Redraws the mode, speed, wind-mode and cycle labels from the view model's fields, then
   * refreshes the fault state.
   */
  private void updateUI() {
    // The electricity entry is only ever shown here, never hidden again.
    if (viewModel.hasPowerModule.get()) {
      settingBinding.formElectricQuantity.setVisibility(View.VISIBLE);
    }
    int imgId = 0;
    String modeText = "";
    // A mode not listed (for example 2, 5 or 9) leaves imgId at 0 and the text empty.
    // setImageResource(0) then clears the icon.
    switch (viewModel.mAirMode.get()) {
      case 1:
        imgId = R.mipmap.ic_wuheng_air_auto;
        modeText = getString(com.ixdavo.base.R.string.auto);
        break;
      case 3:
        imgId = R.mipmap.ic_wuheng_air_cold;
        modeText = getString(com.ixdavo.base.R.string.mode_cold);
        break;
      case 4:
        imgId = R.mipmap.ic_wuheng_air_hot;
        modeText = getString(com.ixdavo.base.R.string.mode_hot);
        break;
      case 6:
        imgId = R.mipmap.ic_wuheng_air_by_pass;
        modeText = getString(com.ixdavo.base.R.string.mode_by_pass);
        break;
      case 7:
        imgId = R.mipmap.ic_wuheng_air_wind;
        modeText = getString(com.ixdavo.base.R.string.mode_wind);
        break;
      case 8:
        imgId = R.mipmap.ic_wuheng_air_wet;
        modeText = getString(com.ixdavo.base.R.string.mode_wet);
        break;
      case 10:
        imgId = R.mipmap.ic_wuheng_air_force_cool;
        modeText = getString(com.ixdavo.base.R.string.mode_force_cool);
        break;
    }
    controlBinding.ivMode.setImageResource(imgId);
    controlBinding.tvMode.setText(modeText);

    String windSpeedText = "";
    switch (viewModel.mWindSpeed.get()) {
      case 5:
        windSpeedText = "自动";
        break;
      case 4:
        windSpeedText = "强劲";
        break;
      case 129:
        windSpeedText = "1";
        break;
      case 130:
        windSpeedText = "2";
        break;
      case 131:
        windSpeedText = "3";
        break;
      case 132:
        windSpeedText = "4";
        break;
      case 133:
        windSpeedText = "5";
        break;
    }
    // The size is captured on the first call, before any resize below, so later restores always
    // use the layout's original size.
    if (speedTextSize == 0) speedTextSize = controlBinding.tvSpeed.getTextSize();
    // Auto speed (5) shows the text at 20sp; every other value returns to the cached pixel size.
    if (viewModel.mWindSpeed.get() == 5) {
      controlBinding.tvSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    } else {
      controlBinding.tvSpeed.setTextSize(TypedValue.COMPLEX_UNIT_PX, speedTextSize);
    }
    controlBinding.tvSpeed.setText(windSpeedText);

    String windModeText = "";
    switch (viewModel.mWindMode.get()) {
      case 1:
        windModeText = "睡眠模式";
        break;
      case 2:
        windModeText = "手动模式";
        break;
      case 3:
        windModeText = "智能模式";
        break;
      case 4:
        windModeText = "强劲模式";
        break;
    }
    controlBinding.tvWindMode.setText(windModeText);

    String cycText = "";
    switch (viewModel.mFreshLoop.get()) {
      case 1:
        cycText = "内循环";
        break;
      case 2:
        cycText = "外循环";
        break;
      case 3:
        cycText = "混风";
        break;
      case 4:
        cycText = "智能";
        break;
    }
    controlBinding.tvCycPattern.setText(cycText);
    updateFault();
  }

  /**
   * Only clears the local flag and the toggle's look; no request is sent from here.
   */
  private void closeAutoMode() {
    if (flStatusView != null) flStatusView.setSelected(false);
    viewModel.autoMode = false;
  }

  /**
   * Shows or clears the error icon on the device name and keeps faultInfo in step with it. The tap
   * handler on tvDeviceName relies on this.
   */
  private void updateFault() {
    // When no fault code is set, the fault icon and message are cleared.
    if (viewModel.faultCodeAirCondition.get() == 0 && viewModel.faultCodeAirCondition1.get() == 0
        && viewModel.faultCodeAirCondition2.get() == 0 && viewModel.faultCodeFresh.get() == 0) {
      setTextViewIcon(binding.tvDeviceName, null, null, null, null);
      viewModel.faultInfo.set("");
      return;
    }
    // The icon goes in the start slot, and showFault receives the fresh-air code first, then the
    // three air-conditioner codes.
    setTextViewIcon(binding.tvDeviceName, ContextCompat.getDrawable(this, R.mipmap.ic_wuheng_error), null, null, null);
    viewModel.faultInfo.set(
        viewModel.showFault(viewModel.faultCodeFresh.get(), viewModel.faultCodeAirCondition.get(), viewModel.faultCodeAirCondition1.get(), viewModel.faultCodeAirCondition2.get()));
  }
}
