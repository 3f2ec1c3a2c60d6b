/*
 * Shared base for the account and password forms: it sets up the activity_password layout, the
 * password rule hint, verification code sending, show/hide password toggles, the account type and
 * country pickers, and the clickable agreement text, while subclasses add titles and the submit
 * action. The chosen country lives in viewModel.mCountryCodeBean; the location callback and the
 * country popup both write it and then call updateCountryCode to refresh the flag and dial code.
 * Subclasses call super.onClick before checking tv_submit. The location lookup started from
 * initView is released in onDestroy.
 */
package com.ixdavo.same.ui.login;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.same.utils.PopupWindowHelper;
import com.ixdavo.same.widget.dialog.PopupSpinnerView;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.popup.PopupBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Generic over binding and view model so subclasses can narrow them, but both must extend the
 * password screen types because the views and viewModel fields used here come from them.
 */
public abstract class PasswordActivity<V extends ActivityPasswordBinding, VM extends PasswordViewModel>
        extends MBaseActivity<V, VM> {

    /**
     * Last country popup shown, kept so onBackPressed can dismiss it instead of leaving the
     * screen; null until the area code row is first tapped.
     */
    private PopupSpinnerView<CountryCodeBean> mCountryPopupWindow;

    @Override
    public boolean hasTitleBar() {
        // The title bar is dropped in the build variant flagged by ConfigManager, where initView
        // also turns off status bar fitting.
        return !ConfigManager.isHoneywellVersion();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_password;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        if (ConfigManager.isHoneywellVersion()) {
            this.setStatusBarFit(false);
        }
        this.setNavigationBarColor(ContextCompat.getColor(this, R.color.color_register_navigation_bar));
        // Length limits come from integer resources and fill the two placeholders of the rule
        // hint, e.g. a minimum of 6 and a maximum of 20 give a hint naming 6 and 20.
        int minLen = getResources().getInteger(R.integer.min_len_password);
        int maxLen = getResources().getInteger(R.integer.max_len_password);
        binding.tvPasswordRule.setText(ResourceUtil.getString(com.ixdavo.base.R.string.login_input_rules_password, minLen, maxLen));

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = binding.etAccount.getText().toString();
                // checkAccount yields the account to send the code to, or an empty or null value
                // when the input is not accepted; in that case no SMS request is made.
                String ormaAccount = viewModel.checkAccount(account);
                if (TextUtils.isEmpty(ormaAccount)) {
                    return;
                }
                binding.tvGetCode.sendSms(ormaAccount);
            }
        });
        binding.etPasswordAgain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the confirmation field only drops focus; returning false leaves the
                // event unconsumed so the platform's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.etPasswordAgain.clearFocus();
                }
                return false;
            }
        });
        // These two run with whatever the view model already holds; a later location result may
        // replace the country.
        initEditType();
        updateCountryCode();
        setAgreeUserPrivacy();
        startLocation();
    }

    private void startLocation() {
        // Location is requested only when country codes are supported; otherwise the area code row
        // keeps what updateCountryCode set from the view model.
        if (!ConfigManager.isSupportCountryCode()) {
            return;
        }
        CountryManager.startLocation(this, Locale.US, new LocationHelper.OnLocationListener() {
            @Override
            public void onLocation(Location location, Address address, String country, String province, String city) {
                String countryName = address.getCountryName();
                String countryCode = address.getCountryCode();
                // The detected country code and name pick the default CountryCodeBean, replacing
                // any earlier choice, including one made in the popup if this result arrives
                // afterwards.
                viewModel.mCountryCodeBean = CountryManager.getDefaultCountry(getApplication(), countryCode, countryName);
                updateCountryCode();
            }

            // Errors are ignored, so the current country stays as it was.
            @Override
            public void onError(String msg) {
            }
        });
    }

    private void setAgreeUserPrivacy() {
        // The format is expected to hold two %s placeholders, user agreement first and privacy
        // policy second, with no other conversions before them, because span positions are
        // computed from this raw format string.
        String agreementString = getString(com.ixdavo.base.R.string.login_agree_agreement_format);
        String user_agreement = getString(com.ixdavo.base.R.string.login_user_agreement_char);
        String privacy_policy = getString(com.ixdavo.base.R.string.login_privacy_policy_char);

        //超链接
        if (agreementString.contains("%s")) {
            // Reached only when the format holds a placeholder; otherwise tvUserPrivacy keeps its
            // layout text and gets no links.
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(getString(com.ixdavo.base.R.string.login_agree_agreement_format, user_agreement, privacy_policy));
            ClickableSpan userAgreement = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding without calling super keeps the link color but drops the default
                    // underline.
                    ds.setColor(ds.linkColor);
                }

                @Override
                public void onClick(@NonNull View view) {
                    // The boolean selects the document PrivacyAgreementActivity shows: false for
                    // the user agreement, true for the privacy policy span below.
                    PrivacyAgreementActivity.open(PasswordActivity.this, false);
                }
            };
            ClickableSpan privacyPolicy = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                }

                @Override
                public void onClick(@NonNull View view) {
                    PrivacyAgreementActivity.open(PasswordActivity.this, true);
                }
            };

            // Nothing precedes the first placeholder but literal text, so it sits at the same
            // index in the formatted string.
            int userIndex = agreementString.indexOf("%s");
            int userEndIndex = userIndex + user_agreement.length();

            // Minus 2 because the first two-character %s was replaced by the user agreement text;
            // e.g. "Agree %s and %s" with "Terms" and "Privacy" has its second %s at 13, so 13 + 5
            // - 2 = 16, and "Privacy" spans 16 to 23 in "Agree Terms and Privacy".
            int privacyIndex = agreementString.lastIndexOf("%s")
                    + user_agreement.length() - 2;
            int privacyEndIndex = privacyIndex + privacy_policy.length();

            spannableString.setSpan(userAgreement, userIndex, userEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacyPolicy, privacyIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Separate span objects are needed for the two ranges; setting one span object twice
            // would move it rather than add a second range.
            ForegroundColorSpan userAgreementColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));
            ForegroundColorSpan privacyPolicyColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));

            spannableString.setSpan(userAgreementColorSpan, userIndex, userEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacyPolicyColorSpan, privacyIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod lets the ClickableSpans receive taps.
            binding.tvUserPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvUserPrivacy.setText(spannableString);
        }
    }

    @Override
    public void onClick(View v) {
        // Subclasses call this first and then handle tv_submit themselves; ll_title acts as the
        // back button.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_title) {
            finish();
        } else if (id == R.id.iv_show_password) {
            // The selected state doubles as the visibility flag: selected shows the plain
            // password, unselected masks it.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        } else if (id == R.id.iv_show_password_again) {// 显示密码
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                binding.etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.etPasswordAgain.setSelection(binding.etPasswordAgain.getText().length());
        } else if (id == R.id.iv_account_type) {
            showAccountTypeSpinner(v);
        } else if (id == R.id.ll_area_code) {
            showCountryPopupWindow(v);
        } else if (id == R.id.iv_agreement) {
            // Only the selected state flips here; the register screens read it as consent before
            // submitting.
            v.setSelected(!v.isSelected());
        }
    }

    private void showAccountTypeSpinner(View v) {
        List<PopupBean> menuDataList = new ArrayList<>();
        // List order is phone then email, and onItemSelected stores the chosen position as is in
        // accountTypeInt, so the type index follows this order.
        menuDataList.add(new PopupBean(getString(com.ixdavo.base.R.string.phone_number), viewModel.isPhoneInput()));
        menuDataList.add(new PopupBean(getString(com.ixdavo.base.R.string.email_address), viewModel.isEmailInput()));
        PopupWindowHelper.showAccountTypeSpinner(v, menuDataList, new PopupSpinnerView.OnItemSelectedListener<PopupBean>() {
            @Override
            public void onItemSelected(View view, PopupBean itemBean, int position) {
                viewModel.accountTypeInt.set(position);
                // Keyboard type and area code are refreshed after the account type changes.
                initEditType();
                updateCountryCode();
            }

            @Override
            public void onMenuClick(View view, PopupSpinnerView.MenuData itemBean, int position) {

            }
        });

    }

    private void showCountryPopupWindow(View v) {
        // The current code marks the active entry in the popup; empty when no country is chosen
        // yet.
        String code = viewModel.mCountryCodeBean != null ? viewModel.mCountryCodeBean.getCode() : "";
        // The popup is anchored to the phone row rather than the tapped view, and the returned
        // window is kept for back button dismissal.
        mCountryPopupWindow = PopupWindowHelper.showCountryPopupWindow(
                binding.llPhone, viewModel.mCountryCodeList, code,
                new PopupSpinnerView.OnItemSelectedListener<CountryCodeBean>() {
                    @Override
                    public void onItemSelected(View view, CountryCodeBean itemBean, int position) {
                        viewModel.mCountryCodeBean = itemBean;
                        initEditType();
                        updateCountryCode();
                    }

                    @Override
                    public void onMenuClick(View view, PopupSpinnerView.MenuData itemBean, int position) {
                    }
                }
        );
    }

    private void initEditType() {
        // The input type changes only when account type switching is supported, and stays as it
        // was if neither phone nor email input is active.
        if (viewModel.supportAccountType.get()) {
            if (viewModel.isPhoneInput()) {
                binding.etAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (viewModel.isEmailInput()) {
                binding.etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    private void updateCountryCode() {
        // A null country leaves the flag and dial code views unchanged.
        if (viewModel.mCountryCodeBean != null) {
            binding.tvAreaFlag.setText(viewModel.mCountryCodeBean.getFlag());
            binding.tvAreaCode.setText(viewModel.mCountryCodeBean.getDial_code());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open country popup and leaves the screen only when none is showing.
        if (mCountryPopupWindow != null && mCountryPopupWindow.isShowing()) {
            hideCountryPopupWindow();
            return;
        }
        super.onBackPressed();
    }

    private void hideCountryPopupWindow() {
        if (mCountryPopupWindow != null) {
            mCountryPopupWindow.dismiss();
        }
    }

    /**
     * The lifecycle callbacks only log and defer to the base class.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        // Pairs with the CountryManager.startLocation call, and runs even when location was never
        // started because country codes are unsupported.
        CountryManager.releaseLocation();
    }
}
