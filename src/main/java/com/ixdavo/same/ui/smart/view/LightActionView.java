/*
 * Builds the editor for a light action. It parses the task JSON into a LightTask, shows only the
 * controls (brightness level, colour, colour temperature) that the device reports, and reads level
 * and colour-temperature ranges from the device's config profile. One circular progress bar is
 * shared between brightness mode and colour-temperature mode, and isSetLevel tracks which mode is
 * showing. A picked colour and a typed or dragged temperature cancel each other, and isSetColor
 * tracks which one is active. loadTask runs in the constructor before any listener is attached, so
 * its initial setText calls do not fire the text watchers, and getTask copies the edited fields
 * back into the task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.LightTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigLightInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionLightBinding;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class LightActionView extends BaseActionView {

    private static final String TAG = "LightActionView";
    private LayoutActionLightBinding binding;
    private LightTask task;
    /**
     * Brightness as a percent. The drag handler and the brightness text watcher keep it between 1
     * and 100, and it becomes a device level only in getTask.
     */
    private int levelPercent;
    /**
     * The has* flags are set from the device reports in loadTask and stay false when the report
     * list is null.
     */
    private boolean hasLevel;

    private int colorTempPercent;
    private boolean hasColorTemp;

    private int color;
    private boolean hasColor;

    /**
     * True while the shared progress bar edits brightness, false while it edits colour
     * temperature.
     */
    private boolean isSetLevel = true;
    /**
     * True means the picked colour is sent and colour temperature is sent as 0. False means the
     * temperature field is sent and colour x/y are sent as 0.
     */
    private boolean isSetColor = true;

    // 可通过iot项目接口 readConfig(deviceNo, deviceChn, configNames, callback);
    public int minLevel = 1;
    /**
     * Defaults, replaced by brightnessRange from the config profile or by readConfig.
     */
    public int maxLevel = 254;
    /**
     * Defaults, replaced by colorTemperatureRange from the config profile. All percent/value
     * conversions depend on these bounds.
     */
    public int minColorTemp = 2700;
    public int maxColorTemp = 6500;

    public LightActionView(Context context, DeviceBean deviceBean, String task) {
        super(context,task);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_light, this, true);
        loadTask(deviceBean, task);

        binding.tvLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when leaving temperature mode, so repeated taps do not re-animate the
                // bar. The bar gradient follows the picked colour if the device supports colour;
                // otherwise 0 is passed to updateProgressColor.
                if(!isSetLevel) {
                    isSetLevel = true;
                    binding.mlControl.transitionToState(R.id.light_level);
                    binding.cpbProgress.setProgressAnim(levelPercent, false);
                    if(hasColor) {
                        updateProgressColor(color);
                    } else {
                        updateProgressColor(0);
                    }
                }
            }
        });

        binding.tvColorTemp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isSetLevel) {
                    isSetLevel = false;
                    binding.mlControl.transitionToState(R.id.light_color_temp);
                    // Temperature mode uses the fixed gradient from the light_temp_color array
                    // instead of the brightness gradient.
                    binding.cpbProgress.setProgressColors(R.array.light_temp_color);
                    binding.cpbProgress.setProgressAnim(colorTempPercent, false);
                    // The temperature watcher does not rewrite a value below the minimum, so it is
                    // clamped here. For example, "2000" with range 2700–6500 becomes "2700", and
                    // that setText re-enters the watcher, which recomputes the percent and
                    // animates the bar.
                    String etValue = binding.etColorTemp.getText().toString();
                    if(!TextUtils.isEmpty(etValue)) {
                        int value = Integer.parseInt(etValue);
                        if(value < minColorTemp) {
                            value = minColorTemp;
                        } else if(value > maxColorTemp) {
                            value = maxColorTemp;
                        }
                        binding.etColorTemp.setText(String.valueOf(value));
                        binding.etColorTemp.clearFocus();
                    }
                }
            }
        });

        binding.ivColor.setOnColorChangeListener(new ColorPickImageView.OnColorChangeListener() {
            @Override
            public void onChange(int _color) {
                // Picking a colour makes it the active choice and clears the temperature. The
                // empty setText returns early in the watcher, so isSetColor stays true.
                color = _color;
                isSetColor = true;
                if(isSetLevel) {
                    updateProgressColor(_color);
                }
                colorTempPercent = 0;
                binding.etColorTemp.setText("");
            }
        });

        binding.cpbProgress.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
            @Override
            public void onProgressChange(ColorProgressBar colorProgressBar, int percent) {

            }

            @Override
            public void onStartTouch(ColorProgressBar colorProgressBar) {

            }

            @Override
            public void onEndTouch(ColorProgressBar colorProgressBar, int percent) {
                // Dragging to 0 in brightness mode is stored as 1. The setText fires the
                // brightness watcher, which stores the same value again.
                if(isSetLevel) {
                    levelPercent = Math.max(percent, 1);
                    binding.etLevel.setText(String.valueOf(levelPercent));
                    binding.etLevel.clearFocus();
                } else {
                    // Dragging in temperature mode deactivates the colour. For example, 50% with
                    // range 2700–6500 gives 50*3800/100 + 2700 = 4600 in the field.
                    isSetColor = false;
                    color = 0;
                    binding.ivColor.clearHalo();
                    colorTempPercent = percent;
                    binding.etColorTemp.setText(String.valueOf(getColorTempValue(colorTempPercent)));
                    binding.etColorTemp.clearFocus();
                }
            }
        });

        binding.etLevel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field keeps the previous levelPercent. Out-of-range input is rewritten,
                // for example "150" becomes "100" with the cursor after three digits, and that
                // setText re-enters this watcher through the in-range branch, which animates the
                // bar.
                String value = s.toString();
                if(TextUtils.isEmpty(value)) return;
                int level = Integer.parseInt(value);
                if(level < 1) {
                    binding.etLevel.setText("1");
                    binding.etLevel.setSelection(1);
                    level = 1;
                } else if(level > 100) {
                    binding.etLevel.setText("100");
                    binding.etLevel.setSelection(3);
                    level = 100;
                } else {
                    if(isSetLevel) {
                        binding.cpbProgress.setProgressAnim(level, false);
                    }
                }
                levelPercent = level;
            }
        });

        binding.etColorTemp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty entry deactivates the picked colour, and in brightness mode the
                // bar gradient is reset.
                String value = s.toString();
                if(TextUtils.isEmpty(value)) return;
                isSetColor = false;
                color = 0;
                binding.ivColor.clearHalo();
                int colorTemp = Integer.parseInt(value);
                // A value below the minimum is left in the field so a longer number can still be
                // typed digit by digit, but the percent is taken from the minimum.
                if(colorTemp < minColorTemp) {
                    colorTemp = minColorTemp;
                    colorTempPercent = getColorTempPercent(colorTemp);
                    if(!isSetLevel) {
                        binding.cpbProgress.setProgressAnim(colorTempPercent, false);
                    } else {
                        updateProgressColor(0);
                    }
                } else if(colorTemp > maxColorTemp) {
                    // A value above the maximum is replaced in the field. The re-entered watcher
                    // then takes the in-range branch and updates the percent.
                    colorTemp = maxColorTemp;
                    value = String.valueOf(colorTemp);
                    binding.etColorTemp.setText(value);
                    binding.etColorTemp.setSelection(value.length());
                } else {
                    colorTempPercent = getColorTempPercent(colorTemp);
                    if(!isSetLevel) {
                        binding.cpbProgress.setProgressAnim(colorTempPercent, false);
                    } else {
                        updateProgressColor(0);
                    }
                }
            }
        });
    }

    /**
     * Draws a two-colour gradient from either the picked colour or light_color_level_end to
     * light_color_level_start, depending on ColorUtils.isDefaultColor.
     */
    private void updateProgressColor(int color) {
        if(ColorUtils.isDefaultColor(color)) {
            binding.cpbProgress.setProgressColors(getResources().getColor(R.color.light_color_level_end),
                    getResources().getColor(R.color.light_color_level_start));
        } else {
            binding.cpbProgress.setProgressColors(color, getResources().getColor(R.color.light_color_level_start));
        }
    }

    private void loadTask(DeviceBean deviceBean, String taskStr) {
        task = JSON.parseObject(taskStr, LightTask.class);
        boolean isGroup = DeviceUtils.isGroup(deviceBean);

        // A group with no config profile takes the profile of its first bound member: the bind
        // list is split on ";@;" and the first id is looked up in the local repository for the
        // same house.
        if (isGroup && TextUtils.isEmpty(deviceBean.getConfigsProfiles())) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                String bindList = gatewayDeviceInfo.getBindList();
                if (!TextUtils.isEmpty(bindList)) {
                    String[] ids = bindList.split(";@;");
                    DeviceBean db = new LocalRepository().getDevice(deviceBean.getHouseId(), ids[0]);
                    if (db != null) {
                        deviceBean.setConfigsProfiles(db.getConfigsProfiles());
                    }
                }
            }
        }

        List<String> reports = deviceBean.getReports();
        if (reports != null) {
            hasLevel = reports.contains("level");
            hasColor = reports.contains("colorX");
            hasColorTemp = reports.contains("colorTemperature");
        }

        String configsProfiles = deviceBean.getConfigsProfiles();
        try {
            // Parse errors are printed and the default ranges remain. Taking min and max of the
            // two array entries makes their order irrelevant, and the hint shows the defaults when
            // there is no profile.
            JSONObject obj = JSONObject.parseObject(configsProfiles);
            if (hasColorTemp) {
                if (obj != null) {
                    JSONArray colorTemperatureRange = obj.getJSONArray("colorTemperatureRange");
                    if (colorTemperatureRange != null && colorTemperatureRange.size() >= 2) {
                        int min=colorTemperatureRange.getInteger(0);
                        int max=colorTemperatureRange.getInteger(1);
                        minColorTemp = Math.min(min,max);
                        maxColorTemp = Math.max(min,max);
                    }
                }
                binding.etColorTemp.setHint(minColorTemp + "-" + maxColorTemp);
            }
            if (hasLevel) {
                if (obj != null) {
                    JSONArray brightnessRange = obj.getJSONArray("brightnessRange");
                    if (brightnessRange != null && brightnessRange.size() >= 2) {
                        int min=brightnessRange.getInteger(0);
                        int max=brightnessRange.getInteger(1);
                        minLevel = Math.min(min,max);
                        maxLevel = Math.max(min,max);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.setHasLevel(hasLevel);
        binding.setHasColor(hasColor);
        binding.tvColorTemp.setVisibility(hasColorTemp ? VISIBLE : GONE);

        // The value-entry row appears when brightness or colour temperature is editable.
        if(hasLevel || hasColorTemp) {
            binding.llSpecifyValue.setVisibility(VISIBLE);
        }

        if(hasLevel) {
            // A stored percent of 0 or less is shown as 1, the same floor the drag handler uses.
            levelPercent = Math.max(task.getLevelPercent(), 1);
            binding.tvTitleLevel.setVisibility(VISIBLE);
            binding.etLevel.setVisibility(VISIBLE);
            binding.tvLevelUnit.setVisibility(VISIBLE);
            binding.etLevel.setText(String.valueOf(levelPercent));
        }

        if(hasColor) {
            // The stored CIE xy pair is converted back to an ARGB colour for the picker's
            // gradient.
            color = ColorUtils.ColorCIE_D50.xy2color(task.getColorX(), task.getColorY());
            updateProgressColor(color);
        }
        if(hasColorTemp) {
            colorTempPercent = getColorTempPercent(task.getColorTemperature());
            binding.tvTitleColorTemp.setVisibility(VISIBLE);
            binding.etColorTemp.setVisibility(VISIBLE);
            binding.tvColorTempUnit.setVisibility(VISIBLE);
            int taskColorTemp = task.getColorTemperature();
            // A stored temperature of 0 or less means no temperature was chosen, so the field
            // stays empty and the colour remains active.
            if (taskColorTemp <= 0) {
                binding.etColorTemp.setText("");
            } else {
                isSetColor = false;
                binding.etColorTemp.setText(String.valueOf(taskColorTemp));
            }
        }
    }

    @Override
    public void loadViewDelay() {
        // The bar starts in brightness mode because isSetLevel is initially true.
        binding.cpbProgress.setProgress(levelPercent);
    }

    @Override
    public BaseDevTask getTask() {
        // Converts the percent to the device range. For example, 50% with range 1–254 gives
        // (int)(50*253/100f) + 1 = 127.
        if(hasLevel) {
            task.setLevelPercent(levelPercent);
            task.setLevel(getLevelValue(levelPercent));
        }
        if(hasColor) {
            // Colour and colour temperature are exclusive: whichever is inactive is sent as zero.
            if(isSetColor) {
                float[] colors = ColorUtils.ColorCIE_D50.color2xy(color);
                task.setColorX(colors[0]);
                task.setColorY(colors[1]);
            } else {
                task.setColorX(0f);
                task.setColorY(0f);
            }
        }
        if(hasColorTemp) {
            if(isSetColor) {
                task.setColorTemperature(0);
            } else {
                // The typed temperature is clamped into range, and an empty field parses as 0,
                // which becomes the minimum. For example, "2000" with range 2700–6500 is sent as
                // 2700.
                String strTemp = binding.etColorTemp.getText().toString();
                int colorTemp = 0;
                if (!TextUtils.isEmpty(strTemp)) {
                    colorTemp = Integer.parseInt(strTemp);
                }
                colorTemp = Math.min(maxColorTemp, colorTemp);
                colorTemp = Math.max(minColorTemp, colorTemp);
                task.setColorTemperature(colorTemp);
            }
        }
        return task;
    }


    /**
     * The four helpers below truncate toward zero. For example, getColorTempPercent(4600) with
     * range 2700–6500 gives 1900*100/3800 = 50.
     */
    private int getLevelPercent(int level) {
        return (int) ((level - minLevel) * 100f / (maxLevel - minLevel));
    }

    private int getLevelValue(int percent) {
        return ((int) (percent * (maxLevel - minLevel) / 100f)) + minLevel;
    }

    private int getColorTempPercent(int colorTemp) {
        return (int) ((colorTemp - minColorTemp) * 100f / (maxColorTemp - minColorTemp));
    }

    private int getColorTempValue(int percent) {
        return ((int) (percent * (maxColorTemp - minColorTemp) / 100f)) + minColorTemp;
    }

    /**
     * With isReverse true, maps a percent to a device level; otherwise maps a level to a percent.
     * For example, 50% gives 127, but 127 maps back to (int)(100*126/253f) = 49.
     */
    public int getLevel(int value, boolean isReverse) {
        int range = maxLevel - minLevel;
        if (isReverse) {
            return (int) (value * range / 100f) + minLevel;
        } else {
            return (int) (100f * (value - minLevel) / range);
        }
    }

    /**
     * Same mapping as getLevel over the colour-temperature range. For example, getColorTemp(50,
     * true) with range 2700–6500 gives 4600.
     */
    public int getColorTemp(int value, boolean isReverse) {
        int range = maxColorTemp - minColorTemp;
        if (isReverse) {
            return (int) (value * range / 100f) + minColorTemp;
        } else {
            return (int) (100f * (value - minColorTemp) / range);
        }
    }

    /**
     * Asks the gateway for minLevel and maxLevel on the task's device number and channel. A
     * successful reply overwrites the brightness range that getTask uses; parse failures are
     * printed and errors are ignored.
     */
    public void readConfig() {
        List<String> configNames = new ArrayList<>();
        configNames.add("minLevel");
        configNames.add("maxLevel");
        IotHelper.getInstance().readConfig(this, task.getDevNo(), task.getDevCh(), configNames,
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            ConfigLightInfo configData = JSON.parseObject(response.getJSONObject("configs").toJSONString(),
                                    ConfigLightInfo.class);
                            minLevel = configData.getMinLevel();
                            maxLevel = configData.getMaxLevel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(JSONObject response, String resp, int cmdid) {
                    }

                });
    }

}
