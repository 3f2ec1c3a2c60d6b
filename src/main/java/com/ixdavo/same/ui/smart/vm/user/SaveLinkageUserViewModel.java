/*
 * Saves a linkage in two stages. Its rules are pushed to the gateway through IotHelper first, and
 * only gateway success hands over to the inherited saveLinkageData. saveData posts linkageBean to
 * the server and caches the linkage the server returns before closing the screen. The loading
 * indicator shown at the start stays up through the gateway step. In this file it is hidden only
 * on gateway failure or on the server's reply.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class SaveLinkageUserViewModel extends SaveLinkageViewModel {

    public SaveLinkageUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addLinkageToGateway(List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList, int retry) {
        showLoading();
        addLinkage(conditionList, taskList, retry);
    }

    private void addLinkage(List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList, int retry) {
        // Each condition may yield several gateway commands, and they are flattened into one
        // if-array in list order. For example, conditions giving 1 and 2 commands produce a
        // 3-element array; tasks are flattened the same way into the then-array.
        JSONArray ifDataArray = new JSONArray();
        for (LinkageConditionBean linkageConditionBean : conditionList) {
            JSONArray ifArray = getConditionCommand(linkageConditionBean);
            ifDataArray.addAll(ifArray);
        }

        JSONArray thenDataArray = new JSONArray();
        for (LinkageTaskBean linkageTaskBean : taskList) {
            JSONArray thenArray = getTaskCommand(linkageTaskBean);
            thenDataArray.addAll(thenArray);
        }

        // The gateway entry is addressed by the inherited linkageBean's linkage number, and retry
        // is passed through unchanged. A gateway error ends the flow here with a toast, so the
        // server is never contacted.
        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(), ifDataArray, thenDataArray, retry, new ICallback() {
            @Override
            public void onSuccess(JSONObject iotData) {
                saveLinkageData();
            }

            @Override
            public void onError(JSONObject iotData, String exc, int opType) {
                showToast(getString(R.string.linkage_save_failed));
                hideLoading();
            }
        });
    }

    @Override
    public void saveData() {
        ObserverCallback<BaseResponse<LinkageBean>> requestCallback = new ObserverCallback<BaseResponse<LinkageBean>>() {
            @Override
            public void onSuccess(BaseResponse<LinkageBean> baseResponse) {
                showToast(getString(R.string.linkage_save_successful));
                hideLoading();
                // The cache is keyed by the house id and uid of the linkage the server returned,
                // not by pref, so the stored rows match what the server holds.
                localModel.addLinkage(baseResponse.getData());
                localModel.addLinkageConditionList(baseResponse.getData().getHouseId(), baseResponse.getData().getLinkageUid(), baseResponse.getData().getConditionList());
                localModel.addLinkageTaskList(baseResponse.getData().getHouseId(), baseResponse.getData().getLinkageUid(), baseResponse.getData().getTaskList());
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                showToast(msg);
                hideLoading();
            }
        };
        httpModel.addLinkage(linkageBean).compose(RxUtils.io2main()).subscribeWith(requestCallback);
        httpModel.addCallback(requestCallback);
    }
}
