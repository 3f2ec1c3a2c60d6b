/*
 * Loads and deletes the current house's linkages by calling the server through httpModel and
 * mirroring the result into localModel. A list fetch replaces the house's whole cached linkage set
 * with the server's. Only the linkages without a linked device uid then go on to the inherited
 * loadTaskList. A delete reaches the server first, and the local row and adapter entry are dropped
 * only after it succeeds.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkageUserViewModel extends LinkageViewModel {
    public LinkageUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void getLinkageList(LinkageAdapter linkageAdapter) {
        ObserverCallback<BaseResponse<List<LinkageBean>>> requestCallback = new ObserverCallback<BaseResponse<List<LinkageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<LinkageBean>> baseResponse) {
                // The house's cached linkages are cleared before re-adding, so the cache ends up
                // equal to the server list rather than a merge with stale entries.
                localModel.deleteLinkageList(pref.getHouseId());
                List<LinkageBean> linkageBeanList = baseResponse.getData();
                List<LinkageBean> commonList = new ArrayList<>();
                for (LinkageBean linkageBean : linkageBeanList) {
                    checkLinkageData(linkageBean);
                    // Conditions and tasks are stored apart from the linkage row, keyed by house
                    // id and linkage uid, so they are written for every linkage and not only for
                    // those passed on below.
                    localModel.addLinkageConditionList(pref.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getConditionList());
                    localModel.addLinkageTaskList(pref.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getTaskList());
                    // TextUtils.isEmpty is true for both null and "". For example, of three
                    // linkages where one has a device uid, two go into commonList, but all three
                    // are cached.
                    if (TextUtils.isEmpty(linkageBean.getLinkDevUid())) {
                        commonList.add(linkageBean);
                    }
                }
                localModel.addLinkageList(linkageBeanList);
                loadTaskList(linkageAdapter, commonList);
            }

            @Override
            public void onFail(String code, String msg) {
                hideLoading();
            }
        };
        httpModel.getLinkageList(pref.getHouseId()).compose(RxUtils.io2io()).subscribeWith(requestCallback);
        httpModel.addCallback(requestCallback);
    }

    @Override
    public void deleteLinkage(LinkageAdapter linkageAdapter, LinkageBean linkageBean) {
        ObserverCallback<BaseResponse> requestCallback = new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                hideLoading();
                // If the server call fails, nothing local changes and the server's message is
                // shown, so the cache and the list stay in step with the server.
                localModel.deleteLinkage(linkageBean);
                linkageAdapter.remove(linkageBean);
                showToast(getString(R.string.delete_success));
            }

            @Override
            public void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        };
        httpModel.deleteLinkage(pref.getHouseId(), linkageBean.getLinkageUid())
                .compose(RxUtils.io2main())
                .subscribeWith(requestCallback);
        httpModel.addCallback(requestCallback);
    }
}
