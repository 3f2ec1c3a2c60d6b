/*
 * Runs the screen for a device drawn as a spinning image. It gives its body and control layouts to
 * the base device activity and trims the body height. It rotates the device image at a rate tied
 * to the speed held in the view model. Speed buttons, the base switch callback and each
 * updateLiveData event all go through setFreshRotateUI. That method owns one lazily built
 * ObjectAnimator and keeps the last applied speed in currentRotateSpeed. The spin is paused while
 * the device is off and cancelled when the activity is destroyed.
 */
package com.talnevik.same.ui.device.fresh;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyFreshBinding;
import com.ixdavo.same.databinding.LayoutHoDevControlFreshBinding;
import com.ixdavo.same.ui.device.fresh.vm.FreshViewModel;
import com.ixdavo.utils.PixelUtils;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class FreshActivity extends HoBaseDeviceActivity<LayoutHoDevBodyFreshBinding, LayoutHoDevControlFreshBinding, FreshViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_fresh;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_ho_dev_control_fresh;
    }

    @Override
    public void initView() {
        super.initView();
        adjustBodyLayout();
        // Re-syncs the spin from isOpen and mSpeed whenever the view model posts new state.
        viewModel.updateLiveData.observe(this, unused -> setFreshRotateUI(viewModel.isOpen.get(), viewModel.mSpeed.get()));
    }

    private void adjustBodyLayout() {
        // The result equals max(mBodyHeight − 145dp, 320dp): the three control pieces (10 + 20 +
        // 115dp) are taken off the body, but it never drops below 320dp. A 600dp body gives 455dp;
        // for a 400dp body, min(80, 145) leaves 320dp.
        int spaceHeight = PixelUtils.dip2px(this, 320);
        int controlHeight = PixelUtils.dip2px(this, 10);
        controlHeight += PixelUtils.dip2px(this, 20);
        controlHeight += PixelUtils.dip2px(this, 115);
        int finalHeight = mBodyHeight - Math.min(mBodyHeight - spaceHeight, controlHeight);
        setBodyHeight(finalHeight);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        // Each speed button acts only while the device is on; otherwise it shows a hint and sends
        // nothing. On success the spin is updated at once rather than waiting for the next
        // live-data event.
        if (vId == R.id.iv_speed1) {
            if (!viewModel.isOpen.get()) {
                showToast(getString(com.ixdavo.base.R.string.please_open_fresh));
                return;
            }
            viewModel.changeSpeed(1);
            setFreshRotateUI(true, 1);
        } else if (vId == R.id.iv_speed2) {
            if (!viewModel.isOpen.get()) {
                showToast(getString(com.ixdavo.base.R.string.please_open_fresh));
                return;
            }
            viewModel.changeSpeed(2);
            setFreshRotateUI(true, 2);
        } else if (vId == R.id.iv_speed3) {
            if (!viewModel.isOpen.get()) {
                showToast(getString(com.ixdavo.base.R.string.please_open_fresh));
                return;
            }
            viewModel.changeSpeed(3);
            setFreshRotateUI(true, 3);
        }
    }


    @Override
    public void afterControlSwitch(boolean isChecked) {
        super.afterControlSwitch(isChecked);
        // Toggling the switch keeps the stored speed and only starts or pauses the spin.
        setFreshRotateUI(isChecked, viewModel.mSpeed.get());
    }

    private float currentRotation = 0.0f;
    private ValueAnimator mValueAnimator;

    /**
     * Alternate spin that adds each animated value into currentRotation modulo 360 and sets the
     * view's rotation by hand, rather than animating the property. Its period is 1000 − 300 ×
     * speed ms, so speed 3 gives 100ms.
     */
    public void setFreshRotateUI2(boolean isOpen, int speed) {
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofFloat(0.0f, 360.0f);
            mValueAnimator.setRepeatCount(-1);
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.addUpdateListener(animation -> {
                float rotation = (float) animation.getAnimatedValue();
                currentRotation = (currentRotation + rotation) % 360.0f;
                bodyBinding.ivDevice.setRotation(currentRotation);
            });
        }

        if (isOpen) {
            if (!mValueAnimator.isRunning() || currentRotateSpeed != speed) {
                currentRotateSpeed = speed;
                mValueAnimator.setDuration((long) (1000 - speed * 300f));
                if (!mValueAnimator.isRunning()) {
                    mValueAnimator.start();
                }
            }
        } else {
            if (mValueAnimator.isRunning()) {
                mValueAnimator.cancel();
            }
        }
    }


    private ObjectAnimator mObjectAnimator;
    private int currentRotateSpeed;

    /**
     * When open, starts or resumes the spin, then sets the period to 1800 − 300 × speed ms per
     * turn: speed 1 gives 1500ms, 3 gives 900ms, and 0 or less is treated as 1.
     */
    public void setFreshRotateUI(boolean isOpen, int speed) {
        if (mObjectAnimator == null) {
            mObjectAnimator = ObjectAnimator.ofFloat(bodyBinding.ivDevice, "rotation", 0f, 360f);
            mObjectAnimator.setRepeatCount(-1);
            mObjectAnimator.setInterpolator(new LinearInterpolator());
            mObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
        }

        if (isOpen) {
            if (!mObjectAnimator.isRunning()) {
                mObjectAnimator.start();
            } else if (mObjectAnimator.isPaused()) {
                mObjectAnimator.resume();
            }

            // currentRotateSpeed keeps the unclamped value and starts at 0, so the duration is
            // written only when the speed differs from the last one applied.
            if (currentRotateSpeed == speed) {
                return;
            }
            currentRotateSpeed = speed;
            if (speed <= 0) {
                speed = 1;
            }
            mObjectAnimator.setDuration((long) (1800 - speed * 300f));
        } else {
            // Pausing keeps the current angle, so the resume branch above carries on from it.
            mObjectAnimator.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the endlessly repeating animator so it no longer drives the view once the screen
        // is gone.
        if (mObjectAnimator != null && mObjectAnimator.isRunning()) {
            mObjectAnimator.cancel();
        }
    }
}
