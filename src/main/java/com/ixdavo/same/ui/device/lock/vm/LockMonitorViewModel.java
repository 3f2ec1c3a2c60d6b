/*
 * Fetches the tokens and lock details needed to connect to a gateway-attached door lock from
 * remote services, for the device in mDeviceBean, which must be set first. Each method returns a
 * new SingleLiveData that gets exactly one value: the result on success, or null on any failure.
 * The methods share state through fields. getDingDingToken stores mUserToken and
 * getDDingLockDeviceInfo stores mDDingDeviceInfo, and getConnectToken reads both, so it must run
 * after both have succeeded. Each request is run on IO and delivered on the main thread via
 * RxUtils.io2main(), and its observer is passed to the issuing model's addCallback.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.DDingResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.bean.DDingDeviceList.DDingDeviceInfo;
import com.ixdavo.same.bean.DDingIotToken;
import com.ixdavo.same.bean.DDingTokenBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

/**
 * 门锁获取token
 */
public class LockMonitorViewModel extends MBaseViewModel {

    private static final String TAG = "LockMonitorViewModel";

    public DeviceBean mDeviceBean;
    public DDingDeviceInfo mDDingDeviceInfo;
    public String mUserToken;  // 用户token
    public String mIotToken;  // iot的token
    public String mUid;  // uid

    public LockMonitorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取用户token
     */
    public SingleLiveData<DDingTokenBean> getDingDingToken() {
        ILogger.i(TAG, "getDingDingToken: 获取叮叮云token");
        SingleLiveData<DDingTokenBean> data = new SingleLiveData<>();
        GatewayDeviceInfo gateway = mDeviceBean.getGatewayDeviceInfo();
        // A missing gateway is mapped to an empty string, so the single isEmpty check below covers
        // both a null gateway and a gateway with no uid.
        String gwUid = gateway != null ? gateway.getGatewayUid() : "";
        if (TextUtils.isEmpty(gwUid)) {
            showToast(getString(R.string.device_data_abnormal_delete));
            data.postValue(null);
            return data;
        }
        ObserverCallback<BaseResponse<DDingTokenBean>> callback = thirdModel.getDingDingToken(gwUid).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<DDingTokenBean>>() {
            @Override
            public void onSuccess(BaseResponse<DDingTokenBean> data1) {
                hideLoading();
                DDingTokenBean item = data1.getData();
                if (item != null) {
                    // The field changes only when the response has data, so the check below also
                    // requires a response with data.
                    mUserToken = item.getToken();
                }
                // Only whether the token is empty is logged, never the token itself.
                ILogger.i(TAG, "getDingDingToken: mUserToken empty=" + TextUtils.isEmpty(mUserToken));
                // Both a response without data and a response whose token is empty count as
                // failure, so observers only ever receive a bean that has a non-empty token.
                if (item == null || TextUtils.isEmpty(mUserToken)) {
                    showToast(getString(R.string.get_user_token_failed));
                    data.postValue(null);
                } else {
                    data.postValue(item);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
                data.postValue(null);
            }
        });
        thirdModel.addCallback(callback);
        return data;
    }

    /**
     * 获取连接的token
     */
    public SingleLiveData<DDingIotToken> getConnectToken() {
        ILogger.i(TAG, "getConnectToken: 获取连接token");
        SingleLiveData<DDingIotToken> data = new SingleLiveData<>();
        // The user token and the lock uuid come from fields filled by the two other methods; if
        // getDDingLockDeviceInfo has not found a lock, mDDingDeviceInfo is null and this line
        // throws.
        ObserverCallback<DDingIotToken> callback = thirdPartyModel.connectIotToken(mUserToken, mDDingDeviceInfo.getUuid()).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<DDingIotToken>() {
            @Override
            public void onSuccess(DDingIotToken iotToken) {
                if (iotToken != null) {
                    mIotToken = iotToken.getToken();
                }
                ILogger.i(TAG, "getConnectToken: mIotToken empty=" + TextUtils.isEmpty(mIotToken));
                // Checking iotToken as well matters because mIotToken keeps its previous value
                // when the response is null.
                if (iotToken == null || TextUtils.isEmpty(mIotToken)) {
                    showToast(getString(R.string.get_token_failed));
                    data.postValue(null);
                } else {
                    data.postValue(iotToken);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The failure path shows the message but does not call hideLoading, unlike
                // getDingDingToken.
                showToast(msg);
                data.postValue(null);
            }
        });
        thirdPartyModel.addCallback(callback);
        return data;
    }

    /**
     * Like getDingDingToken, a device without gateway info ends the call before any request, and
     * null is posted.
     */
    public SingleLiveData<DDingDeviceInfo> getDDingLockDeviceInfo() {
        ILogger.i(TAG, "getDDingLockDeviceInfo: 获取锁信息");
        SingleLiveData<DDingDeviceInfo> data = new SingleLiveData<>();
        GatewayDeviceInfo gateway = mDeviceBean.getGatewayDeviceInfo();
        // Only a null gateway is rejected here, so a gateway with an empty uid still sends the
        // request.
        if (gateway == null) {
            showToast(getString(R.string.device_data_abnormal_delete));
            data.postValue(null);
            return data;
        }
        ObserverCallback<BaseResponse<DDingResponse<DDingDeviceList>>> callback = thirdModel.getDDingDeviceInfo(gateway.getGatewayUid(), mDeviceBean.getIeeeAddr()).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<DDingResponse<DDingDeviceList>>>() {
            @Override
            public void onSuccess(BaseResponse<DDingResponse<DDingDeviceList>> resp) {
                DDingDeviceInfo found = null;
                DDingResponse<DDingDeviceList> responseBody = resp.getData();
                if (responseBody != null) {
                    DDingDeviceList list = responseBody.getResultData();
                    if (list != null) {
                        // Only the first entry whose uuid equals the device's IEEE address is kept
                        // and posted; with no match null is posted.
                        for (DDingDeviceInfo item : list.getDeviceList()) {
                            String uuid = item.getUuid();
                            ILogger.i(TAG, "getDDingLockDeviceInfo: uuid=" + uuid);
                            // The match is against the device's IEEE address; for example, an
                            // entry with uuid equal to getIeeeAddr() is chosen, while entries with
                            // null or empty uuids are skipped.
                            if (!TextUtils.isEmpty(uuid) && uuid.equals(mDeviceBean.getIeeeAddr())) {
                                // Stored so that getConnectToken can later read the lock uuid from
                                // this entry.
                                mDDingDeviceInfo = item;
                                found = item;
                                break;
                            }
                        }
                    }
                }
                // found stays null when the body, the list or a matching entry is missing, so all
                // of these cases reach observers as null.
                data.postValue(found);
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed lookup posts null without showing a toast, unlike the token methods.
                data.postValue(null);
            }
        });
        thirdModel.addCallback(callback);
        return data;
    }
}
