/*
 * Loads the device category list from the server into a parent adapter and, through the inherited
 * splitData, into a child adapter. It keeps a local copy so that a failed request can still fill
 * both adapters from the last saved list. Each success overwrites the stored list through pref
 * before the adapters are updated. On failure, an error toast is shown, and the stored list is
 * used only if one exists.
 */
package com.ixdavo.same.ui.device.add.vm.builder;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class DeviceCategoryBuilderViewModel extends DeviceCategoryViewModel {
    public DeviceCategoryBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadCategory(DeviceParentAdapter deviceParentAdapter, DeviceChildAdapter deviceChildAdapter) {
        // The loading indicator is hidden in both callbacks, so every outcome of the request
        // clears it.
        showLoading();
        httpModel.deviceTypeList()
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<List<DeviceCategoryBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceCategoryBean>> response) {
                        hideLoading();
                        // Saved before the adapters are updated so that the next failed load has
                        // this list to fall back on.
                        pref.putRealDeviceCategoryList(response.getData());
                        deviceParentAdapter.setNewInstance(response.getData());
                        splitData(response.getData(), deviceChildAdapter);
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                        List<DeviceCategoryBean> categoryList = pref.getRealDeviceCategoryList();
                        // A null list means nothing has been saved yet, so the adapters are left
                        // as they were.
                        if (categoryList != null) {
                            deviceParentAdapter.setNewInstance(categoryList);
                            splitData(categoryList, deviceChildAdapter);
                        }
                    }
                });
    }
}
