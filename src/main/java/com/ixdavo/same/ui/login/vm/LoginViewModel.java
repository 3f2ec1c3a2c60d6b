/*
 * Backs the login screen. It checks the typed account, then sends either a password login request
 * or an SMS-code login request. On success it stores the session and, for password logins only,
 * the credentials. checkAccount fills mDialCode and mUsername, and the success callback in login
 * reads them later to build the saved entries, so checkAccount must run before the request is
 * sent. Country-code support is read from configuration once, in the constructor. After a
 * successful login, control moves to pullBasic, and pullComplete and pullFail hide the loading
 * indicator that onSuccess leaves showing.
 */
package com.ixdavo.same.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.RxUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginViewModel extends PullViewModel {
    private static final String TAG = "LoginViewModel";
    public static final int TYPE_PHONE = 0; // 手机
    public static final int TYPE_EMAIL = 1; // 邮箱

    /**
     * True only when SameConfig.IS_BUILD is false.
     */
    public ObservableBoolean hasOtherLogin = new ObservableBoolean(!SameConfig.IS_BUILD);
    public ObservableBoolean isPasswordLogin = new ObservableBoolean(true);
    public ObservableBoolean isRememberPwd = new ObservableBoolean(false);
    public ObservableField<String> realPasswordField = new ObservableField<>();
    /**
     * Holds TYPE_PHONE or TYPE_EMAIL. The international-number branch of checkAccount applies only
     * to TYPE_PHONE.
     */
    public ObservableInt accountTypeInt = new ObservableInt(TYPE_PHONE);
    // 是否支持多账号类型：遵循配置文件，与手机类型<ObservableInt accountTypeInt>无关。
    public ObservableBoolean supportAccountType = new ObservableBoolean();
    public List<CountryCodeBean> mCountryCodeList;
    /**
     * Left null when country codes are unsupported, because initAccountType only fills it when
     * they are supported.
     */
    public CountryCodeBean mCountryCodeBean;
    private String chinaCode = "CN";
    private String chinaDialCode = "+86";
    /**
     * Set by checkAccount and read in the login success callback to build the keys of stored
     * entries. mDialCode stays empty for domestic phone numbers and emails.
     */
    private String mDialCode, mUsername;

    public LoginViewModel(Application application) {
        super(application);
        initAccountType();
    }

    /**
     * When the config disables country codes, the list and the selected country are not touched,
     * so they keep any earlier value (null on first run).
     */
    public void initAccountType() {
        supportAccountType.set(ConfigManager.isSupportCountryCode());
        if (supportAccountType.get()) {
            mCountryCodeList = CountryManager.getCountryCodeList(getApplication());
            mCountryCodeBean = CountryManager.getDefaultCountry(getApplication());
        }
    }

    public boolean isPhoneInput() {
        return accountTypeInt.get() == TYPE_PHONE;
    }

    public boolean isEmailInput() {
        return accountTypeInt.get() == TYPE_EMAIL;
    }


    /**
     * 检查输入的账号是否符合格式
     */
    public String checkAccount(String userName) {
        // Empty or null input shows a prompt and returns an empty string, which login treats as
        // failure.
        if (TextUtils.isEmpty(userName)) {
            showToast(getString(R.string.login_tip_enter_phone_or_email));
            return "";
        }

        // Reset on every call, so a domestic account is never saved with a dial code left over
        // from an earlier international attempt.
        mDialCode = "";
        mUsername = userName;
        // 是否是国际电话
        if (supportAccountType.get() && isPhoneInput()) {
            // supportAccountType: 代表对应类型，也同等于 启用多国选择ConfigManager.isSupportCountryCode()
            // isPhoneInput: 是否输入类型为电话，即非邮箱（TYPE_EMAIL）
            if (mCountryCodeBean != null && !chinaDialCode.equals(mCountryCodeBean.getDial_code())) {
                // 非中国区号时，将所选国家区号与输入号码拼接成实际账号
                mDialCode = mCountryCodeBean.getDial_code();
                String phone = CountryManager.formatPhoneNumber(mDialCode, userName);
                ILogger.i(TAG, "checkAccount: 国际电话，account=" + phone);
                // International numbers are checked with the looser common-phone pattern. The
                // method returns the formatted number, while mUsername keeps the raw input and
                // mDialCode keeps the code. For example, dial code "+1" with input "5551234"
                // leaves mDialCode "+1" and mUsername "5551234".
                if (RegexUtils.isMatchCommonPhone(phone)) {
                    return phone;
                } else {
                    showToast(getString(R.string.login_tip_enter_correct_phone));
                    return "";
                }
            }
        }

        ILogger.i(TAG, "checkAccount: userName=" + userName);
        // Reached when country codes are off, when email is the type, when no country is selected,
        // or when the code is +86. The raw input must then match the domestic phone or email
        // pattern.
        if (!RegexUtils.isMatchPhone(userName) && !RegexUtils.isMatchEmail(userName)) {
            showToast(getString(R.string.login_tip_enter_correct_phone_or_email));
            return "";
        }
        return userName;
    }

    /**
     * Hides the loading indicator that the login success path left on, then finishes login.
     */
    @Override
    public void pullComplete() {
        hideLoading();
        loginComplete();
    }

    @Override
    public void pullFail(String tip) {
        hideLoading();
        showToast(tip);
    }


    /**
     * An empty account from checkAccount stops here without a toast, since checkAccount has
     * already shown one. After that, a password or an SMS code is required, depending on
     * isPasswordLogin.
     */
    public void login(String username, String password, String smsCode) {
        String account = checkAccount(username);
        if (!TextUtils.isEmpty(account)) {
            Observable<AccountBean> http;
            if (isPasswordLogin.get()) {
                if (TextUtils.isEmpty(password)) {
                    showToast(getString(R.string.login_tip_enter_password));
                    return;
                }
                http = httpModel.login(account, password);
            } else {
                if (TextUtils.isEmpty(smsCode)) {
                    showToast(getString(R.string.login_tip_enter_verification_code));
                    return;
                }
                // Cleared in code mode, so text in the password field is not carried into the
                // callback.
                password = "";
                http = httpModel.loginCode(account, smsCode);
            }

            if (http != null) {
                showLoading();// 正常执行http，显示正在loading
                // A copy is needed because password is reassigned above, and the anonymous
                // callback can only capture effectively final locals.
                String finalPassword = password;
                ObserverCallback<AccountBean> callback = http
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<AccountBean>() {
                            @Override
                            public void onSuccess(AccountBean bean) {

                                ILogger.i(TAG, "onSuccess: login success");
                                // isPasswordLogin is read when the response arrives, not when the
                                // request was sent.
                                if (isPasswordLogin.get()) {
                                    // 密码登录时保存当前登录信息
                                    saveLogin(mDialCode, mUsername, finalPassword, isRememberPwd.get());
                                    saveCurrentLogin(mDialCode, mUsername, finalPassword, isRememberPwd.get());
                                }
                                LoginHelper.saveLoginInfo(bean);
                                // Loading is not hidden here; pullComplete or pullFail hide it.
                                pullBasic();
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
    }

    private void saveLogin(String dialCode, String userName, String password, boolean isRemember) {
        if (isRemember) {
            UserInfo userInfo = new UserInfo();
            userInfo.setAccountType(accountTypeInt.get());
            userInfo.setDialCode(dialCode);
            userInfo.setUsername(userName);
            userInfo.setPassword(password);
            userInfo.setRemember(true);

            Map<String, UserInfo> loginInfoMap = pref.getUserInfoMap();
            // If no map is stored yet, a fresh one is started.
            if (loginInfoMap == null) {
                loginInfoMap = new HashMap<>();
            }
            loginInfoMap.put(dialCode + userName, userInfo);
            pref.putUserInfoMap(loginInfoMap);
        }
    }

    /**
     * Always overwrites the single current-login record. When remember is off it still writes,
     * recording the flag rather than skipping.
     */
    private void saveCurrentLogin(String dialCode, String userName, String password, boolean isRemember) {
        UserInfo userInfo = new UserInfo();
        userInfo.setAccountType(accountTypeInt.get());
        userInfo.setDialCode(dialCode);
        userInfo.setRemember(isRemember);
        userInfo.setUsername(userName);
        userInfo.setPassword(password);

        pref.putUserLoginInfo(userInfo);
    }
}
