/*
 * Base for device control screens: a fixed shell whose body and control slots are filled with
 * layouts that subclasses name, both bound to the same DeviceViewModel. initData reads the device
 * bean from the intent and loads basic info. onResume reads the device each time, and onRestart
 * refreshes the bean. The switch button picks one of four control paths (group or single, 485 or
 * ordinary), then calls the afterControlSwitch hook, which also runs whenever the view model posts
 * updateSwitchLiveData. Sizing helpers and a positioned snackbar are also provided for subclasses.
 */
package com.talnevik.same.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityHoBaseDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.google.android.material.snackbar.Snackbar;

public abstract class HoBaseDeviceActivity<BB extends ViewDataBinding, CB extends ViewDataBinding, VM extends DeviceViewModel>
        extends MBaseActivity<ActivityHoBaseDeviceBinding, VM> {

    /**
     * Stays null when providerBody returns 0; controlBinding follows the same rule with
     * providerControl.
     */
    protected BB bodyBinding;
    protected CB controlBinding;

    public int defaultBaseColor;
    /**
     * Pixel sizes filled in by initView; before that they are all 0.
     */
    public int itemMarginTop, lastMarginBottom, mBodyHeight, mTitleHeight, mScreenHeight, statusBarHeight;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ho_base_device;
    }

    @Override
    public void initData() {
        super.initData();

        // The bean must be set before loadBasicInfo, which is called right after it.
        viewModel.bean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.loadBasicInfo();
    }

    @Override
    public void initView() {

        lastMarginBottom = PixelUtils.dip2px(this, 20);
        itemMarginTop = PixelUtils.dip2px(this, 10);
        statusBarHeight = getStatusBarHeight(this);
        // Adds the status bar to the screen height, e.g. 1920 + 63 = 1983 px; with a 76 dp title
        // at density 3 (228 px), mBodyHeight becomes 1755 px.
        mScreenHeight = PixelUtils.getScreenHeight(this) + statusBarHeight;
        mTitleHeight = PixelUtils.dip2px(this, 76);
        mBodyHeight = mScreenHeight - mTitleHeight;

        defaultBaseColor = ContextCompat.getColor(this, R.color.color_activity_device_base_bg);

        if (layoutBase != null) {
            layoutBase.setBackgroundColor(defaultBaseColor);
        }

        setStatusBarFit(false);

        int bodyId = providerBody();
        int controlId = providerControl();

        // A layout id of 0 means the subclass has no body, so the slot is hidden instead of being
        // inflated.
        if (bodyId != 0) {
            bodyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), bodyId, binding.flBody, true);
            setViewModel(bodyBinding, viewModel);
        } else {
            binding.flBody.setVisibility(View.GONE);
        }

        if (controlId != 0) {
            controlBinding = DataBindingUtil.inflate(LayoutInflater.from(this), controlId, binding.flControl, true);
            setViewModel(controlBinding, viewModel);
        } else {
            binding.flControl.setVisibility(View.GONE);
        }

    }

    @Override
    public void initObservable() {
        super.initObservable();

        // The hook runs both after a local tap in controlSwitch and whenever the view model posts
        // a switch value.
        viewModel.updateSwitchLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                afterControlSwitch(isOpen);
            }
        });
    }

    public HoBaseDeviceActivity() {
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    /**
     * Returns the body layout resource id, or 0 for none.
     */
    public abstract int providerBody();

    public abstract int providerControl();

    /**
     * Uses mBodyHeight, which is 0 until initView has run.
     */
    public void setBodyMatchParent() {
        binding.flBody.getLayoutParams().height = mBodyHeight;
    }

    public void setBodyHeight(int bodyHeight) {
        binding.flBody.getLayoutParams().height = bodyHeight;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.refreshDeviceBean();
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewModel.readDevice();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_setting) {
            JumpPageHelper.openDeviceSetting(this,viewModel.bean);
        } else if (v.getId() == R.id.iv_switch) {
            controlSwitch();
        }
    }

    public void controlSwitch() {
        // The requested state is the inverse of the current isOpen value.
        boolean newStatus = !viewModel.isOpen.get();
        //组控
        if (viewModel.isGroup.get()) {
            //控制485组设备
            if (viewModel.is485Device){
                viewModel.controlGroup485(newStatus, get485Command());
            }else {
                //组控普通设备
                viewModel.controlGroupSwitch(newStatus);
            }
        } else {
            //单控485设备
            if (viewModel.is485Device){
                viewModel.control485(newStatus,get485Command());
            }else {
                //单控普通设备
                viewModel.controlSwitch(newStatus);
            }
        }
        // Calls the hook at once with the requested state, without waiting for the view model's
        // live data.
        afterControlSwitch(newStatus);
    }

    public String get485Command(){
        // Stays empty when the device type is none of air conditioner, fresh air or heater, and
        // that empty string is what the 485 control calls receive.
        String cmd = "";
        if (DeviceUtils.isAir(viewModel.hexDevType)){
            cmd = "AirCondition";
        }else if (DeviceUtils.isFresh(viewModel.hexDevType)){
            cmd = "AirFresh";
        }else if (DeviceUtils.isHeat(viewModel.hexDevType)){
            cmd = "AirHeater";
        }
        return cmd;
    }

    public void afterControlSwitch(boolean newStatus) {

    }

    public int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int result = 0;
        // Looks up the platform's own dimension by name; a result of 0 means it was not found, and
        // the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height",
                "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void showSnackBar(View view, String message, int gravity) {
        // The duration is 3000 milliseconds.
        final Snackbar snackbar = Snackbar.make(view, message, 3000);
        View snackBarView = snackbar.getView();
        // The cast requires the snackbar view's parent to use FrameLayout layout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();

        if (gravity == Gravity.TOP) {
            params.gravity = Gravity.TOP;
            // The top margin places the snackbar just below the status bar.
            params.topMargin = statusBarHeight;
        } else {
            params.gravity = gravity;
        }

        snackBarView.setLayoutParams(params);
        snackbar.show();
    }
}
