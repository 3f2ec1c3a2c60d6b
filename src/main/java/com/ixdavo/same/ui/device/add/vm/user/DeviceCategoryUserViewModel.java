/*
 * Loads the device category list from the server and shows it in a parent adapter, passing the
 * same list to the inherited splitData for the child adapter. Nothing is stored locally. On
 * failure, the loading indicator is hidden, the error is toasted, and both adapters keep their
 * current content.
 */
package com.ixdavo.same.ui.device.add.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class DeviceCategoryUserViewModel extends DeviceCategoryViewModel {
    public DeviceCategoryUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadCategory(DeviceParentAdapter deviceParentAdapter, DeviceChildAdapter deviceChildAdapter) {
        showLoading();
        httpModel.deviceTypeList()
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<List<DeviceCategoryBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceCategoryBean>> response) {
                        hideLoading();
                        // The parent adapter and splitData receive the same response list, so the
                        // parent and child views are built from one result.
                        deviceParentAdapter.setNewInstance(response.getData());
                        splitData(response.getData(), deviceChildAdapter);
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        // There is no local fallback, so after a failure the lists stay as they
                        // were.
                        showToast(error);
                    }
                });
    }
}
