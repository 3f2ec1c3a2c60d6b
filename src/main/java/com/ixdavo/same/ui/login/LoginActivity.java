/*
 * Drives the login screen: it restores the last saved login from preferences, fills the country
 * dial code from a location lookup, and passes account, password and SMS code to LoginViewModel
 * when login is tapped with the agreement selected. Saved accounts live in a map keyed by
 * username, with the dial code in front for phone accounts. Editing the account or picking a
 * country looks up a remembered password in that map. The password field is mirrored into the view
 * model's realPasswordField by a text watcher, so each setText on it also updates that field.
 * Hidden multi-tap gestures open developer settings or, after an engineer password, a
 * build-library mode.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.config.ThemeManager;
import com.ixdavo.same.databinding.ActivityLoginBinding;
import com.ixdavo.same.developer.DeveloperActivity;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.login.third.ThirdPartyLoginFactory;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.factory.LoginCallback;
import com.ixdavo.same.ui.login.third.factory.LoginType;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;
import com.ixdavo.same.ui.login.vm.LoginViewModel;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.same.utils.PopupWindowHelper;
import com.ixdavo.same.widget.dialog.PopupSpinnerView;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.keyboard.PreventKeyboardBlockUtil;
import com.ixdavo.widget.dialog.CustomDialog;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.picker.TimePickLayout;
import com.ixdavo.widget.popup.PopupBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LoginActivity extends MBaseActivity<ActivityLoginBinding, LoginViewModel> {

    private final static String TAG = "LoginActivity";
    private final String showPassword = "123456789";
    private PopupSpinnerView<CountryCodeBean> mCountryPopupWindow;
    /**
     * Saved logins loaded in initView; keys are the username, prefixed with the dial code for
     * phone accounts (see updateUserLogin), and an empty map replaces a null one so later lookups
     * need no null check.
     */
    private Map<String, UserInfo> mUserInfoMap;
    private boolean isChangeAccount;
    /**
     * Stays false within this class, so autoCompleteAccount returns at once and no dropdown
     * adapter is set unless this is switched on.
     */
    private boolean autoCompleteAccount = false;

    /**
     * @param context 上下文
     * @param flags   跳转登录页面需要添加的额外标记
     */
    public static void open(Context context, int flags) {
        ILogger.i(TAG, "open: LoginActivity flags");
        Intent loginActivityIntent = new Intent(context, LoginActivity.class);
        // setFlags replaces the intent's flags rather than adding to them, so callers must pass
        // every flag they need, such as the new-task flag when context is not an activity.
        loginActivityIntent.setFlags(flags);
        context.startActivity(loginActivityIntent);
        // The Tuya SDK is released right after the start is requested, so opening login through
        // either overload tears the device SDK down.
        TuYaSmartManager.getInstance().releaseTuYaSDK();
    }

    public static void open(Context context, String account, int flags) {
        ILogger.i(TAG, "open: LoginActivity account = " + account);
        Intent loginActivityIntent = new Intent(context, LoginActivity.class);
        loginActivityIntent.putExtra("account", account);
        loginActivityIntent.setFlags(flags);
        context.startActivity(loginActivityIntent);
        TuYaSmartManager.getInstance().releaseTuYaSDK();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvGetCode.init(2);
    }

    @Override
    public void initView() {
        ILogger.i(TAG, "initView: LoginActivity ");
        setStatusBarFit(false);
        setNavigationBarColor(ContextCompat.getColor(this, R.color.color_login_navigation_bar));
        binding.ivLoginBg.setImageResource(ThemeManager.getThemeLogo(this));

        // The developer-settings icon starts hidden and is revealed only by the tap gesture on
        // vTest1 below.
        binding.ivSetting.setVisibility(View.GONE);
        /**
         * 设置用户隐私协议文案
         */
        setAgreeUserPrivacy();
        // Shows whatever country the view model already holds, before the location lookup or the
        // saved login can replace it.
        updateCountryCode();

        //定位当前位置区号
        startLocation();
        mUserInfoMap = pref.getUserInfoMap();
        if(mUserInfoMap == null){
            mUserInfoMap = new HashMap<>();
        }
        // Runs before the account watcher below is attached, so setting the saved account here
        // does not trigger updateUserLogin at startup; later calls from the account-type spinner
        // do trigger it.
        initUserLogin(pref.getUserLoginInfo());
        // Turns off the long-press menu, so password text cannot be selected for copy or paste
        // from it.
        binding.etPassword.setLongClickable(false);

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAccount = true;
                // Clearing the account also empties the password and its mirror, so a remembered
                // password never stays beside a blank account.
                if(TextUtils.isEmpty(s.toString())){
                    binding.etPassword.setText("");
                    viewModel.realPasswordField.set("");
                    return;
                }
                // Without a selected country the prefix is empty, so a phone lookup then uses the
                // bare number as the key.
                String dialCode = "";
                if(viewModel.mCountryCodeBean != null){
                    dialCode = viewModel.mCountryCodeBean.getDial_code();
                }
                updateUserLogin(dialCode, s.toString());
            }
        });

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = binding.etAccount.getText().toString();
                account = viewModel.checkAccount(account);
                // An empty result from checkAccount stops here, before any SMS is requested.
                if(TextUtils.isEmpty(account)) {
                    return;
                }
                binding.tvGetCode.sendSms(account);
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               // Keeps realPasswordField equal to the visible field on each change, including
               // programmatic setText calls; login reads the password from here.
               viewModel.realPasswordField.set(s.toString());
            }
        });
        binding.etAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next on the account keyboard moves focus to whichever second field the current
                // mode shows, and returning true consumes the action so the default focus search
                // does not also run.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (viewModel.isPasswordLogin.get()) {
                        binding.etPassword.requestFocus();
                    } else {
                        binding.etCode.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default Done handling continue after focus is dropped.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.etCode.clearFocus();
                }
                return false;
            }
        });

        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same as the code field: focus is dropped and the default Done handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.etPassword.clearFocus();
                }
                return false;
            }
        });


        binding.cbRememberPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Fires whenever the checked state changes, including from setChecked in code, so
               // isRememberPwd follows restored values too.
               viewModel.isRememberPwd.set(isChecked);
            }
        });

        // Tapping the layout background drops focus from all three fields and hides the keyboard.
        binding.mlLogin.setOnClickListener(v -> {
                    binding.etPassword.clearFocus();
                    binding.etAccount.clearFocus();
                    binding.etCode.clearFocus();
                    CommonUtils.hideKeyBoard(v);
                }
        );
        binding.vTest1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // multiClicks from the base class, given a 3000 ms window and a count of 15, gates
                // revealing the developer-settings icon.
                if (multiClicks(3 * 1000, 15)) {
                    binding.ivSetting.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon hides itself again before opening DeveloperActivity, so it has to be
                // unlocked anew each time.
                binding.ivSetting.setVisibility(View.GONE);
                DeveloperActivity.open(LoginActivity.this);
            }
        });

        binding.ivLoginBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Build mode passes three gates: the config must support it, the logo must pass
                // multiClicks with 1200 ms and 8, and the app must not already be a build and must
                // run the build module as a library; only then is the engineer password asked.
                if(!ConfigManager.isSupportBuildVersion()){
                    return;
                }
                if (multiClicks(1200, 8)) {
                    Log.i(TAG, "startBuilderVersion: ");
                    if(SameConfig.IS_BUILD || !ConfigManager.isBuildModuleRunAsLib()){
                        return;
                    }
                    // 验证工程密码
                    ConfigManager.showEngineerPasswordDialog(LoginActivity.this, new TipDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(String... args) {
                            startBuilderVersion();
                        }
                    });
                }
            }
        });

        setThirdLoginUI();

    }

    private void initUserLogin(UserInfo userInfo){
        // Falls back to TYPE_PHONE when nothing is saved; otherwise the saved type is passed on,
        // so the type comparison in the overload always matches on this path.
        int accountType = LoginViewModel.TYPE_PHONE;
        if(userInfo != null){
            accountType = userInfo.getAccountType();
        }
        viewModel.accountTypeInt.set(accountType);
        initUserLogin(userInfo, accountType);
    }

    private void autoCompleteAccount(){
        if(!autoCompleteAccount){
            return;
        }
        List<String> userNameList = new ArrayList<>();
        // Each saved account is filtered: with account types supported, phone mode keeps phone
        // accounts whose dial code equals the selected country's and email mode keeps email
        // accounts; without that support every saved username is offered.
        for(Map.Entry<String, UserInfo> entry: mUserInfoMap.entrySet()){
            UserInfo userInfo = entry.getValue();
            if (viewModel.supportAccountType.get()) {
                if (viewModel.isPhoneInput()){
                    if (userInfo.getAccountType() == LoginViewModel.TYPE_PHONE) {
                        if ((viewModel.mCountryCodeBean != null)&&(userInfo.getDialCode()
                                .equals(viewModel.mCountryCodeBean.getDial_code()))) {
                            userNameList.add(userInfo.getUsername());
                        }
                    }
                }else if (userInfo.getAccountType() == LoginViewModel.TYPE_EMAIL) {
                    userNameList.add(userInfo.getUsername());
                } 
            }else {
                userNameList.add(userInfo.getUsername());
            }
        }
        // A new adapter is set on each call, so suggestions follow the current mode and country.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line,userNameList );
        binding.etAccount.setAdapter(arrayAdapter);
    }

    private void updateUserLogin(String dialCode, String username){
            // For a phone account the key is the dial code joined to the number, e.g. "+44" and
            // "7000" give "+447000"; an email account is looked up as typed.
            if(viewModel.isPhoneInput()){
                username = dialCode + username;
            }
            UserInfo userInfo = mUserInfoMap.get(username);
            // Only a remembered entry with a non-empty password fills the field and ticks the box;
            // otherwise the field is blanked, which through the password watcher also clears
            // realPasswordField, while the checkbox keeps its state.
            if(userInfo != null && userInfo.isRemember() && !TextUtils.isEmpty(userInfo.getPassword())){
                binding.etPassword.setText(userInfo.getPassword());
                viewModel.realPasswordField.set(userInfo.getPassword());
                binding.cbRememberPassword.setChecked(true);
            }else {
                binding.etPassword.setText("");
            }
    }

    /**
     * 加载
     * @param userInfo
     */
    private void initUserLogin(UserInfo userInfo, int accountTypeInt){
        // Restores the saved login for the account type accountTypeInt; the keyboard type is
        // switched first, and only when the view model supports choosing a type.
        if (viewModel.supportAccountType.get()) {
            if(viewModel.isPhoneInput()){
                binding.etAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            }else if(viewModel.isEmailInput()){
                binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
        //根据输入账号自动补全上次输入的账号
        autoCompleteAccount();
        // With no saved login, both fields, the checkbox, the remember flag and the password
        // mirror are reset.
        if (userInfo == null) {
            binding.etAccount.setText("");
            binding.etPassword.setText("");
            viewModel.isRememberPwd.set(false);
            binding.cbRememberPassword.setChecked(false);
            viewModel.realPasswordField.set("");
        } else {
            int accountType = userInfo.getAccountType();
            String username = userInfo.getUsername();
            boolean isRemember = userInfo.isRemember();
            viewModel.isRememberPwd.set(isRemember);
            binding.cbRememberPassword.setChecked(isRemember);
            // Once the account watcher is attached this setText fires it, which may fill the
            // password from mUserInfoMap before the lines below overwrite it.
            binding.etAccount.setText(username);
            /**
             * 如果本次选择的登录类型和之前记住的上一次一致，才显示密码和验证码
             */
            if (accountTypeInt == accountType) {
                /*显示区号和电话号码*/
                if(viewModel.isPhoneInput()){
                    // With type support, the first country whose dial code equals the saved one is
                    // selected, defaulting to "+86" when none was saved; if none matches, the
                    // earlier selection stays but its label is still refreshed.
                    String dialCode = userInfo.getDialCode();
                    if (viewModel.supportAccountType.get()) {
                        if (TextUtils.isEmpty(dialCode)) {
                            dialCode = "+86";
                        }
                        /*选择上次显示的区域码*/
                        for(CountryCodeBean countryCodeBean: viewModel.mCountryCodeList){
                            if(dialCode.equals(countryCodeBean.getDial_code())){
                                viewModel.mCountryCodeBean = countryCodeBean;
                                break;
                            }
                        }
                        updateCountryCode();
                    }
                }

                // The password is restored only when remembering was on and the saved username is
                // non-empty; otherwise both field and mirror get an empty string.
                String password = "";
                if(isRemember && !TextUtils.isEmpty(username)){
                    password = userInfo.getPassword();
                }
                binding.etPassword.setText(password);
                viewModel.realPasswordField.set(password);
            } else {
                // When the chosen type differs from the saved one, the account just filled is
                // cleared again with password and code, so a saved phone number never shows in
                // email mode or the reverse.
                binding.etAccount.setText("");
                binding.etPassword.setText("");
                binding.etCode.setText("");
                viewModel.realPasswordField.set("");
            }
        }
    }

    private void startBuilderVersion() {
        ILogger.i(TAG, "startBuilderVersion: 登录页启动工程模式");
        // Runs initBuildLib on a worker pool named "init_build_lib" with loading shown; on success
        // it logs in through loginFroBuilderLib and posts to ivLoginBg, which runs the rest on the
        // main thread after 500 ms to hide loading and call pullLocalHouse; on failure loading is
        // hidden at once.
        showLoading();
        ThreadPoolBuilder.buildThreadPoolExecutor("init_build_lib").execute(new Runnable() {
            @Override
            public void run() {
                if (AppInitManager.getInstance().initBuildLib()) {
                    AppInitManager.getInstance().loginFroBuilderLib(viewModel.httpModel);
                    binding.ivLoginBg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            viewModel.pullLocalHouse();
                        }
                    }, 500);
                } else {
                    hideLoading();
                }
            }
        });
    }

    private void setAgreeUserPrivacy() {
        // Builds the agreement sentence with two clickable, blue-tinted spans; if the format
        // string has no "%s", the text view keeps its layout text and no links are added.
        String agreeAgreementFormat = getString(com.ixdavo.base.R.string.login_agree_agreement_format);
        String userAgreement = getString(com.ixdavo.base.R.string.login_user_agreement_char);
        String privacyPolicy = getString(com.ixdavo.base.R.string.login_privacy_policy_char);
        /*检查必要的占位符*/
        if (agreeAgreementFormat.contains("%s")) {
            SpannableStringBuilder mSpan = new SpannableStringBuilder();
            mSpan.append(getString(com.ixdavo.base.R.string.login_agree_agreement_format, userAgreement, privacyPolicy));

            ClickableSpan userAgreementSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Only the colour is set, without calling super, so these links draw without
                    // the default underline.
                    ds.setColor(ds.linkColor);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    PrivacyAgreementActivity.open(LoginActivity.this, false);
                }
            };
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    PrivacyAgreementActivity.open(LoginActivity.this, true);
                }
            };

            int startAgreementIndex = agreeAgreementFormat.indexOf("%s");
            int endAgreementIndex = startAgreementIndex + userAgreement.length();

            int startPrivacyIndex = agreeAgreementFormat.lastIndexOf("%s") + userAgreement.length() - 2;
            int endPrivacyIndex = startPrivacyIndex + privacyPolicy.length();

            mSpan.setSpan(userAgreementSpan, startAgreementIndex, endAgreementIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpan.setSpan(privacySpan, startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan agreementColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));
            ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));
            mSpan.setSpan(agreementColorSpan, startAgreementIndex, endAgreementIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpan.setSpan(privacyColorSpan, startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod routes taps to the ClickableSpans; without it the links would not
            // respond.
            binding.tvUserPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvUserPrivacy.setText(mSpan);
        }
    }

    private void startLocation() {
        // Skipped when country codes are unsupported. The address is requested in Locale.US; the
        // resolved country replaces whatever country is selected at that moment, including one
        // restored from the saved login, and errors are ignored so the previous choice stays.
        if (!ConfigManager.isSupportCountryCode()) {
            return;
        }
        CountryManager.startLocation(this, Locale.US, new LocationHelper.OnLocationListener() {
            @Override
            public void onLocation(Location location, Address address, String name, String language, String timeZone) {
                String countryName = address.getCountryName();
                String countryCode = address.getCountryCode();
                viewModel.mCountryCodeBean = CountryManager.getDefaultCountry(LoginActivity.this.getApplication(), countryCode, countryName);
                updateCountryCode();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * 设置第三方登录UI
     */
    private void setThirdLoginUI() {
        LoginType[] thirdLoginTypes = ConfigManager.getSupportThirdLoginType();
        // A null or empty list hides the panel and clears hasOtherLogin; otherwise only the WeChat
        // and QQ icons can be made visible, and other listed types show no icon.
        if (thirdLoginTypes == null || thirdLoginTypes.length == 0) {
            binding.clOtherLogin.setVisibility(View.GONE);
            viewModel.hasOtherLogin.set(false);
        } else {
            viewModel.hasOtherLogin.set(true);
            binding.clOtherLogin.setVisibility(View.VISIBLE);
            for (LoginType loginType : thirdLoginTypes) {
                if (loginType == LoginType.LOGIN_WECHAT) {
                    binding.ivWechatLogin.setVisibility(View.VISIBLE);
                } else if (loginType == LoginType.LOGIN_QQ) {
                    binding.ivQqLogin.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Every click first drops focus from the three fields.
        binding.etPassword.clearFocus();
        binding.etAccount.clearFocus();
        binding.etCode.clearFocus();
        if (view.getId() == R.id.iv_account_type) {
            showAccountTypeSpinner(view);
        } else if (view.getId() == R.id.ll_area_code) {
            showCountryPopupWindow(view);
        } else if (view.getId() == R.id.tv_password_login) {
            // Switching to password login clears the typed code and animates the layout back to
            // its start state; the code timer is reset on each tap of this tab, even when password
            // mode is already on.
            if (!viewModel.isPasswordLogin.get()) {
                viewModel.isPasswordLogin.set(true);
                binding.etCode.setText("");
                binding.mlLogin.transitionToStart();
            }
            binding.tvGetCode.reset();
        } else if (view.getId() == R.id.tv_code_login) {
            if (viewModel.isPasswordLogin.get()) {
                viewModel.isPasswordLogin.set(false);
                binding.mlLogin.transitionToEnd();
            }
        } else if (view.getId() == R.id.iv_show_password) {
            binding.etPassword.clearFocus();
            isChangeAccount = false;
            // The icon's selected state is the toggle: selected shows the password as plain text,
            // unselected masks it; the cursor is then put back at the end after the swap.
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //设置密码可见
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance()); //设置密码隐藏
            }
            binding.etPassword.setSelection(binding.etPassword.getText().length());//使光标跳到最后
        } else if (view.getId() == R.id.iv_login) { //登录
            // Login proceeds only when the agreement toggle is selected; the password comes from
            // realPasswordField rather than from the field itself.
            if (binding.ivAgreement.isSelected()) {
                CommonUtils.hideKeyBoard(view);
                viewModel.login(binding.etAccount.getText().toString(), viewModel.realPasswordField.get(), binding.etCode.getText().toString());
            } else {
                showToast(getString(com.ixdavo.base.R.string.login_please_check_user_privacy));
            }
        } else if (view.getId() == R.id.iv_agreement) {
            // The agreement control is a view whose selected state flips on each tap; both login
            // paths read it.
            view.setSelected(!view.isSelected());
        } else if (view.getId() == R.id.tv_register) {
            RegisterActivity.open(LoginActivity.this);
        } else if (view.getId() == R.id.tv_forget) {
            ForgetActivity.open(LoginActivity.this);
        } else if (view.getId() == R.id.iv_wechat_login) {
            if (binding.ivAgreement.isSelected()) {
                CommonUtils.hideKeyBoard(view);
                wechatLogin();
            } else {
                showToast(getString(com.ixdavo.base.R.string.login_please_check_user_privacy));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen stops the IoT service through the view model.
        viewModel.stopIotService();
        // Registered in onResume and unregistered in onPause, so the helper tracks ivLogin only
        // while the screen is in the foreground.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(binding.ivLogin).register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location lookup started in initView.
        CountryManager.releaseLocation();
    }

    /**
     * 微信登录
     */
    private void wechatLogin() {
        WechatLogin wechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        // A null from the factory shows a not-supported toast and stops.
        if (wechatLogin == null) {
            showToast(getString(com.ixdavo.base.R.string.current_no_supported));
            return;
        }
        // Registration with WeChat happens before login is started on the same object.
        wechatLogin.registerToWeChat(this);
        wechatLogin.login(this, new LoginCallback() {
            @Override
            public void onLoginSuccess(ThirdUserBean bean) {
                // On success loading is shown and pullBasic is called; the bind and unbind
                // callbacks do nothing.
                showLoading();
                viewModel.pullBasic();
            }

            @Override
            public void onBindSuccess(ThirdUserBean bean) {

            }

            @Override
            public void onUnBindSuccess() {

            }
        });
    }

    private void showAccountTypeSpinner(View view) {
        List<PopupBean> nameList = new ArrayList<>();
        // Phone is item 0 and email item 1, and the tapped position is stored directly as
        // accountTypeInt and passed as the type to compare, so this order must match the
        // LoginViewModel type values.
        nameList.add(new PopupBean(getString(com.ixdavo.base.R.string.phone_number), viewModel.isPhoneInput()));
        nameList.add(new PopupBean(getString(com.ixdavo.base.R.string.email_address), viewModel.isEmailInput()));

        PopupWindowHelper.showAccountTypeSpinner(view, nameList, new PopupSpinnerView.OnItemSelectedListener<PopupBean>() {
            @Override
            public void onItemSelected(View itemView, PopupBean item, int position) {
                viewModel.accountTypeInt.set(position);
                //登录信息隐藏规则
                initUserLogin(pref.getUserLoginInfo(), position);
            }

            @Override
            public void onMenuClick(View itemView, PopupSpinnerView.MenuData menu, int position) {

            }
        });
    }

    private void showCountryPopupWindow(View view) {
        String countryCode = "";
        // The current country's code preselects an entry; the popup is anchored to the account row
        // rather than the tapped view and kept in the field so back can close it.
        if (viewModel.mCountryCodeBean != null) {
            countryCode = viewModel.mCountryCodeBean.getCode();
        }
        mCountryPopupWindow = PopupWindowHelper.showCountryPopupWindow(binding.llAccount, viewModel.mCountryCodeList, countryCode, new PopupSpinnerView.OnItemSelectedListener<CountryCodeBean>() {
            @Override
            public void onItemSelected(View itemView, CountryCodeBean item, int position) {
                // Picking a country refreshes the label and reruns the remembered-password lookup
                // for the typed number under the new dial code.
                viewModel.mCountryCodeBean = item;
                updateCountryCode();
                String dialCode = item.getDial_code();
                String username = binding.etAccount.getText().toString();
                updateUserLogin(dialCode, username);
            }

            @Override
            public void onMenuClick(View itemView, PopupSpinnerView.MenuData menu, int position) {

            }
        });

    }

    private void updateCountryCode() {
        // A null selection leaves the flag and dial-code labels unchanged.
        if (viewModel.mCountryCodeBean != null) {
            binding.tvAreaFlag.setText(viewModel.mCountryCodeBean.getFlag());
            binding.tvAreaCode.setText(viewModel.mCountryCodeBean.getDial_code());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open country popup; only a later press leaves the screen.
        if (mCountryPopupWindow != null && mCountryPopupWindow.isShowing()) {
            hideCountryPopupWindow();
        } else {
            super.onBackPressed();
        }
    }

    private void hideCountryPopupWindow() {
        if (mCountryPopupWindow != null) {
            mCountryPopupWindow.dismiss();
        }
    }

    private void testDialog() {
        // Shows a picker of five fixed options with the first preselected; its pick listener does
        // nothing.
        List<String> list = new ArrayList<>();
        list.add("1111");
        list.add("2222");
        list.add("3333");
        list.add("4444");
        list.add("5555");
        PickerDialog pickerDialog = new PickerDialog(this, getString(com.ixdavo.base.R.string.select_position));
        pickerDialog.getPicker().setPicker(list);
        pickerDialog.getPicker().setSelectOptions(0);
        pickerDialog.getBuilder().build();
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int options1, int options2, int options3) {

            }
        })
                .show();
    }

    private void showSunTimeDialog() {
        // Bottom-anchored, full-width dialog built with setAutoDismiss(false, 10 * 1000); both
        // time pickers show five visible rows, cycle, and enable only the fourth and fifth of the
        // six type flags. Cancel and save both just dismiss, and time changes are ignored.
        CustomDialog mSunTimeDialog = new CustomDialog.CustomDialogBuilder(com.ixdavo.base.R.style.DialogStyle)
                .setView(R.layout.dialog_wheelview_sun_time_layout)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.BottomInAndOutStyle)
                .setCanceledOnTouchOutside(true)
                .setAutoDismiss(false, 10 * 1000)
                .create(LoginActivity.this).show();
        View mDialogView = mSunTimeDialog.getContentView();
        TimePickLayout sunrisePickLayout = mDialogView.findViewById(R.id.sunriseTimePicker);
        TimePickLayout sunsetPickLayout = mDialogView.findViewById(R.id.sunsetTimePicker);

        sunrisePickLayout
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.6f)
                .isCyclic(true)
                .setContentTextSize(16)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTimeChangeListener(new TimePickLayout.TimeChangeListener() {
                    @Override
                    public void onTimeChange(Date time) {

                    }
                })
                .build();

        sunsetPickLayout
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.6f)
                .isCyclic(true)
                .setContentTextSize(16)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setTimeChangeListener(new TimePickLayout.TimeChangeListener() {
                    @Override
                    public void onTimeChange(Date time) {

                    }
                })
                .build();

        TextView tv_cancel = mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_save = mDialogView.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSunTimeDialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSunTimeDialog.dismiss();
            }
        });
    }
}
