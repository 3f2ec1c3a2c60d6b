/*
 * Drives a light's detail screen. The body holds a color picker, a row of quick-color circles and
 * a bulb view; the control area holds brightness and color-temperature bars with warm and cold
 * shortcuts. The view model's hasColor, hasLevel and hasColorTemp flags decide which parts react.
 * Dragging only repaints; a value is sent and stored on release or on a shortcut tap. Each
 * updateLiveData event redraws all three from the stored color, progressLevel and
 * progressColorTemp. Without color support, the bulb image and the title and content backgrounds
 * follow the switch state and color temperature.
 */
package com.talnevik.same.ui.device.light;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityHoBaseDeviceBinding;
import com.ixdavo.same.databinding.LayoutHoDevBodyLightBinding;
import com.ixdavo.same.databinding.LayoutHoDevControlLightBinding;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.ResourceUtil;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;
import com.talnevik.same.widget.CircleColorView;
import com.talnevik.same.widget.ColorPickerView;

/**
 * 灯控设备
 */
public class LightActivity extends HoBaseDeviceActivity<LayoutHoDevBodyLightBinding, LayoutHoDevControlLightBinding, LightViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_light;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_ho_dev_control_light;
    }

    @Override
    public void initView() {
        super.initView();
        adjustBodyLayout();
        initColorPicker();
        initLightLevel();
        initColorTemp();
    }

    /**
     * 无色彩选择时，根据亮度和色温控制项的数量调整主体区域高度
     */
    private void adjustBodyLayout() {
        int controlHeight = PixelUtils.dip2px(this, 10);
        controlHeight += PixelUtils.dip2px(this, 20);
        int singleHeight = PixelUtils.dip2px(this, 128);
        int spaceHeight = PixelUtils.dip2px(this, 350);
        // With color support the body is left at its layout height.
        if (viewModel.hasColor.get()) {
            return;
        }
        if (viewModel.hasColor.get()) {
            controlHeight += singleHeight;
            controlHeight += PixelUtils.dip2px(this, 10);
        }
        // Each present row adds 128dp plus a 10dp gap to the 30dp base. With both rows that is
        // 306dp, and the body becomes max(mBodyHeight − 306dp, 350dp).
        if (viewModel.hasLevel.get()) {
            controlHeight += singleHeight;
            controlHeight += PixelUtils.dip2px(this, 10);
        }
        if (viewModel.hasColorTemp.get()) {
            controlHeight += singleHeight;
            controlHeight += PixelUtils.dip2px(this, 10);
        }

        int finalHeight = mBodyHeight - Math.min(mBodyHeight - spaceHeight, controlHeight);
        bodyBinding.clBody.getLayoutParams().height = finalHeight;
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Redraws picker, brightness and color temperature from the values already stored in the
        // view model; the temperature color is read off the bar at the stored progress.
        viewModel.updateLiveData.observe(this, unused -> {
            updateColorPicker();
            updateLevelUI(viewModel.progressLevel.get());
            updateColorTempUI(viewModel.progressColorTemp.get(), controlBinding.cpbProgressColorTemp.getProgressColor(viewModel.progressColorTemp.get()));
        });
    }

    // region 颜色
    /**
     * 初始化颜色选择
     */
    private void initColorPicker() {
        bodyBinding.colorPick.setOnColorSelectedListener(new ColorPickerView.OnColorSelectedListener() {
            @Override
            public void onColorStart() {
                // A free pick begins, so any highlighted quick color is cleared.
                clearColorQuickSelect();
            }

            @Override
            public void onColorChanged(int color) {
                // While dragging, the color is only stored locally and tints the brightness bar;
                // it is sent through changeColor only in onColorSelected.
                viewModel.color = color;
                updateProgressColor(viewModel.color);
            }

            @Override
            public void onColorSelected(int color) {
                viewModel.color = color;
                viewModel.changeColor(viewModel.color);
                updateProgressColor(viewModel.color);
            }
        });
        for (int i = 0; i < bodyBinding.llQuickColor.getChildCount(); i++) {
            // Every child of llQuickColor is cast to CircleColorView, so any other view type in
            // that row would throw.
            CircleColorView circleColorView = (CircleColorView) bodyBinding.llQuickColor.getChildAt(i);
            circleColorView.setOnCircleClickListener(new CircleColorView.OnCircleClickListener() {
                @Override
                public void onCircleClick(CircleColorView circleView, int color) {
                    // Only the tapped circle stays selected; its color is sent, the brightness bar
                    // is retinted and the picker is moved to it.
                    clearColorQuickSelect();
                    circleView.setSelected(true);
                    viewModel.color = color;
                    viewModel.changeColor(viewModel.color);
                    updateProgressColor(viewModel.color);
                    updateColorPicker();
                }
            });
        }
    }

    /**
     * 清除快捷颜色的选中状态
     */
    private void clearColorQuickSelect() {
        for (int i = 0; i < bodyBinding.llQuickColor.getChildCount(); i++) {
            View childAt = bodyBinding.llQuickColor.getChildAt(i);
            childAt.setSelected(false);
        }
    }

    // endregion

    // region 亮度

    /**
     * 初始化亮度调节
     */
    private void initLightLevel() {
        controlBinding.cpbProgressLevel.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(ColorProgressBar colorProgressBar) {
            }

            @Override
            public void onProgressChange(ColorProgressBar colorProgressBar, int progress) {
                // Dragging only repaints the label and circle; the level is sent and saved to
                // progressLevel on release, and later redraws read that saved value.
                updateLevelUI(progress);
            }

            @Override
            public void onEndTouch(ColorProgressBar colorProgressBar, int progress) {
                updateLevelUI(progress);
                viewModel.changeLevel(progress);
                viewModel.progressLevel.set(progress);
            }
        });
    }

    private void updateProgressColor(int color) {
        // Without brightness control there is no bar to tint. The default color gives the bar its
        // stock end and start colors; any other color takes the place of the stock end color.
        if (!viewModel.hasLevel.get()) {
            return;
        }
        if (ColorUtils.isDefaultColor(color)) {
            controlBinding.cpbProgressLevel.setProgressColors(getResources().getColor(R.color.light_color_level_end),
                    getResources().getColor(R.color.light_color_level_start));
        } else {
            controlBinding.cpbProgressLevel.setProgressColors(color, getResources().getColor(R.color.light_color_level_start));
        }
        // Posted to the bar's queue, so the label and circle are recolored on a later pass from
        // the stored level against the new gradient.
        controlBinding.cpbProgressLevel.post(new Runnable() {
            @Override
            public void run() {
                updateLevelUI(viewModel.progressLevel.get());
            }
        });
    }

    /**
     * 刷新亮度UI
     *
     * @param progress 亮度百分比
     */
    private void updateLevelUI(int progress) {
        if (!viewModel.hasLevel.get()) {
            return;
        }
        controlBinding.tvLevelValue.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_percent_int, progress));
        // The label and circle take the bar's color at this exact progress, so they follow the
        // gradient.
        int progressColor = controlBinding.cpbProgressLevel.getProgressColor(progress);
        controlBinding.ivLevelColor.setCircleColor(progressColor);
        controlBinding.tvLevelValue.setTextColor(progressColor);
    }


    /**
     * 刷新色温UI
     *
     * @param progress      色温百分比
     * @param progressColor 色温对应的颜色
     */
    private void updateColorTempUI(int progress, int progressColor) {
        // With neither temperature nor color support, the passed color is replaced by the default
        // bulb color.
        if (!viewModel.hasColorTemp.get() && !viewModel.hasColor.get()) {
            progressColor = ContextCompat.getColor(this, R.color.light_bulb_def);
        }
        if (viewModel.hasColorTemp.get()) {
            controlBinding.ivColorTemp.setCircleColor(progressColor);
        }
        // Bulb and backgrounds are driven here only when there is no color picker. When on, both
        // backgrounds take the bulb's derived background color; when off, the light goes
        // transparent and defaultBaseColor returns.
        if (!viewModel.hasColor.get()) {
            if (viewModel.isOpen.get()) {
                bodyBinding.lightBulbView.setBulbImage(R.mipmap.ic_detail_dev_on_light);
                bodyBinding.lightBulbView.setLightColor(progressColor);
                int bulbBg = bodyBinding.lightBulbView.getLightBgColor();
                binding.llTitle.setBackgroundColor(bulbBg);
                binding.svContent.setBackgroundColor(bulbBg);
            } else {
                bodyBinding.lightBulbView.setBulbImage(R.mipmap.ic_detail_dev_off_light);
                bodyBinding.lightBulbView.setLightColor(ContextCompat.getColor(this, com.ixdavo.base.R.color.transparent));
                binding.llTitle.setBackgroundColor(defaultBaseColor);
                binding.svContent.setBackgroundColor(defaultBaseColor);
            }
        }
    }

    private void updateColorPicker() {
        // Skipped without color support and when the stored color is white or transparent, so the
        // picker keeps its position then; otherwise the picker is moved to the color 100ms later.
        if (!viewModel.hasColor.get() || viewModel.color == Color.WHITE || viewModel.color == Color.TRANSPARENT) {
            return;
        }

        bodyBinding.colorPick.postDelayed(new Runnable() {
            @Override
            public void run() {
                bodyBinding.colorPick.setSelectColor(viewModel.color);
            }
        }, 100);
    }

    // endregion

    /**
     * 初始化色温
     */
    private void initColorTemp() {
        // 色温滑动调节
        controlBinding.cpbProgressColorTemp.setOnProgressChangeListener(new ColorProgressBar.OnProgressChangeListener() {
            @Override
            public void onStartTouch(ColorProgressBar colorProgressBar) {
                // A manual drag clears both shortcut highlights.
                controlBinding.ivWarmColor.setSelected(false);
                controlBinding.ivClodColor.setSelected(false);
            }

            @Override
            public void onProgressChange(ColorProgressBar colorProgressBar, int progress) {
                updateColorTempUI(progress, colorProgressBar.getProgressColor(progress));
            }

            @Override
            public void onEndTouch(ColorProgressBar colorProgressBar, int progress) {
                updateColorTempUI(progress, colorProgressBar.getProgressColor(progress));
                // On release the value is sent and kept in progressColorTemp, so live-data redraws
                // keep it.
                viewModel.changeColorTemp(progress);
                viewModel.progressColorTemp.set(progress);
            }
        });
        // 暖色快捷选择
        controlBinding.ivWarmColor.setOnCircleClickListener(new CircleColorView.OnCircleClickListener() {
            @Override
            public void onCircleClick(CircleColorView circleView, int color) {
                controlBinding.ivClodColor.setSelected(false);
                // Warm maps to 100 and cold to 0. The progress is stored first so the redraw reads
                // it, and only then is the value sent.
                viewModel.progressColorTemp.set(100);
                updateColorTempUI(viewModel.progressColorTemp.get(), controlBinding.cpbProgressColorTemp.getProgressColor(viewModel.progressColorTemp.get()));
                viewModel.changeColorTemp(100);
            }
        });
        // 冷色快捷选择
        controlBinding.ivClodColor.setOnCircleClickListener(new CircleColorView.OnCircleClickListener() {
            @Override
            public void onCircleClick(CircleColorView circleView, int color) {
                controlBinding.ivWarmColor.setSelected(false);
                viewModel.progressColorTemp.set(0);
                updateColorTempUI(viewModel.progressColorTemp.get(), controlBinding.cpbProgressColorTemp.getProgressColor(viewModel.progressColorTemp.get()));
                viewModel.changeColorTemp(0);
            }
        });
    }

    @Override
    public void afterControlSwitch(boolean isOpen) {
        // The switch redraws the bulb with the same on/off rules as updateColorTempUI.
        super.afterControlSwitch(isOpen);
        updateLightSwitchState(isOpen);
    }

    private void updateLightSwitchState(boolean isOpen) {
        // With color support the bulb and backgrounds are left unchanged.
        if (viewModel.hasColor.get()) {
            return;
        }
        if (isOpen) {
            bodyBinding.lightBulbView.setBulbImage(R.mipmap.ic_detail_dev_on_light);
            // When on, the bulb takes the temperature bar's color at the stored progress, or the
            // default bulb color when color temperature isn't supported.
            int bulbColor = viewModel.hasColorTemp.get() ? controlBinding.cpbProgressColorTemp.getProgressColor(viewModel.progressColorTemp.get()) : ContextCompat.getColor(this, R.color.light_bulb_def);
            bodyBinding.lightBulbView.setLightColor(bulbColor);
            int bulbBg = bodyBinding.lightBulbView.getLightBgColor();
            binding.llTitle.setBackgroundColor(bulbBg);
            binding.svContent.setBackgroundColor(bulbBg);
        } else {
            bodyBinding.lightBulbView.setBulbImage(R.mipmap.ic_detail_dev_off_light);
            bodyBinding.lightBulbView.setLightColor(ContextCompat.getColor(this, com.ixdavo.base.R.color.transparent));
            binding.llTitle.setBackgroundColor(defaultBaseColor);
            binding.svContent.setBackgroundColor(defaultBaseColor);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.tab_reception) {
            // Each tab sends its mode as a string from "0" to "3".
            viewModel.ctrlLightMode("0");
        } else if (vId == R.id.tab_read) {
            viewModel.ctrlLightMode("1");
        } else if (vId == R.id.tab_warm) {
            viewModel.ctrlLightMode("2");
        } else if (vId == R.id.tab_rest) {
            viewModel.ctrlLightMode("3");
        }
    }
}
