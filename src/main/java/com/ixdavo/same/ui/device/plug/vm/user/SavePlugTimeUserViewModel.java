/*
 * Saves a timed plug linkage through the server and, once the server answers, mirrors the returned
 * linkage into local storage. The request runs on an IO thread with its result delivered on the
 * main thread, and the subscription is registered with httpModel through addCallback.
 */
package com.ixdavo.same.ui.device.plug.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.utils.RxUtils;

public class SavePlugTimeUserViewModel extends SavePlugTimeViewModel {

    public SavePlugTimeUserViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void saveLinkage(LinkageBean linkageBean) {
        ObserverCallback callback = httpModel.addLinkage(linkageBean).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>(){

                    @Override
                    public void onSuccess(BaseResponse<LinkageBean> bean) {
                        // The server's copy is stored, not the argument, so the local rows use
                        // whatever uid and lists the server returns; old conditions and tasks
                        // under that uid are removed before the new lists are written.
                        LinkageBean data = bean.getData();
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
                        // On failure nothing is written locally and the screen stays open, showing
                        // the server's message.
                        showToast(errMsg);
                        hideLoading();
                    }
                });

        httpModel.addCallback(callback);
    }
}
