/*
 * Device screen for a clothes-drying rack with dry, air-dry, light and disinfect modes, plus up,
 * pause and down movement. Taps send commands through the view model. For the three timed modes, a
 * tap also starts or clears a minute countdown on the matching body text view. When the view
 * model's update flag turns false, the countdowns restart from the stored times of each active
 * mode, and all of them are released on destroy.
 */
package com.ixdavo.same.ui.device.clotheshorse;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyClotheshorseBinding;
import com.ixdavo.same.databinding.LayoutDevControlClotheshorseBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.ixdavo.same.utils.CountTimes;
import com.ixdavo.same.widget.CountTimeTextView;

public class ClotheshorseActivity extends DeviceActivity<ClotheshorseViewModel, ViewDataBinding,
        LayoutDevBodyClotheshorseBinding, LayoutDevControlClotheshorseBinding, LayoutDevSettingBinding> {

    /**
     * Layouts for the body, control and setting sections; the body one is reached as bodyBinding.
     */
    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_clotheshorse;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_clotheshorse;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        // After the base setup, the shared header switch is hidden by casting binding to
        // ActivityDeviceBinding.
        super.initView();
        ((ActivityDeviceBinding) binding).sbSwitch.setVisibility(View.GONE);
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // A false value restores the countdowns for modes the view model reports as on; a true
        // value is ignored.
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (!b) {
                    updateMode();
                }
            }
        });
    }

    /**
     * Each active mode restarts its countdown from the minute value in the view model, so
     * mDryerTime 25 shows "25min" on tvDry. Views of inactive modes are left as they are.
     */
    private void updateMode() {
        if (viewModel.mDryerBool.get()) {
            setCountDownTime(1, bodyBinding.tvDry, viewModel.mDryerTime.get());
        }
        if (viewModel.mAirDryerBool.get()) {
            setCountDownTime(2, bodyBinding.tvAirDry, viewModel.mAirDryerTime.get());
        }
        if (viewModel.mDisinfectBool.get()) {
            setCountDownTime(4, bodyBinding.tvDisinfect, viewModel.mDisinfectTime.get());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        // For each timed mode the branch reads the state before the command is sent. If the mode
        // is off, a fixed 30-minute countdown starts; if it is on, the countdown stops and the
        // label kept in the view's tag is put back.
        if (vId == R.id.cl_dry) {// 烘干
            if (!viewModel.mDryerBool.get()) {
                setCountDownTime(1, bodyBinding.tvDry, 30);
            } else {
                bodyBinding.tvDry.release();
                bodyBinding.tvDry.setText((String) bodyBinding.tvDry.getTag());
            }
            viewModel.ctrlDrySet();
        } else if (vId == R.id.cl_air_dry) {// 风干
            if (!viewModel.mAirDryerBool.get()) {
                setCountDownTime(2, bodyBinding.tvAirDry, 30);
            } else {
                bodyBinding.tvAirDry.release();
                bodyBinding.tvAirDry.setText((String) bodyBinding.tvAirDry.getTag());
            }
            viewModel.ctrlAirDrySet();
        } else if (vId == R.id.cl_illumination) {// 照明
            viewModel.ctrlIlluminationSet();
        } else if (vId == R.id.cl_disinfect) {// 消毒
            // Disinfect is accepted only when mPos is 1; otherwise a toast says the rack has not
            // risen to the top, and no command is sent.
            if (viewModel.mPos.get() != 1) {
                showToast("晾衣架没有升到顶时，开启消毒无效");
                return;
            }
            if (!viewModel.mDisinfectBool.get()) {
                setCountDownTime(4, bodyBinding.tvDisinfect, 30);
            } else {
                bodyBinding.tvDisinfect.release();
                bodyBinding.tvDisinfect.setText((String) bodyBinding.tvDisinfect.getTag());
            }
            viewModel.ctrlDisinfectSet();
        } else if (vId == R.id.iv_up) {// 上升
            // Movement codes sent: 1 up, 0 pause, 2 down.
            viewModel.ctrlMoveState(1);
        } else if (vId == R.id.iv_pause) {// 暂停
            viewModel.ctrlMoveState(0);
        } else if (vId == R.id.iv_down) {// 下降
            viewModel.ctrlMoveState(2);
        }
    }

    /**
     * Passes time minutes on as time * 60. Each callback shows maxTime / 60 with integer division,
     * so 30 gives 1800 and "30min", while 89 left shows "1min". Cancel and finish release the view
     * and restore its tagged label.
     */
    private void setCountDownTime(int value, CountTimeTextView tv, int time) {
        //mFuncType组合 -- (十进制 1-烘干 2-风干 4-消毒)  01  02  04  03  05  06  07
        tv.release();
        tv.startTimeDown(time * 60, 60, new CountTimes.OnCountTimeListener() {
            @Override
            public void onStart(int maxTime) {
                int str_min = maxTime / 60;
                String data = str_min + "min";
                tv.setText(data);
            }

            @Override
            public void onTick(int maxTime) {
                int str_min = maxTime / 60;
                String data = str_min + "min";
                tv.setText(data);
            }

            @Override
            public void onCancel() {
                tv.release();
                tv.setText((String) tv.getTag());
            }

            @Override
            public void onFinish(int maxTime) {
                tv.release();
                tv.setText((String) tv.getTag());
            }
        });
    }

    /**
     * Releases the countdowns on all three timed-mode views.
     */
    private void setCountDownState() {
        bodyBinding.tvDry.release();
        bodyBinding.tvAirDry.release();
        bodyBinding.tvDisinfect.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setCountDownState();
    }
}
