/*
 * Validates and submits a change of the user's bound phone number or email. init records the
 * current account and the mode: 0 is phone, 1 is email. submit checks the account, then the
 * verification code, and only then calls changeMobile or bindEmail. checkAccount stores the
 * accepted account in mNewAccount and submit reads it back, so the check must run first. On
 * success the new account is placed in the activity's intent under "account", RESULT_OK is set and
 * the activity finishes. On failure the server message is shown.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class ChangeAccountViewModel extends MBaseViewModel {
    private static final String TAG = "ChangeAccountViewModel";
    /**
     * True when the config supports country codes. Only then are the country list and the default
     * country loaded.
     */
    public ObservableBoolean supportAccountType = new ObservableBoolean();
    public List<CountryCodeBean> mCountryCodeList;
    private String chinaCode = "CN";
    private String chinaDialCode = "+86";
    /**
     * Null when country codes are unsupported, and a null value makes checkAccount skip the
     * international-phone branch.
     */
    public CountryCodeBean mCountryCodeBean;
    // 0: phone, 1: email
    public ObservableInt accountTypeInt = new ObservableInt(0);
    public String mOriginAccount;
    /**
     * True when init received a null or empty account. It is not read within this class.
     */
    public boolean isNewAccount;
    /**
     * Written by checkAccount and read by submit. It holds either the raw input or the number
     * formatted with the dial code.
     */
    public String mNewAccount;

    public ChangeAccountViewModel(@NonNull Application application) {
        super(application);
        // Runs in the constructor so the country data is ready before any validation.
        initAccountType();
    }

    public void initAccountType() {
        supportAccountType.set(ConfigManager.isSupportCountryCode());
        if (supportAccountType.get()) {
            mCountryCodeList = CountryManager.getCountryCodeList(getApplication());
            mCountryCodeBean = CountryManager.getDefaultCountry(getApplication());
        }
    }

    public void init(int type, String account) {
        mOriginAccount = account;
        accountTypeInt.set(type);
        isNewAccount = TextUtils.isEmpty(account);
    }

    public boolean isPhoneInput() {
        return accountTypeInt.get() == 0;
    }

    public boolean isEmailInput() {
        return accountTypeInt.get() == 1;
    }

    public void submit(Activity activity, String account, String verifyCode) {
        if (!checkAccount(account, verifyCode)) return;
        // Copied to a local so both callbacks use the value that was accepted at submit time.
        String newAccount = mNewAccount;

        // Stays null if the mode is neither 0 nor 1. In that case no request is sent and nothing
        // is registered.
        ObserverCallback<BaseResponse> changeAccountCallback = null;

        if (isPhoneInput()) {
            showLoading();
            // The phone branch sends mNewAccount, which may have been reformatted with the dial
            // code. The email branch sends the raw input.
            changeAccountCallback = httpModel.changeMobile(newAccount, verifyCode).compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse response) {
                            hideLoading();
                            Intent intent = activity.getIntent();
                            intent.putExtra("account", newAccount);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String error, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        } else if (isEmailInput()) {
            showLoading();
            changeAccountCallback = httpModel.bindEmail(account, verifyCode).compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(@NonNull BaseResponse response) {
                            hideLoading();
                            Intent intent = activity.getIntent();
                            intent.putExtra("account", account);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String error, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
        }
        if (changeAccountCallback != null) {
            // The subscription is registered with httpModel, as the other requests in this package
            // are.
            httpModel.addCallback(changeAccountCallback);
        }
    }

    /**
     * Returns the accepted account, or "" after showing a toast. The checks run in order: empty
     * input, international phone, same as the current account, then format.
     */
    public String checkAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            showToast(isPhoneInput() ? getString(R.string.login_tip_enter_phone) : getString(R.string.login_tip_enter_email));
            return "";
        }
        this.mNewAccount = account;
        //中国不用处理
        if (supportAccountType.get() && isPhoneInput() && mCountryCodeBean != null && !chinaDialCode.equals(mCountryCodeBean.getDial_code())) {//国际电话
            String checkAccount = CountryManager.formatPhoneNumber(mCountryCodeBean.getDial_code(), account);
            ILogger.i(TAG, "checkAccount: 国际电话，account=" + checkAccount);
            if (RegexUtils.isMatchCommonPhone(checkAccount)) {
                this.mNewAccount = checkAccount;
                return checkAccount;
            } else {
                showToast(getString(R.string.login_tip_enter_correct_phone));
                return "";
            }
        }

        // Here mNewAccount equals the raw input. When mOriginAccount is null, for a new binding,
        // equals returns false and the check passes.
        if (mNewAccount.equals(mOriginAccount)) {
            showToast(isPhoneInput() ? getString(R.string.has_bind_this_phone_number) : getString(R.string.has_bind_this_email));
            return "";
        }

        if (isPhoneInput()) {
            if (!RegexUtils.isMatchPhone(account)) {
                showToast(getString(R.string.login_tip_enter_correct_phone));
                return "";
            }
        } else {
            if (!RegexUtils.isMatchEmail(account)) {
                showToast(getString(R.string.login_tip_enter_correct_email));
                return "";
            }
        }
        ILogger.i(TAG, "checkAccount: account=" + account);
        if (RegexUtils.isMatchPhone(account) || RegexUtils.isMatchEmail(account)) {
        } else {
            showToast(getString(R.string.login_tip_enter_correct_phone_or_email));
            return "";
        }

        return mNewAccount;
    }

    /**
     * An empty code gets its own message, separate from the one for a code that fails the pattern.
     */
    private boolean checkCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_tip_enter_verification_code));
            return false;
        }
        if (!RegexUtils.isMatchVerifyCode(code)) {
            showToast(getString(R.string.login_tip_enter_correct_verification_code));
            return false;
        }
        return true;
    }

    private boolean checkAccount(String account, String code) {
        // An empty string from the one-argument overload means failure. The code is checked only
        // after the account passes, so at most one toast is shown.
        if (TextUtils.isEmpty(checkAccount(account))) return false;
        return checkCode(code);
    }
}
