/*
 * Keeps the local copy of the current house's physical devices in step with the server. It also
 * looks up the child devices that belong to one physical device by its ieee. getRealDeviceList
 * replaces the stored list for the house and then fires its LiveData, after which getChildList can
 * read the refreshed local data.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class RealDeviceListViewModel extends MBaseViewModel {

    public RealDeviceListViewModel(Application application) {
        super(application);
    }

    public SingleLiveData<Void> getRealDeviceList() {
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        // The house id is read once, so the request and the later delete use the same house even
        // if the stored house changes before the reply.
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<RealDeviceBean>>> observerCallback = httpModel.getRealDeviceList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<RealDeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RealDeviceBean>> t) {
                        // Deleting before adding replaces the house's list instead of appending
                        // duplicates to it.
                        localModel.deleteRealDeviceList(houseId);
                        localModel.addRealDeviceList(t.getData());
                        liveData.call();
                    }

                    // Failures are silent: the LiveData never fires and the local list stays as it
                    // was.
                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
        httpModel.addCallback(observerCallback);
        return liveData;
    }

    public List<DeviceBean> getChildList(String type, String ieee) {
        if (DeviceUtils.isIr(type)) {
            long houseId = pref.getHouseId();
            List<DeviceBean> irDeviceBeans = localModel.getIrDeviceByIeee(houseId, ieee, true);
            List<DeviceBean> childList = new ArrayList<>();
            // Copying into a new list turns a null result into an empty list for IR devices.
            if (irDeviceBeans != null) {
                childList.addAll(irDeviceBeans);
            }
            return childList;
        }
        return localModel.getDeviceListByIeee(pref.getHouseId(), ieee);
    }
}
