/*
 * Detail screen for a plug: it shows an on/off device icon, sizes the body area around the
 * optional countdown and timing buttons, and runs a local countdown display. Countdown values read
 * from the view model (on start, on restart and on tap) and values chosen in the time dialog all
 * go through startCountdown. startCountdown replaces any running CountTimer, and each tick writes
 * a minutes/seconds string into viewModel.countdownInfo. The timer is cancelled when a countdown
 * is deleted and in onDestroy. The body icon is refreshed both by the view model's update event
 * and after the control switch changes.
 */
package com.talnevik.same.ui.device.plug;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyPlugBinding;
import com.ixdavo.same.databinding.LayoutHoDevControlPlugBinding;
import com.ixdavo.same.ui.device.plug.PlugTimeActivity;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.ResourceUtil;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class PlugActivity extends HoBaseDeviceActivity<LayoutHoDevBodyPlugBinding, LayoutHoDevControlPlugBinding, PlugViewModel> {
    /**
     * At most one timer is kept here; startCountdown cancels the previous one before creating a
     * new one, so two timers never write countdownInfo at the same time.
     */
    private CountTimer countTimer;

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_plug;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_ho_dev_control_plug;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView so mBodyHeight and the view model's support flags are
        // available to the sizing step.
        adjustBodyLayout();
        // The observed value is treated as milliseconds left; a value of 0 or less only cancels
        // any running timer.
        viewModel.readPlugCountdownLinkage().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long countdownTime) {
                Log.i(TAG, "onChanged: countdownTime = " + countdownTime);
                startCountdown(countdownTime);
            }
        });
        viewModel.readPlugTimingLinkage();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The second argument picks the on (1) or off (0) variant of the detail icon from
                // the current isOpen state.
                int bodyIcon = DeviceIconManager.getDeviceDetailIcon(viewModel.hexDevType,
                        viewModel.isOpen.get() ? 1 : 0, 0);
                bodyBinding.ivDevice.setImageResource(bodyIcon);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the countdown again on return to the screen, so the local timer is restarted from
        // the latest value. Each call adds one more observer for the activity's lifecycle.
        viewModel.readPlugCountdownLinkage().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long countdownTime) {
                Log.i(TAG, "onChanged: countdownTime = " + countdownTime);
                startCountdown(countdownTime);
            }
        });
        viewModel.readPlugTimingLinkage();
    }

    /**
     * Shrinks the body area by the space the optional buttons need, but not below 250dp. Example,
     * treating 1dp as 1px with both buttons supported: minHeight = 20 + 2 × (92 + 10) = 224. With
     * mBodyHeight 600, maxDelta = 350, so the body becomes 600 − 224 = 376. With mBodyHeight 400,
     * maxDelta = 150, so the body becomes 250.
     */
    private void adjustBodyLayout() {
        //机身区域最少保留250dp
        int maxHeight = PixelUtils.dip2px(this, 250);
        int buttonTopMargin = PixelUtils.dip2px(this, 10);
        int maxTopMargin = PixelUtils.dip2px(this, 20);
        int buttonHeight = PixelUtils.dip2px(this, 92);
        //倒计时按钮高度约92dp
        int minHeight = maxTopMargin;
        if (viewModel.supportCountdown.get()) {
            minHeight += buttonHeight + buttonTopMargin;
        }
        if (viewModel.supportTiming.get()) {//按钮高度约92dp
            minHeight += buttonHeight + buttonTopMargin;
        }
        int maxDelta = mBodyHeight - maxHeight;
        // If mBodyHeight is already under 250, maxDelta is negative and the body is set to exactly
        // 250.
        setBodyHeight(mBodyHeight - Math.min(maxDelta, minHeight));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // When checkRoleType returns true, the countdown and timing actions are skipped.
        // super.onClick has already run at this point.
        if (viewModel.checkRoleType()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_countdown) {
            countdownSetting();
        } else if (id == R.id.ll_timing) {
            PlugTimeActivity.open(this, viewModel.bean);
        }
    }

    @Override
    public void afterControlSwitch(boolean isChecked) {
        super.afterControlSwitch(isChecked);
        int bodyIcon = DeviceIconManager.getDeviceDetailIcon(viewModel.hexDevType,
                isChecked ? 1 : 0, 0);
        bodyBinding.ivDevice.setImageResource(bodyIcon);
    }

    private void countdownSetting() {
        // The countdown is read on each tap to choose the action. If one is running, the user is
        // offered cancellation; otherwise the time picker opens.
        viewModel.readPlugCountdownLinkage().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long countdownTime) {
                // A positive value means a countdown is active, so a yes/no dialog is shown
                // instead of the picker. Answering no does nothing.
                if (countdownTime > 0) {
                    DialogHelper.getInstance().showTipDialog(PlugActivity.this, "",
                            getString(com.ixdavo.base.R.string.plug_cancel_countdown_dialog_msg),
                            getString(com.ixdavo.base.R.string.yes),
                            new DialogHelper.OnDialogCallback() {
                                @Override
                                public void onClick() {
                                    DialogHelper.getInstance().release();
                                    // The local timer and text are cleared before the device-side
                                    // linkage is deleted, so the display stops at once.
                                    releaseCountdown();
                                    viewModel.countdownInfo.set("");
                                    viewModel.deleteGwLinkage();
                                }
                            },
                            getString(com.ixdavo.base.R.string.no), null);
                    return;
                }
                showCountdownDialog();
            }
        });
    }


    private void showCountdownDialog() {
        viewModel.showTimeDialog(this).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer timing) {
                // The local timer starts only when setCountDown reports success. timing is in
                // seconds and is multiplied by 1000 for CountDownTimer; for example, 90 becomes
                // 90000 ms.
                if (viewModel.setCountDown(timing)) {
                    startCountdown(timing * 1000);

                }
            }
        });
    }


    private void startCountdown(long countdownTime) {
        releaseCountdown();
        if (countdownTime > 0) {
            // The tick interval is 1000 ms, so the text updates about once per second.
            countTimer = new CountTimer(countdownTime, 1000L);
            countTimer.start();
        }
    }

    private void releaseCountdown() {
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCountdown();
    }

    public class CountTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is split into whole minutes and seconds. Example: 125500 ms gives
            // 125 s, which becomes 2 min 5 s.
            long second = millisUntilFinished / 1000L;
            long minute = second / 60;
            second = second % 60;
            viewModel.countdownInfo.set(ResourceUtil.getString(com.ixdavo.base.R.string.plug_plug_countdown_format, minute, second));
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: ");
            // The countdown text is cleared when the timer runs out.
            viewModel.countdownInfo.set("");
        }
    }
}
