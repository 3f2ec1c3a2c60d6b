/*
 * Base screen for security devices: it fixes the body section to the security body layout, returns
 * 0 for the control, menu and setting sections, and reacts to the view model's updateLiveData. On
 * each update it sets whether the header switch is enabled and visible, redraws the device icon
 * from the online and open state, and then calls the subclass's updateDevSetting. Because that
 * call comes last, a subclass can override what was set here. Toggling the switch sends ctrlDef
 * with the new checked state.
 */
package com.ixdavo.same.ui.device.security;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodySecurityBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;

public abstract class BaseSecurityActivity<VM extends BaseSecurityViewModel, SB extends ViewDataBinding>
        extends DeviceActivity<VM, ViewDataBinding, LayoutDevBodySecurityBinding, ViewDataBinding, SB> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_security;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    /**
     * Subclasses that have a settings section override this with their own layout.
     */
    @Override
    public int providerSetting() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Computed once, when the observers are set up. A null bean makes it false, so then only
        // is24SecurityBool can hide the switch.
        final boolean isDefenceDev = viewModel.bean!=null && DeviceUtils.isPadDefenceModule(viewModel.bean.getModelId());
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // A defence-area module gets a disabled switch that stays visible. The switch is
                // hidden when is24SecurityBool is set or the model id is a pad defence module.
                if (viewModel.isDefenceAreaModule.get() || viewModel.is24SecurityBool.get()){
                    ((ActivityDeviceBinding) binding).sbSwitch.setEnabled(false);
                } else {
                    ((ActivityDeviceBinding) binding).sbSwitch.setEnabled(true);
                }
                ((ActivityDeviceBinding) binding).sbSwitch.setVisibility(viewModel.is24SecurityBool.get() || isDefenceDev ? View.GONE : View.VISIBLE);
                updateIcon();
                updateDevSetting();
            }
        });

        ((ActivityDeviceBinding) binding).sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                viewModel.ctrlDef(b);
            }
        });
    }


    private void updateIcon(){
        // Icon state is -1 when offline, 1 when online and open, and 0 when online and closed; it
        // is looked up together with hexDevType.
        int type = -1;
        if (viewModel.isOnLine.get()){
            type = viewModel.isOpen.get() ? 1 : 0;
        }
        bodyBinding.ivDevice.setImageResource(DeviceIconManager.getSecurityDetailIcon(viewModel.hexDevType,type));
    }

    protected abstract void updateDevSetting();
}
