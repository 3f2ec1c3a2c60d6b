/*
 * Lists the keys of a stored remote and triggers them by key id through the gateway. The caller
 * must set remoteId, devNo and devCh before calling either method, because both read those fields
 * directly.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class IrMoreKeyViewModel extends MBaseViewModel {

    public String remoteId, devType;
    public int devNo, devCh;

    public IrMoreKeyViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches the key list for remoteId and fills the adapter. A response with no data clears the
     * adapter, so stale keys disappear, and shows a hint.
     */
    public void getKeyList(IrKeyAdapter adapter) {
        showLoading();
        ObserverCallback<BaseResponse<IrKeyDetailBean>> call = httpModel.getKeyList(remoteId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<IrKeyDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrKeyDetailBean> response) {
                        hideLoading();
                        IrKeyDetailBean bean = response.getData();
                        if (bean != null) {
                            List<String> list = bean.getKeylist();
                            adapter.setNewInstance(list);
                        } else {
                            adapter.setNewInstance(null);
                            showToast(getString(R.string.ir_hint_get_keylist_none));
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(call);
    }

    /**
     * Sends a key by its numeric id to the gateway channel rather than sending raw IR data. No
     * timeout is set on this call, and gateway errors are mapped to text through ErrorCode.
     */
    public void ctrlKey(int keyId) {
        showLoading();
        IotHelper.getInstance().ctrlIr(this, devNo, devCh, keyId, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject json, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }


}
