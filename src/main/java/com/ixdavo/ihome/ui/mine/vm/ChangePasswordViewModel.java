/*
 * Validates an old and a new password, then sends the change request. On success the user is told
 * to log in again and is logged out. The checks run in order: both non-empty, different from each
 * other, and the new one matching the password rule. The first failure shows a toast and returns
 * before any loading indicator or request.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

public class ChangePasswordViewModel extends MBaseViewModel {
    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }

    public void changePassword(String oldPsw, String newPsw) {
        if (TextUtils.isEmpty(oldPsw) || TextUtils.isEmpty(newPsw)) {
            showToast(getString(R.string.password_can_not_empty));
            return;
        }

        if (oldPsw.equals(newPsw)) {
            showToast(getString(R.string.can_not_same_password));
            return;
        }

        if (!RegexUtils.isMatchPassword(newPsw)) {
            showToast(getString(R.string.password_no_match_rules));
            return;
        }

        // Loading is shown only once validation has passed, and both callbacks hide it.
        showLoading();
        ObserverCallback<BaseResponse> changePasswordCallback = httpModel.modifyPassword(oldPsw, newPsw).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        hideLoading();
                        showToast(getString(R.string.change_password_success_to_login));
                        // Logout runs only after the server has accepted the change, so the next
                        // sign-in needs the new password.
                        logout();
                    }

                    @Override
                    public void onFail(String error, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        // The subscription is registered with httpModel, like the other requests in this package.
        httpModel.addCallback(changePasswordCallback);
    }
}
