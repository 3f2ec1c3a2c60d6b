/*
 * Builds the editor for an air-quality trigger condition. It parses the config JSON into an
 * AirQualityCondition, fills the picker option lists, and shows one row for each reading the
 * device reports, labelled with any value already saved. Tapping a row opens a PickerDialog.
 * Confirming a pick writes a range, band or level into the shared condition object and updates
 * that row's text, and the dialog's reset button clears that field. Temperature and humidity are
 * chosen as two-column from/to ranges, while PM2.5, CO2, TVOC, HCHO and illumination are chosen
 * from fixed bands and noise from levels. getCondition returns the same object the dialogs edit.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.condition.AirQualityCondition;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.LayoutTriggerAirQualityBinding;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class AirQualityTriggerView extends BaseTriggerView {
    private static final String TAG = "AirQualityTriggerView";

    //空气盒子温度范围
    private static final int AIR_BOX_MAX_TEMP = 50;
    /**
     * initData's loop includes both ends, so when the condition's device type is an air box the
     * bounds -20 and 50 give 71 temperature options.
     */
    private static final int AIR_BOX_MIN_TEMP = -20;

    private static final int MAX_TEMP = 55;
    /**
     * These bounds are used for every other device type: -10 to 55 inclusive gives 66 options.
     */
    private static final int MIN_TEMP = -10;

    //湿度范围
    private static final int MAX_HUM = 100;
    /**
     * Humidity options run from 0 to 100 inclusive, which gives 101 entries labelled with the %RH
     * suffix.
     */
    private static final int MIN_HUM = 0;

    //光照强度
    private static final int MAX_ILLUM = 100;
    private static final int MIN_ILLUM = 0;


    /**
     * This is inflated in this class's constructor after super() returns, so it is still null
     * while BaseTriggerView's constructor runs.
     */
    private LayoutTriggerAirQualityBinding binding;

    /**
     * Only its report keys are read; they decide which rows showTriggerItem makes visible.
     */
    private DeviceBean deviceBean;

    /**
     * Each entry pairs a display label with the integer stored into the condition, for example
     * label "25℃" with value 25.
     */
    private List<PickBean<Integer>> tempList = new ArrayList<>();
    private List<PickBean<Integer>> humList = new ArrayList<>();
    //PM2.5
    private List<PickBean<int[]>> pm25List = new ArrayList<>();
    //CO2
    private List<PickBean<int[]>> co2List = new ArrayList<>();
    //TVOC
    private List<PickBean<int[]>> tvocList = new ArrayList<>();
    //HCHO
    private List<PickBean<int[]>> hchoList = new ArrayList<>();
    //噪声等级
    private List<PickBean<Integer>> noiseLevelList = new ArrayList<>();
    //光照强度
    private List<PickBean<int[]>> illumLevelList = new ArrayList<>();


    /**
     * Parsed from config in the constructor and changed in place by every dialog callback;
     * getCondition hands out this same instance, so the caller sees all edits.
     */
    private AirQualityCondition condition;

    /**
     * The order of steps matters. The condition must be parsed before initData, which reads its
     * device type. initData must fill the lists before showTriggerItem, which matches saved values
     * against them. The click listeners are attached last.
     */
    public AirQualityTriggerView(Context context, DeviceBean deviceBean, String config) {
        super(context, config);
        this.deviceBean = deviceBean;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_trigger_air_quality, this, true);
        condition = JSON.parseObject(config, AirQualityCondition.class);
        initData();
        showTriggerItem();

        // Each row opens its own picker. Rows that showTriggerItem leaves GONE cannot be tapped,
        // so only reported readings can be edited.
        binding.llTemp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTempDialog();
            }
        });

        binding.llHum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showHumDialog();
            }
        });

        binding.llPm25.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPm25Dialog();
            }
        });

        binding.llCo2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showCo2Dialog();
            }
        });

        binding.llTvoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTvocDialog();
            }
        });

        binding.llHcho.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showHCHODialog();
            }
        });

        binding.llNoiseLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoiseLevelDialog();
            }
        });

        binding.llIllumLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showIllumLevelDialog();
            }
        });
    }

    /**
     * Left empty because all setup already runs in the constructor, so the base class's delayed
     * call has nothing to do here.
     */
    @Override
    public void loadView() {
    }

    @Override
    public BaseDevCondition getCondition() {
        return condition;
    }

    /**
     * Builds each option list once per view. Band lists hold {low, high} pairs, noise holds the
     * levels 1 to 3, and temperature and humidity hold single values.
     */
    private void initData() {
        //温度
        if (DeviceUtils.isAirBox(condition.getDevType())) {//空气盒子
            // For example, i = -20 produces the label "-20℃" with data -20. The loop includes both
            // bounds.
            for (int i = AIR_BOX_MIN_TEMP; i <= AIR_BOX_MAX_TEMP; i++) {
                tempList.add(new PickBean(i + "\u2103", i));
            }
        } else {
            for (int i = MIN_TEMP; i <= MAX_TEMP; i++) {
                tempList.add(new PickBean(i + "\u2103", i));
            }
        }

        //湿度
        for (int i = MIN_HUM; i <= MAX_HUM; i++) {
            humList.add(new PickBean(i + "%RH", i));
        }

        // Band labels come from resource string arrays. Each array must hold at least three
        // entries, because indices 0 to 2 are read below.
        String[] arrPm25 = getResources().getStringArray(com.ixdavo.base.R.array.air_pm25);
        String[] arrCo2 = getResources().getStringArray(com.ixdavo.base.R.array.air_co2);
        String[] arrTvoc = getResources().getStringArray(com.ixdavo.base.R.array.air_tvoc);
        String[] arrHcho = getResources().getStringArray(com.ixdavo.base.R.array.air_hcho);
        String[] arrNoise = getResources().getStringArray(com.ixdavo.base.R.array.air_noise);
        String[] arrIllum = getResources().getStringArray(com.ixdavo.base.R.array.air_illumination);
        // showTriggerItem recognises a saved band only by its lower bound, so the lows within each
        // list (here 0, 76 and 151) must differ from one another.
        pm25List.add(new PickBean(arrPm25[0], new int[]{0, 75}));
        pm25List.add(new PickBean(arrPm25[1], new int[]{76, 150}));
        pm25List.add(new PickBean(arrPm25[2], new int[]{151, 1000}));

        co2List.add(new PickBean(arrCo2[0], new int[]{0, 1000}));
        co2List.add(new PickBean(arrCo2[1], new int[]{1001, 2000}));
        co2List.add(new PickBean(arrCo2[2], new int[]{2001, 9999}));

        tvocList.add(new PickBean(arrTvoc[0], new int[]{0, 600}));
        tvocList.add(new PickBean(arrTvoc[1], new int[]{601, 3000}));
        tvocList.add(new PickBean(arrTvoc[2], new int[]{3001, 9999}));

        hchoList.add(new PickBean(arrHcho[0], new int[]{0, 100}));
        hchoList.add(new PickBean(arrHcho[1], new int[]{101, 300}));
        hchoList.add(new PickBean(arrHcho[2], new int[]{301, 9999}));

        // Noise levels are 1, 2 and 3. The condition uses -1 to mean that no level is chosen, so
        // -1 must never be a level here.
        noiseLevelList.add(new PickBean(arrNoise[0], 1));
        noiseLevelList.add(new PickBean(arrNoise[1], 2));
        noiseLevelList.add(new PickBean(arrNoise[2], 3));

        // The lower bounds 0, 16 and 70 are the values showTriggerItem compares against when
        // restoring a saved illumination band.
        illumLevelList.add(new PickBean(arrIllum[0], new int[]{0, 15}));
        illumLevelList.add(new PickBean(arrIllum[1], new int[]{16, 70}));
        illumLevelList.add(new PickBean(arrIllum[2], new int[]{70, 65535}));
    }

    /**
     * Hides every child of llAll, then shows only the rows whose key appears in the device's
     * reports, filling each row's text from the saved condition. Rows with nothing saved keep
     * their text unchanged.
     */
    private void showTriggerItem() {
        List<String> reports = deviceBean.getReports();
        // Because each matching block overwrites it, this ends up as the last visible row in the
        // order below, or null if none is shown.
        View selectView = null;
        // Every row is hidden first so that readings the device does not report stay hidden. If
        // reports is null, no row is shown at all.
        for (int i = 0; i < binding.llAll.getChildCount(); i++) {
            binding.llAll.getChildAt(i).setVisibility(GONE);
        }
        if (reports != null) {
            //温度
            if (reports.contains("temp")) {
                binding.llTemp.setVisibility(VISIBLE);
                selectView = binding.llTemp;
                // A saved range is read as exactly two elements, [from, to], and formatted into
                // the row text. A null range leaves the row blank.
                int[] temps = condition.getTemp();
                if (temps != null) {
                    binding.tvTemp.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_temp_range,
                            temps[0], temps[1]));
                }
            }

            //湿度
            if (reports.contains("relativeHumid")) {
                binding.llHum.setVisibility(VISIBLE);
                selectView = binding.llHum;
                int[] hum = condition.getRelativeHumid();
                if (hum != null) {
                    binding.tvHum.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_humi_range,
                            hum[0], hum[1]));
                }
            }

            //PM2.5
            if (reports.contains("concnPM2Dot5")) {
                binding.llPm25.setVisibility(VISIBLE);
                selectView = binding.llPm25;
                // A saved band is matched to a list entry by its first element. For example, a
                // saved {76, 150} matches the second entry and shows arrPm25[1]. If no entry
                // matches, no label is set.
                int[] pm25 = condition.getConcnPM2Dot5();
                if (pm25 != null) {
                    for (PickBean<int[]> bean : pm25List) {
                        if (pm25[0] == bean.getData()[0]) {
                            binding.tvPm25.setText(bean.getText());
                            break;
                        }
                    }
                }
            }

            //CO2
            if (reports.contains("concnCO2")) {
                binding.llCo2.setVisibility(VISIBLE);
                selectView = binding.llCo2;
                // Same lower-bound lookup as PM2.5; for example, a saved low of 1001 shows
                // arrCo2[1].
                int[] co2 = condition.getConcnCO2();
                if (co2 != null) {
                    for (PickBean<int[]> bean : co2List) {
                        if (co2[0] == bean.getData()[0]) {
                            binding.tvCo2.setText(bean.getText());
                            break;
                        }
                    }
                }
            }

            //HCHO
            if (reports.contains("concnHCHO")) {
                binding.llHcho.setVisibility(VISIBLE);
                selectView = binding.llHcho;
                int[] hcho = condition.getConcnHCHO();
                if (hcho != null) {
                    for (PickBean<int[]> bean : hchoList) {
                        if (hcho[0] == bean.getData()[0]) {
                            binding.tvHcho.setText(bean.getText());
                            break;
                        }
                    }
                }
            }

            //TVOC
            if (reports.contains("concnTVOC")) {
                binding.llTvoc.setVisibility(VISIBLE);
                selectView = binding.llTvoc;
                int[] tvoc = condition.getConcnTVOC();
                if (tvoc != null) {
                    for (PickBean<int[]> bean : tvocList) {
                        if (tvoc[0] == bean.getData()[0]) {
                            binding.tvTvoc.setText(bean.getText());
                            break;
                        }
                    }
                }
            }

            //噪声
            if (reports.contains("noiseLevel")) {
                binding.llNoiseLevel.setVisibility(VISIBLE);
                selectView = binding.llNoiseLevel;
                // The saved value -1 means no level is chosen, so the lookup is skipped and the
                // row stays blank.
                int noise = condition.getNoiseLevel();
                if (noise != -1) {
                    for (PickBean<Integer> bean : noiseLevelList) {
                        if (noise == bean.getData()) {
                            binding.tvNoiseLevel.setText(bean.getText());
                            break;
                        }
                    }
                }
            }


            //光照强度
            if (reports.contains("illum")) {
                binding.llIllumLevel.setVisibility(VISIBLE);
                selectView = binding.llIllumLevel;
                // With the bands above, lows 0, 16 and 70 select entries 0, 1 and 2 respectively.
                // The first entry whose low matches wins.
                int[] illum = condition.getIllumLevel();
                if (illum != null) {
                    for (PickBean<int[]> bean : illumLevelList) {
                        if (illum[0] == bean.getData()[0]) {
                            binding.tvIllumLevel.setText(bean.getText());
                            break;
                        }
                    }
                }
            }
        }

        // Only the last visible row chosen above has its background cleared; earlier visible rows
        // keep theirs.
        if (selectView != null) {
            selectView.setBackground(null);
        }
    }

    /**
     * Two wheel columns both list tempList: option1 picks the lower end of the range and option2
     * the upper end.
     */
    private void showTempDialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.temperature));
        pickerDialog.getBuilder()
                .setCyclic(true, true, true)
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset stores null so the condition carries no temperature range, and it
                        // blanks the row.
                        condition.setTemp(null);
                        binding.tvTemp.setText("");
                    }
                });
        pickerDialog.getPicker().setNPicker(tempList, tempList, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                int start = tempList.get(option1).getData();
                int end = tempList.get(option2).getData();
                // Empty and reversed ranges are refused. For example, choosing 20 and 20, or 25
                // and 20, shows the error toast and leaves both the condition and the row text as
                // they were.
                if (start >= end) {
                    Toast.show(getContext().getString(com.ixdavo.base.R.string.temperature_range_configuration_error));
                    return;
                }
                // A valid pick such as 18 and 26 is saved as {18, 26}, and the same numbers fill
                // the formatted row text.
                condition.setTemp(new int[]{start, end});
                String str = ResourceUtil.getString(com.ixdavo.base.R.string.format_temp_range, start, end);
                binding.tvTemp.setText(str);
            }
        });
        pickerDialog.show();
    }

    /**
     * Uses the same two-column from/to scheme as temperature, over 0 to 100 %RH.
     */
    private void showHumDialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.humidity));
        pickerDialog.getBuilder()
                .setCyclic(true, true, true)
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset stores null so the condition carries no humidity range.
                        condition.setRelativeHumid(null);
                        binding.tvHum.setText("");
                    }
                });
        pickerDialog.getPicker().setNPicker(humList, humList, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                int start = humList.get(option1).getData();
                int end = humList.get(option2).getData();
                // For example, 30 to 60 is saved as {30, 60}, while 60 to 60 is refused with a
                // toast.
                if (start >= end) {
                    Toast.show(ResourceUtil.getString(com.ixdavo.base.R.string.humidity_range_configuration_error));
                    return;
                }
                condition.setRelativeHumid(new int[]{start, end});
                String str = ResourceUtil.getString(com.ixdavo.base.R.string.format_humi_range, start, end);
                binding.tvHum.setText(str);
            }
        });
        pickerDialog.show();
    }

    /**
     * Single wheel column: picking a band stores its {low, high} pair and shows its label, and
     * reset clears the value to null.
     */
    private void showPm25Dialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.pm2_5));
        pickerDialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        condition.setConcnPM2Dot5(null);
                        binding.tvPm25.setText("");
                    }
                });
        // Passing null for the second and third lists leaves a one-column picker, so only option1
        // is read.
        pickerDialog.getPicker().setNPicker(pm25List, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<int[]> bean = pm25List.get(option1);
                condition.setConcnPM2Dot5(bean.getData());
                binding.tvPm25.setText(bean.getText());
            }
        });
        pickerDialog.show();
    }

    /**
     * CO2 picker: picking stores the band's {low, high} pair, for example {1001, 2000} for the
     * second entry, and reset stores null.
     */
    private void showCo2Dialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.co2));
        pickerDialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        condition.setConcnCO2(null);
                        binding.tvCo2.setText("");
                    }
                });
        pickerDialog.getPicker().setNPicker(co2List, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<int[]> bean = co2List.get(option1);
                condition.setConcnCO2(bean.getData());
                binding.tvCo2.setText(bean.getText());
            }
        });
        pickerDialog.show();
    }

    /**
     * TVOC picker: picking stores the band pair, for example {601, 3000}, and reset clears the
     * value to null.
     */
    private void showTvocDialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.tvoc));
        pickerDialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        condition.setConcnTVOC(null);
                        binding.tvTvoc.setText("");
                    }
                });
        pickerDialog.getPicker().setNPicker(tvocList, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<int[]> bean = tvocList.get(option1);
                condition.setConcnTVOC(bean.getData());
                binding.tvTvoc.setText(bean.getText());
            }
        });
        pickerDialog.show();
    }

    /**
     * Formaldehyde picker: picking stores the band pair, for example {101, 300}, and reset clears
     * the value to null.
     */
    private void showHCHODialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.formaldehyde));
        pickerDialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        condition.setConcnHCHO(null);
                        binding.tvHcho.setText("");
                    }
                });
        pickerDialog.getPicker().setNPicker(hchoList, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<int[]> bean = hchoList.get(option1);
                condition.setConcnHCHO(bean.getData());
                binding.tvHcho.setText(bean.getText());
            }
        });
        pickerDialog.show();
    }

    /**
     * Noise picker: picking stores level 1, 2 or 3. Reset stores -1, the value showTriggerItem
     * treats as nothing chosen.
     */
    private void showNoiseLevelDialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.noise));
        pickerDialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        condition.setNoiseLevel(-1);
                        binding.tvNoiseLevel.setText("");
                    }
                });
        pickerDialog.getPicker().setNPicker(noiseLevelList, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<Integer> bean = noiseLevelList.get(option1);
                condition.setNoiseLevel(bean.getData());
                binding.tvNoiseLevel.setText(bean.getText());
            }
        });
        pickerDialog.show();
    }

    /**
     * Illumination picker: picking stores the band pair and shows its label, and reset clears the
     * value to null.
     */
    private void showIllumLevelDialog() {
        PickerDialog pickerDialog = new PickerDialog(getContext(), getContext().getString(com.ixdavo.base.R.string.illumination));
        pickerDialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        condition.setIllumLevel(null);
                        binding.tvIllumLevel.setText("");
                    }
                });
        pickerDialog.getPicker().setNPicker(illumLevelList, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<int[]> bean = illumLevelList.get(option1);
                condition.setIllumLevel(bean.getData());
                binding.tvIllumLevel.setText(bean.getText());
            }
        });
        pickerDialog.show();
    }
}
