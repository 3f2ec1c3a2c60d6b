/*
 * Air-conditioner device screen built on HoBaseDeviceActivity. In initView it sizes the body,
 * spaces the mode and speed icons, wires the circular temperature bar to AirViewModel and observes
 * the view model's update events. Clicks send fixed mode or speed codes to the view model. The
 * temperature bar stays enabled only while the device is on and its mode code is not 7, and that
 * rule is re-applied after every power switch and update event.
 */
package com.talnevik.same.ui.device.air;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyAirBinding;
import com.ixdavo.same.databinding.LayoutHoDevControlAirBinding;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.same.utils.DrawableFileUtils;
import com.ixdavo.utils.PixelUtils;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

/**
 * @description 空调
 */
public class AirActivity extends HoBaseDeviceActivity<LayoutHoDevBodyAirBinding, LayoutHoDevControlAirBinding, AirViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_air;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_ho_dev_control_air;
    }

    @Override
    public void initView() {
        super.initView();
        // Called before adjustModeAndSpeedLayout, which reads showModeCount and showSpeedCount
        // from this same view model.
        viewModel.setDeviceSupport();
        adjustBodyLayout();
        adjustModeAndSpeedLayout();
        controlBinding.tempProgress.setEnabled(viewModel.isOpen.get() && viewModel.mModeInt.get() != 7); //设置初始setEnabled，模式 7 为送风
        controlBinding.tempProgress.setOnProgressChangeListener(new TempProgressBar.OnProgressChangeListener() {
            /**
             * 圆环被按下时回调
             * @param progressBar
             */
            @Override
            public void onStartTouch(TempProgressBar progressBar) {
                // isCanTouch false means the bar refused the touch. Power is checked first, so a
                // switched-off device in mode 7 shows only the power message.
                if (!progressBar.isCanTouch()) {
                    if (!viewModel.isOpen.get()) {
                        showToast(getString(com.ixdavo.base.R.string.please_open_air_switch));
                    } else if (viewModel.mModeInt.get() == 7) {
                        showToast(getString(com.ixdavo.base.R.string.wind_mode_not_adjust_temp));
                    }
                }
            }
            /**
             * 调节过程中回调
             * @param progressBar
             * @param progress 当前调节进度
             */
            @Override
            public void onProgressChange(TempProgressBar progressBar, int progress) {
                // Only the displayed temperature follows the drag; changeTemp is not called until
                // the finger lifts.
                viewModel.mRealTemp.set(viewModel.getRealTemp(progress));
            }
            /**
             * 调节结束后回调
             * @param progressBar
             * @param progress 调节结束时的进度
             */
            @Override
            public void onEndTouch(TempProgressBar progressBar, int progress) {
                viewModel.changeTemp(progress,true);
            }
        });
        // Both update events re-apply the enable rule, so the bar follows power and mode state
        // whenever the view model reports a change.
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                updateTempProgressEnable(viewModel.isOpen.get());
            }
        });
        viewModel.updateModeLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                updateTempProgressEnable(viewModel.isOpen.get());
            }
        });
        updateCircleUI();
    }

    /**
     * 最小高度 338 dp
     */
    private void adjustBodyLayout(){
        // The result equals max(mBodyHeight − sum, MIN_BODY), where sum is 20 + 92 + 148 + 2×10 =
        // 280 dp. For a 700 dp body, maxOffer = min(362, 280) = 280, giving 420 dp. For a 500 dp
        // body, maxOffer = 162, so the height stops at 338 dp. A body under 338 dp gets a negative
        // maxOffer and is raised to 338 dp.
        int margin1 = PixelUtils.dip2px(this, 10);
        int mArc_bottom = PixelUtils.dip2px(this, 20);
        int MIN_BODY=PixelUtils.dip2px(this, 338);
        int TEMP_H=PixelUtils.dip2px(this, 92);
        int MODE_H=PixelUtils.dip2px(this, 148);
        int sum = mArc_bottom +TEMP_H+MODE_H+margin1*2;
        int maxOffer = Math.min(mBodyHeight - MIN_BODY, sum);
        int change = mBodyHeight - maxOffer;
        setBodyHeight(change);
    }

    /**
     * 调整mode和speed的位置分布
     */
    private void adjustModeAndSpeedLayout(){
        // The padded width is split into one equal slot per shown icon, and each 50 dp icon is
        // centred with half the leftover space as its start and end margin. On a 360 dp screen
        // (336 dp usable), five modes give (336 − 250) / 10 ≈ 8.6 dp and four speeds give (336 −
        // 200) / 8 = 17 dp.
        int paddingHorizontal = PixelUtils.dip2px(this, 12);
        int modeIconWidth=PixelUtils.dip2px(this, 50);
        int screenWidth=PixelUtils.getScreenWidth(this)-paddingHorizontal*2;
        // The caps are written back into the view model, so later readers of these counts see at
        // most 5 and 4.
        viewModel.showModeCount=Math.min(viewModel.showModeCount, 5);
        viewModel.showSpeedCount=Math.min(viewModel.showSpeedCount, 4);
        int modeMargin =(screenWidth-modeIconWidth*viewModel.showModeCount)/(2*viewModel.showModeCount);
        int speedMargin=(screenWidth-modeIconWidth*viewModel.showSpeedCount)/(2*viewModel.showSpeedCount);
        // One params object is set on all six mode icons, so they share identical margins; the
        // speed row does the same.
        LinearLayout.LayoutParams modeParams = (LinearLayout.LayoutParams)controlBinding.ivClod.getLayoutParams();
        modeParams.setMarginStart(modeMargin);
        modeParams.setMarginEnd(modeMargin);
        controlBinding.ivClod.setLayoutParams(modeParams);
        controlBinding.ivHot.setLayoutParams(modeParams);
        controlBinding.ivWet.setLayoutParams(modeParams);
        controlBinding.ivWind.setLayoutParams(modeParams);
        controlBinding.ivFullHeater.setLayoutParams(modeParams);
        controlBinding.ivHeater.setLayoutParams(modeParams);

        LinearLayout.LayoutParams speedParams = (LinearLayout.LayoutParams)controlBinding.ivSpeed1.getLayoutParams();
        speedParams.setMarginStart(speedMargin);
        speedParams.setMarginEnd(speedMargin);
        controlBinding.ivSpeed1.setLayoutParams(speedParams);
        controlBinding.ivSpeed2.setLayoutParams(speedParams);
        controlBinding.ivSpeed3.setLayoutParams(speedParams);
        controlBinding.ivSpeedAuto.setLayoutParams(speedParams);
    }

    @Override
    public void afterControlSwitch(boolean isOpen) {
        super.afterControlSwitch(isOpen);
        // Uses the state passed in rather than reading isOpen, keeping the bar in step with the
        // switch just applied.
        updateTempProgressEnable(isOpen);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_mode) {
            // The guard skips the transition when the mode panel is already showing; the speed
            // branch mirrors it toward the end state.
            if (!viewModel.isControlMode.get()) {
                viewModel.isControlMode.set(true);
                controlBinding.mlControl.transitionToStart();
            }
        } else if (id == R.id.tv_speed) {
            if (viewModel.isControlMode.get()) {
                viewModel.isControlMode.set(false);
                controlBinding.mlControl.transitionToEnd();
            }
        } else if (id == R.id.iv_reduce) {
            viewModel.reduceTemp();
        } else if (id == R.id.iv_add) {
            viewModel.addTemp();
        } else if (id == R.id.ll_auto || id == R.id.iv_mode_auto) {
            // The auto row and its icon both send 1; code 7 is the mode that disables the
            // temperature bar.
            viewModel.changeMode(1);
        } else if (id == R.id.iv_clod) {
            viewModel.changeMode(3);
        } else if (id == R.id.iv_hot) {
            viewModel.changeMode(4);
        } else if (id == R.id.iv_wet) {
            viewModel.changeMode(8);
        } else if (id == R.id.iv_wind) {
            viewModel.changeMode(7);
        } else if (id == R.id.iv_full_heater) {
            viewModel.changeMode(11);
        } else if (id == R.id.iv_heater) {
            viewModel.changeMode(9);
        } else if (id == R.id.iv_speed1) {
            // No speed icon sends 4: iv_speed5 and iv_speed_auto both send 5.
            viewModel.changeSpeed(1);
        } else if (id == R.id.iv_speed2) {
            viewModel.changeSpeed(2);
        } else if (id == R.id.iv_speed3) {
            viewModel.changeSpeed(3);
        } else if (id == R.id.iv_speed5 || id == R.id.iv_speed_auto) {
            viewModel.changeSpeed(5);
        }
    }

    /**
     * 更新圆圈的样式
     */
    private void updateCircleUI() {
        // The cast requires ivCircleBase to hold a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) bodyBinding.ivCircleBase.getDrawable();
        int startColor = Color.BLUE;
        int endColor = Color.WHITE;
        DrawableFileUtils.setGradientColors(drawable,startColor,endColor);
    }

    /**
     * 判断当前是不是 wind 风扇模式，管理温度调节
     * @param isOpen
     */
    private void updateTempProgressEnable(boolean isOpen){
        // Same condition as the initial setup in initView, so every refresh path applies one rule.
        controlBinding.tempProgress.setEnabled(isOpen && viewModel.mModeInt.get() != 7);
    }
}
