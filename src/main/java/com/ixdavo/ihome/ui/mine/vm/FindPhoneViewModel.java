/*
 * Fetches the list of pads from the server into a FindPhoneAdapter and binds a new pad by code,
 * keeping a loading indicator up while each request runs. Both requests pass through
 * RxUtils.io2main before their callbacks touch the adapter or show toasts, and each subscriber is
 * handed to httpModel.addCallback. A successful bind calls getPadList again, so the adapter shows
 * the newly bound pad without the caller reloading.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.ihome.ui.mine.adapter.FindPhoneAdapter;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class FindPhoneViewModel extends ScanEnableViewModel {
    public FindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public void getPadList(FindPhoneAdapter findPadAdapter) {
        showLoading();
        ObserverCallback<BaseResponse<List<PadBean>>> subscribeWith = httpModel.getPadList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<PadBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PadBean>> response) {
                        hideLoading();
                        updateUI(findPadAdapter, response.getData());
                    }

                    @Override
                    public void onFail(String err, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(subscribeWith);
    }

    private void updateUI(FindPhoneAdapter findPadAdapter, List<PadBean> data) {
        // Replaces the adapter's whole data set with the server list rather than merging, so pads
        // gone from the server disappear here too.
        findPadAdapter.setNewInstance(data);
    }

    public void bindPad(String code, FindPhoneAdapter findPadAdapter) {
        showLoading();
        httpModel.addCallback(httpModel.bindPad(code).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                showToast(getString(R.string.bind_success));
                // The refresh shows the loading indicator again right after it was hidden, and its
                // own failure is reported separately from the bind result.
                getPadList(findPadAdapter);
            }

            @Override
            public void onFail(String errCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        }));
    }
}
