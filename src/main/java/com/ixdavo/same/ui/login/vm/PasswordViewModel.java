/*
 * Backs the account-setup screens: registration by SMS code, third-party account binding, password
 * reset, and changing a default password. Each action first runs a validation chain that stops at
 * the first problem, shows a toast and returns false. If validation passes, it sends one request,
 * shows loading until the response, and registers the callback with httpModel. checkAccount stores
 * the account to send in mAccount, and register, registerThirdParty and resetPassword send that
 * value, so validation has to run first in each of them. Country-code support is read from
 * configuration in the constructor, and a selected dial code other than +86 turns the input into
 * an international number.
 */
package com.ixdavo.same.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.login.third.WechatLoginManager;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class PasswordViewModel extends MBaseViewModel {
    private static final String TAG = "PasswordViewModel";
    // 是否支持多账号类型：遵循配置文件，与手机类型<ObservableInt accountTypeInt>无关。
    public ObservableBoolean supportAccountType = new ObservableBoolean();
    /**
     * 0 means phone and 1 means email, matching isPhoneInput and isEmailInput.
     */
    public ObservableInt accountTypeInt = new ObservableInt(0);
    public List<CountryCodeBean> mCountryCodeList;
    public CountryCodeBean mCountryCodeBean;
    private String chinaCode = "CN";
    private String chinaDialCode = "+86";
    /**
     * The account last handled by checkAccount. It is sent in requests and passed to the login
     * screen after success.
     */
    public String mAccount = "";
    public ObservableBoolean isRegisterBool = new ObservableBoolean();
    public ObservableBoolean isThirdParty = new ObservableBoolean();
    /**
     * userId, registerType, token and openid are sent as they stand by registerThirdParty, so they
     * must be assigned before it runs; no code in this class assigns them.
     */
    public String userId;
    public int registerType;
    public String token;
    public String openid;

    public PasswordViewModel(Application application) {
        super(application);
        initAccountType();
    }

    /**
     * When the config disables country codes, the list and the selected country are not touched.
     */
    public void initAccountType() {
        supportAccountType.set(ConfigManager.isSupportCountryCode());
        if (supportAccountType.get()) {
            mCountryCodeList = CountryManager.getCountryCodeList(getApplication());
            mCountryCodeBean = CountryManager.getDefaultCountry(getApplication());
        }
    }

    public boolean isPhoneInput() {
        return accountTypeInt.get() == 0;
    }

    public boolean isEmailInput() {
        return accountTypeInt.get() == 1;
    }

    /**
     * 检查输入的账号是否符合格式
     */
    public String checkAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.login_tip_enter_phone_or_email));
            return "";
        }

        // Set to the raw input before any check, so mAccount changes even when validation then
        // fails. Callers only read it after a non-empty return.
        mAccount = account;
        // 是否是国际电话
        if (supportAccountType.get() && isPhoneInput()) {
            // supportAccountType: 代表对应类型，也同等于 启用多国选择ConfigManager.isSupportCountryCode()
            // isPhoneInput: 是否输入类型为电话，即非邮箱（TYPE_EMAIL）
            if (mCountryCodeBean != null && !chinaDialCode.equals(mCountryCodeBean.getDial_code())) {
                // 非中国区号时，将所选国家区号与输入号码拼接成实际账号
                String phone = CountryManager.formatPhoneNumber(mCountryCodeBean.getDial_code(), account);
                ILogger.i(TAG, "checkAccount: 国际电话，account=" + phone);
                // On a match, the formatted international number replaces the raw input in
                // mAccount, so the server receives the number with its dial code.
                if (RegexUtils.isMatchCommonPhone(phone)) {
                    mAccount = phone;
                    return mAccount;
                } else {
                    showToast(getString(R.string.login_tip_enter_correct_phone));
                    return "";
                }
            }
        }

        ILogger.i(TAG, "checkAccount: account=" + account);
        // Domestic path, reached when country codes are off, when email is the type, when no
        // country is set, or when the code is +86. The method returns mAccount, which here equals
        // the raw input.
        if (!RegexUtils.isMatchPhone(account) && !RegexUtils.isMatchEmail(account)) {
            showToast(getString(R.string.login_tip_enter_correct_phone_or_email));
            return "";
        }
        return mAccount;
    }

    /**
     * check runs checkAccount first, and that sets mAccount before the request reads it.
     */
    public void register(String account, String smsCode, String password, String rePassword) {
        if (check(account, smsCode, password, rePassword)) {
            showLoading();
            ObserverCallback<BaseResponse> callback = httpModel.register(mAccount, smsCode, password)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            hideLoading();
                            // The screen finishes before the login screen opens with mAccount,
                            // which may be the formatted international number.
                            finish();
                            LoginHelper.openLoginActivity(BaseApplication.getInstance(), mAccount, true);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * Only the account and SMS code are checked. No password is sent, and the second request
     * argument is always null.
     */
    public void registerThirdParty(String account, String smsCode) {
        if (checkAccount(account, smsCode)) {
            showLoading();
            ObserverCallback<BaseResponse> callback = httpModel.registerThirdParty(openid, null, mAccount, token, registerType, userId, smsCode)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            hideLoading();
                            // WechatLoginManager hears the result on success and on failure alike,
                            // so whatever waits on onRegister gets an answer either way.
                            WechatLoginManager.getInstance().onRegister(true);
                            finish();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                            WechatLoginManager.getInstance().onRegister(false);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * Runs the same validation as register, then sends the forgotten-password request.
     */
    public void resetPassword(String account, String smsCode, String password, String rePassword) {
        if (check(account, smsCode, password, rePassword)) {
            showLoading();
            //forget
            ObserverCallback<BaseResponse> callback = httpModel.forgetPassword(mAccount, smsCode, password)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            hideLoading();
                            finish();
                            LoginHelper.openLoginActivity(BaseApplication.getInstance(), mAccount, true);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * No account or code is checked, only the new password pair. On success the main screen opens
     * before this one finishes.
     */
    public void changeDefaultPassword(String password, String rePassword) {

        if (checkPassword(password, rePassword)) {
            showLoading();
            ObserverCallback<BaseResponse> callback = httpModel.changePassword(password)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            hideLoading();
                            openActivity(JumpPageHelper.PagePath.getMainAcClassName());
                            finish();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * Checks in order that the password is present, the confirmation is present, both are equal,
     * and the password meets the rule. The first failure shows its toast and returns false. For
     * example, "abc" and "abd" stop at the equality check without testing the rule.
     */
    private boolean checkPassword(String password, String rePassword) {
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.login_tip_enter_password));
            return false;
        }
        if (TextUtils.isEmpty(rePassword)) {
            showToast(getString(R.string.login_tip_confirm_password));
            return false;
        }
        if (!password.equals(rePassword)) {
            showToast(getString(R.string.login_tip_confirm_same_password));
            return false;
        }
        if (RegexUtils.isMatchPassword(password) && RegexUtils.isMatchPassword(rePassword)) {
            return true;
        } else {
            showToast(getString(R.string.password_no_match_rules));
            return false;
        }
    }

    /**
     * Checks the account and the SMS code first, then runs the same steps as checkPassword.
     */
    private boolean check(String account, String smsCode, String password, String rePassword) {
        // checkAccount returns an empty string on every failure and has already shown a toast, so
        // only false is needed here.
        if (TextUtils.isEmpty(checkAccount(account))) {
            return false;
        }

        if (TextUtils.isEmpty(smsCode)) {
            showToast(getString(R.string.login_tip_enter_verification_code));
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.login_tip_enter_password));
            return false;
        }
        if (TextUtils.isEmpty(rePassword)) {
            showToast(getString(R.string.login_tip_confirm_password));
            return false;
        }
        if (!password.equals(rePassword)) {
            showToast(getString(R.string.login_tip_confirm_same_password));
            return false;
        }
        if (RegexUtils.isMatchPassword(password) && RegexUtils.isMatchPassword(rePassword)) {
            return true;
        } else {
            showToast(getString(R.string.password_no_match_rules));
            return false;
        }
    }

    /**
     * This overload is chosen by its two arguments. The one-argument call inside it reaches the
     * public checkAccount, not this method itself.
     */
    private boolean checkAccount(String account, String smsCode) {
        if (TextUtils.isEmpty(checkAccount(account))) {
            return false;
        }

        if (TextUtils.isEmpty(smsCode)) {
            showToast(getString(R.string.login_tip_enter_verification_code));
            return false;
        }
        return true;
    }
}
