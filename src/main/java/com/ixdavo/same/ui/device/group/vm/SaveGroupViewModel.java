/*
 * Saves a device group in two phases. First it pushes the member list to the gateway in pages of
 * ten devices, one request at a time, with each success starting the next page. After the last
 * page it records the group in the local store or on the server. addGroup starts the chain,
 * addGroupToGw sends one page, and sendContinue either sends the next page or calls saveData.
 * groupBean and groupDevInfoList must be set before addGroup, and an error on any page ends the
 * chain with a toast.
 */
package com.ixdavo.same.ui.device.group.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveGroupViewModel extends MBaseViewModel {
    public boolean isEdit;

    public DeviceBean groupBean;
    public List<DevInfo> groupDevInfoList;
    public int mPageNo;

    public SaveGroupViewModel(Application application) {
        super(application);
    }

    public void addGroup() {
        showLoading();
        mPageNo = 0;
        // maxPage is the last zero-based page index. For 25 devices it is (25-1)/10 = 2, so pages
        // 0, 1 and 2 carry 10, 10 and 5 devices. For an empty list, Java integer division gives
        // (-1)/10 = 0, so one empty page is sent.
        addGroupToGw(0, 0, (groupDevInfoList.size() - 1) / 10);
    }

    public void addGroupToGw(final int serialPos, final int pageNo, final int maxPage) {
        // This is the exclusive end of this page's slice, clamped to the list size. With serialPos
        // 20 and 25 devices it is 25.
        final int maxPos = Math.min(serialPos + 10, groupDevInfoList.size());
        List<DevInfo> devLst = new ArrayList<>();
        for (int i = serialPos; i < maxPos; ++i) {
            devLst.add(groupDevInfoList.get(i));
        }
        IotHelper.getInstance().setTimeout(30).addGroup(this, groupBean.getGatewayDeviceInfo().getGroupNo(), pageNo, devLst, new ICallback() {
            @Override
            public void onSuccess(JSONObject paramJson) {
                // maxPos becomes the start index of the next page, so the pages follow each other
                // without overlap or gaps.
                sendContinue(maxPos, pageNo, maxPage);
            }

            @Override
            public void onError(JSONObject paramJson, String name, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    private void sendContinue(final int serialPos, final int pageNo, final int maxPage) {
        // Once pageNo reaches maxPage the whole list has been sent. mPageNo keeps that last index
        // before saving.
        if (pageNo < maxPage) {
            addGroupToGw(serialPos, pageNo + 1, maxPage);
        } else {
            mPageNo = pageNo;
            saveData();
        }
    }

    public void saveData() {
        // When IS_BUILD is set, the group goes only to the local store, gets a fresh uid if it has
        // none, and no server request is made.
        if (SameConfig.IS_BUILD) {
            if (TextUtils.isEmpty(groupBean.getDevUid())) {
                groupBean.setDevUid(CommonUtils.getUuid());
            }
            addGroupToLocal();
            hideLoading();
            showToast("群组保存成功");
            openActivity(SaveCompleteActivity.class, false, groupBean);
            return;
        }
        // An edit sends groupBean in a one-element list for the current house and stores groupBean
        // locally. A new group goes through addChildDevice instead.
        if (isEdit) {
            List<DeviceBean> list = new ArrayList<>();
            list.add(groupBean);
            ObserverCallback<BaseResponse<List<DeviceResponseBean>>> subscriber = (ObserverCallback<BaseResponse<List<DeviceResponseBean>>>) httpModel.modifyGroupInfo(pref.getHouseId(), list)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<DeviceResponseBean>> response) {
                            hideLoading();
                            localModel.addDevice(groupBean);
                            openActivity(SaveCompleteActivity.class, false, groupBean);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(subscriber);
        } else {
            ObserverCallback<BaseResponse<DeviceBean>> subscriber = (ObserverCallback<BaseResponse<DeviceBean>>) httpModel.addChildDevice(groupBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceBean> response) {
                            hideLoading();
                            // This stores the bean returned by the server, not groupBean, while
                            // the completion screen still receives groupBean.
                            localModel.addDevice(response.getData());
                            openActivity(SaveCompleteActivity.class, false, groupBean);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(subscriber);
        }
    }

    private void addGroupToLocal() {
        localModel.addDevice(groupBean);
    }
}
