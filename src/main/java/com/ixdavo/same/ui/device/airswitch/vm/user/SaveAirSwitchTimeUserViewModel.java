/*
 * Saves an air-switch time linkage through the server and, only when that succeeds, copies the
 * server's returned linkage into the local store. The local copy is rebuilt from the response
 * data, not from the bean passed in, so the uid and lists stored locally are whatever the server
 * sends back. The subscription is handed to httpModel, so it is held with that model's other
 * pending calls.
 */
package com.ixdavo.same.ui.device.airswitch.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.utils.RxUtils;

public class SaveAirSwitchTimeUserViewModel extends SaveAirSwitchTimeViewModel {

    public SaveAirSwitchTimeUserViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean linkageBean) {
        ObserverCallback callback = httpModel.addLinkage(linkageBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LinkageBean> response) {
                        LinkageBean data = response.getData();
                        // Old conditions and tasks stored under the returned uid are deleted
                        // first, so re-adding them replaces those rows instead of duplicating
                        // them.
                        localModel.deleteLinkageConditionList(data.getHouseId(), data.getLinkageUid());
                        localModel.deleteLinkageTaskList(data.getHouseId(), data.getLinkageUid());
                        localModel.addLinkage(data);
                        localModel.addLinkageConditionList(data.getHouseId(), data.getLinkageUid(), data.getConditionList());
                        localModel.addLinkageTaskList(data.getHouseId(), data.getLinkageUid(), data.getTaskList());
                        hideLoading();
                        showToast(getString(R.string.add_success));
                        finish();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        showToast(errMsg);
                        hideLoading();
                    }
                });
        httpModel.addCallback(callback);
    }
}
