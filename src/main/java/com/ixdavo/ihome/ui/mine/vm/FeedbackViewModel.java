/*
 * Sends the user's feedback text and contact details to the server, with a loading indicator while
 * the request runs. On success it shows a confirmation and closes the screen through finish. On
 * failure it shows the server message and leaves the screen open.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class FeedbackViewModel extends MBaseViewModel {

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void save(String content,String contact) {
        showLoading();
        // No input is checked here, so the request is sent with whatever content and contact the
        // caller passes.
        ObserverCallback<BaseResponse> saveFeedBackCallback = httpModel.saveFeedBack(content,contact).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        hideLoading();
                        showToast(getString(R.string.your_feedback_is_submit));
                        finish();
                    }

                    @Override
                    public void onFail(String error, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        // The subscription is registered with httpModel, like the other requests in this package.
        httpModel.addCallback(saveFeedBackCallback);
    }
}
