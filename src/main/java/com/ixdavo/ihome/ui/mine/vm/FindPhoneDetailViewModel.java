/*
 * Backs the detail screen of a bound pad and unbinds it through the server. A loading indicator
 * shows during the request. The screen closes only after a successful unbind, and a failure leaves
 * it open with the server message.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class FindPhoneDetailViewModel extends MBaseViewModel {

    /**
     * A public holder for the pad shown on the screen, set by the caller. It is not read within
     * this class.
     */
    public PadBean mPadBean;

    public FindPhoneDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The device id is passed to the server exactly as received, with no check here.
     */
    public void unBindPad(String deviceId) {
        showLoading();
        ObserverCallback<BaseResponse> unBindPadCallback = httpModel.unBindPad(deviceId).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        hideLoading();
                        showToast(getString(R.string.unbind_success));
                        finish();
                    }

                    @Override
                    public void onFail(String error, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        // The subscription is registered with httpModel, like the other requests in this package.
        httpModel.addCallback(unBindPadCallback);
    }
}
