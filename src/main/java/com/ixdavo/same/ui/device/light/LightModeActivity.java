/*
 * Edits the stored brightness level and color for each of four light modes of a device and hands
 * the edits to the view model. initData reads the device bean and the min/max level range from the
 * intent and gives the bean to the view model. changeMode loads one mode's values from the bean's
 * extra JSON into mLevel, mColor and the widgets. The picker and the progress bar then overwrite
 * those fields and push each change to the view model. tempLevel/tempColor hold the values as last
 * loaded or saved, so switching tabs with edits still pending asks whether to save the previous
 * mode.
 */
package com.ixdavo.same.ui.device.light;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.ColorLightModel;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityLightModeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightModeViewModel;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.HashMap;
import java.util.Map;

public class LightModeActivity extends MBaseActivity<ActivityLightModeBinding, LightModeViewModel> {
    /**
     * Selected tab index, 0 to 3, and also the key used in the bean's per-mode JSON map.
     */
    private int mMode;
    private int mColor;
    private int mLevel;
    /**
     * Baseline from the last changeMode or save; checkUpdate compares the live values against it.
     */
    private int tempLevel;
    private int tempColor;
    private int min;
    private int max;
    /**
     * Values from just before a tab click, kept so the save dialog can store the previous mode
     * after the new mode has been loaded.
     */
    private int lastMode;
    private int lastColor;
    private int lastLevel;

    /**
     * The caller gets the result through onActivityResult with this request code; finish always
     * returns the device bean.
     */
    public static void open(Activity activity, DeviceBean bean, int min, int max, int requestCode) {
        Intent intent = new Intent(activity, LightModeActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("min", min);
        intent.putExtra("max", max);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_light_mode;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean bean = getIntent().getParcelableExtra("device_bean");
        // Absent extras fall back to a level range of 1 to 254.
        min = getIntent().getIntExtra("min", 1);
        max = getIntent().getIntExtra("max", 254);
        viewModel.loadData(bean);
    }

    @Override
    public void initView() {
        initTitle();
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.control(isChecked);
            }
        });
        binding.ivColor.setOnColorChangeListener(new ColorPickImageView.OnColorChangeListener() {
            @Override
            public void onChange(int color) {
                // ColorPickImageView only calls this on finger up, so each drag sends one color.
                mColor = color;
                viewModel.changeColor(mColor);
                updateProgressColor(mColor);
            }
        });

        binding.cpbProgress.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(ColorProgressBar sb) {
            }

            @Override
            public void onProgressChange(ColorProgressBar sb, int progress) {
            }

            // The level goes to the view model only when the drag ends. For example, progress 50
            // with min 1 and max 254 gives (int)(50 * 253 / 100f) + 1 = 127.
            @Override
            public void onEndTouch(ColorProgressBar sb, int progress) {
                // 将百分比进度映射到 min~max 亮度范围
                int mapLevel = (int) (progress * (max - min) / 100f) + min;
                mLevel = mapLevel;
                viewModel.changeLevel(mLevel);
            }
        });
        // The switch is forced on without firing its listener, then disabled and hidden, so
        // control is never sent from here.
        binding.sbSwitch.setCheckedNoEvent(true);
        binding.sbSwitch.setEnabled(false);
        binding.sbSwitch.setVisibility(View.INVISIBLE);
        // Starts on mode 0, which matches the tab_reception branch in onClick.
        changeMode(0);
    }

    private void initTitle() {
        TitleItem menuSave = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(menuSave);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current tab's values, then asks the view model to push the device
                // update.
                save(mMode, mLevel, mColor);
                viewModel.updateDevice();
            }
        });
    }

    private void updateProgressColor(int color) {
        // A default color falls back to the fixed level gradient; any other color becomes the
        // first gradient color of the bar.
        if (ColorUtils.isDefaultColor(color)) {
            binding.cpbProgress.setProgressColors(getResources().getColor(R.color.light_color_level_end), getResources().getColor(R.color.light_color_level_start));
        } else {
            binding.cpbProgress.setProgressColors(color, getResources().getColor(R.color.light_color_level_start));
        }
    }

    private void save(int mode, int level, int color) {
        String colorHex = ColorUtils.colorToHex(color);
        // Sends the color as a hex string, then resets the baseline from the live fields so
        // checkUpdate is false until the next edit.
        viewModel.saveLightMode(true, mode, level, colorHex);
        tempColor = mColor;
        tempLevel = mLevel;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The snapshot is taken on every click, before mMode changes.
        lastMode = mMode;
        lastColor = mColor;
        lastLevel = mLevel;
        if (id == R.id.tab_reception) {
            mMode = 0;
            selectView(v);
        } else if (id == R.id.tab_read) {
            mMode = 1;
            selectView(v);
        } else if (id == R.id.tab_warm) {
            mMode = 2;
            selectView(v);
        } else if (id == R.id.tab_rest) {
            mMode = 3;
            selectView(v);
        }
    }

    private void selectView(View v) {
        binding.tabReception.setSelected(false);
        binding.tabRead.setSelected(false);
        binding.tabWarm.setSelected(false);
        binding.tabRest.setSelected(false);
        v.setSelected(true);
        // The dialog does not block: changeMode below loads the new tab at once, and the dialog
        // buttons act afterwards.
        if (checkUpdate()) {
            showSaveDialog(lastMode);
        }
        changeMode(mMode);
    }

    private boolean checkUpdate() {
        return tempLevel != mLevel || tempColor != mColor;
    }

    /**
     * Parses the bean's extra JSON as a map from mode to model. A parse failure or a null result
     * becomes an empty map, and a missing mode falls back to level 1, transparent color and
     * progress 1. A stored level of 127 with range 1 to 254 sets the progress to round(126 * 100 /
     * 253) = 50.
     */
    public void changeMode(int mode) {
        String extraJson = viewModel.bean.getExtraJson();
        Map<Integer, ColorLightModel> map = null;
        try {
            map = JSON.parseObject(extraJson, new TypeReference<Map<Integer, ColorLightModel>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (map == null) {
            map = new HashMap<>();
        }
        ColorLightModel model = map.get(mode);
        if (model != null) {
            mLevel = model.getLevel();
            mColor = ColorUtils.colorHexToColor(model.getColor());
            binding.cpbProgress.setProgress(Math.round((mLevel - min) * 100f / (max - min)));
        } else {
            mLevel = 1;
            mColor = Color.TRANSPARENT;
            binding.cpbProgress.setProgress(1);
        }
        tempColor = mColor;
        tempLevel = mLevel;
        binding.sbSwitch.setCheckedNoEvent(true);
        updateProgressColor(mColor);
        // Clears the halo, because the stored color is not tied to a position in the picker image.
        binding.ivColor.reset();
    }

    @Override
    public void finish() {
        // Runs on every exit, back navigation included, and returns RESULT_OK with the view
        // model's bean.
        Intent data = new Intent();
        data.putExtra("device_bean", viewModel.bean);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    private void showSaveDialog(int mode) {
        new TipDialog(this)
                .canceledOnTouchOutside(false)
                .setMessage(getString(com.ixdavo.base.R.string.format_change_mode_for_save, viewModel.getModeName(mode)))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... editContent) {
                        // Stores the previous mode with the values captured before the tab click,
                        // not the newly loaded ones.
                        save(mode, lastLevel, lastColor);
                    }
                })
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        // Discards the edits by reloading the current tab's stored values.
                        changeMode(mMode);
                    }
                }).show();
    }
}
