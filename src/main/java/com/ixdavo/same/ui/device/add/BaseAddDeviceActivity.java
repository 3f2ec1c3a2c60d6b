/*
 * Base for device-adding screens: it puts a help entry in the title bar and routes four LiveData
 * events from the view model to abstract hooks each subclass implements. search() puts the model
 * into searching state and, when the stored IoT config reports a gateway, opens joining on the
 * model's gateway udid. release(), called from onDestroy, ends discovery and closes joining.
 * initView here only builds the title, so a subclass override that skips super loses the help
 * menu.
 */
package com.ixdavo.same.ui.device.add;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.widget.titlebar.data.TitleItem;

public abstract class BaseAddDeviceActivity<V extends ViewDataBinding, VM extends BaseAddDeviceViewModel> extends ScanEnableActivity<V, VM> {

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        linearView.setVisibility(View.GONE);
        // XunFei builds show a text menu item and others an icon; both use R.id.helper, and the
        // title-bar click listener opens DeviceAddHelperActivity for either.
        if (ConfigManager.isXunFeiVersion()) {
            titleBar.addMenu(new TitleItem(R.id.helper, getString(R.string.add_dev_help)));
        } else {
            titleBar.addMenu(new TitleItem(R.id.helper, com.ixdavo.same.R.mipmap.ic_device_helper));
        }
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceAddHelperActivity.open(BaseAddDeviceActivity.this);
            }
        });
    }

    @Override
    public void initObservable() {
        // The parent's observers are registered first, then the four below, all bound to this
        // activity's lifecycle.
        super.initObservable();
        viewModel.newDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean realDeviceBean) {
                newDeviceObserver(realDeviceBean);
            }
        });
        viewModel.discoverDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean realDeviceBean) {
                discoverDeviceObserver(realDeviceBean);
            }
        });
        viewModel.removeDevice.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                removeDeviceObserver(integer);
            }
        });
        viewModel.isTimeOut.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTimeout) {
                // Only true triggers timeoutObserver; false is ignored.
                if (isTimeout) {
                    timeoutObserver();
                }
            }
        });
    }

    protected abstract void newDeviceObserver(RealDeviceBean device);

    protected abstract void discoverDeviceObserver(RealDeviceBean device);

    protected abstract void removeDeviceObserver(int position);

    protected abstract void timeoutObserver();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }

    protected void search() {
        //进入搜索状态
        viewModel.state.set(1);
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        // With no stored config, or a config without a gateway, search only changes the state.
        if (iotConfigBean != null && iotConfigBean.hasGateway()) {
            //有网关
            viewModel.permitJoinOn(viewModel.mGatewayUdid);
        }
    }

    protected void release() {
        // Runs on every destroy, whether or not search() was called, so both calls must cope with
        // nothing being active.
        viewModel.endDiscover();
        viewModel.permitJoinOff();
    }

}
