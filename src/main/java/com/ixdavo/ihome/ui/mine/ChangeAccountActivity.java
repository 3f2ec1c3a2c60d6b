/*
 * Lets the user bind or replace a phone number or email, reporting back through
 * startActivityForResult. open passes type and account as extras, initData hands them to
 * viewModel.init, and initView then picks title, hint, button text and input type from the view
 * model's phone, email and new-account flags. A country dial code, when ConfigManager supports it,
 * comes from device location or a popup list and is kept in viewModel.mCountryCodeBean;
 * updateCountryCode copies it to the views. Location is released in onDestroy.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityChangeAccountBinding;
import com.ixdavo.ihome.ui.mine.vm.ChangeAccountViewModel;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.same.utils.PopupWindowHelper;
import com.ixdavo.same.widget.dialog.PopupSpinnerView;

import java.util.Locale;

public class ChangeAccountActivity extends MBaseActivity<ActivityChangeAccountBinding, ChangeAccountViewModel> {

    /**
     * The caller's requestCode comes back in its onActivityResult, so this takes an Activity
     * rather than a plain Context.
     */
    public static void open(Activity activity, int type, String account, int requestCode) {
        Intent intent = new Intent(activity, ChangeAccountActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_account;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing type extra falls back to 0.
        int type = getIntent().getIntExtra("type", 0);
        String account = getIntent().getStringExtra("account");
        viewModel.init(type, account);
    }

    @Override
    public void initView() {
        // Stays the generic change-account title when the view model reports neither phone nor
        // email input.
        String title = getString(com.ixdavo.base.R.string.change_account);
        if (viewModel.isPhoneInput()){
            title = getString(viewModel.isNewAccount ? com.ixdavo.base.R.string.bind_phone_number : com.ixdavo.base.R.string.change_phone_number);
            binding.etNewAccount.setHint(getString(com.ixdavo.base.R.string.login_hint_enter_new_phone));
            binding.tvGetCode.init(4);
        }else if (viewModel.isEmailInput()){
            title = getString(viewModel.isNewAccount ?com.ixdavo.base.R.string.bind_email : com.ixdavo.base.R.string.change_email);
            binding.etNewAccount.setHint(getString(com.ixdavo.base.R.string.login_hint_enter_new_email));
            binding.tvGetCode.init(5);
        }
        initEditType();
        updateCountryCode();
        binding.tvSubmit.setText(getString(viewModel.isNewAccount ? com.ixdavo.base.R.string.confirm_bind : com.ixdavo.base.R.string.confirm_changes));
        titleBar.setTitle(title);
        binding.llAreaCode.setOnClickListener(v -> showCountryPopupWindow(v));
        binding.tvGetCode.setOnClickListener(v -> {
            String account = binding.etNewAccount.getText().toString();
            String msg = viewModel.checkAccount(account);
            // Only a non-empty result from checkAccount goes on to sendSms; an empty result stops
            // here.
            if (TextUtils.isEmpty(msg))return;
            binding.tvGetCode.sendSms(msg);
        });
        // Both fields are trimmed before the view model sees them.
        binding.tvSubmit.setOnClickListener(v -> viewModel.submit(this,binding.etNewAccount.getText().toString().trim(),binding.etCode.getText().toString().trim()));
        startLocation();
    }

    private void initEditType() {
        // When supportAccountType is false the input type from the layout is left unchanged.
        if (viewModel.supportAccountType.get()){
            if (viewModel.isPhoneInput()){
                binding.etNewAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            }else if (viewModel.isEmailInput()) {
                binding.etNewAccount.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    private void startLocation() {
        if (!ConfigManager.isSupportCountryCode())return;
        CountryManager.startLocation(this, Locale.US, new LocationHelper.OnLocationListener() {
            // The geocoded country replaces any earlier selection, including one the user picked
            // from the popup before the location arrived.
            @Override
            public void onLocation(Location location, Address geocodeAddress, String latitude, String longitude, String address) {
                String countryName = geocodeAddress.getCountryName();
                String countryCode = geocodeAddress.getCountryCode();
                viewModel.mCountryCodeBean = CountryManager.getDefaultCountry(getApplication(), countryCode, countryName);
                updateCountryCode();
            }

            // Location errors are ignored, so the current country, if any, stays in place.
            @Override
            public void onError(String msg) {

            }
        });
    }
    private void updateCountryCode(){
        // A null country leaves the flag and dial-code views as the layout set them.
        if (viewModel.mCountryCodeBean != null) {
            binding.tvAreaFlag.setText(viewModel.mCountryCodeBean.getFlag());
            binding.tvAreaCode.setText(viewModel.mCountryCodeBean.getDial_code());
        }
    }

    private PopupSpinnerView<CountryCodeBean> mCountryPopupWindow;

    private void showCountryPopupWindow(View view) {
        // The current country's code, or an empty string when none is chosen, goes to the popup
        // with mCountryCodeList; the popup is anchored to llNewAccount rather than the tapped
        // view.
        String code = viewModel.mCountryCodeBean != null ? viewModel.mCountryCodeBean.getCode() : "";
        mCountryPopupWindow = PopupWindowHelper.showCountryPopupWindow(binding.llNewAccount, viewModel.mCountryCodeList, code, new PopupSpinnerView.OnItemSelectedListener<CountryCodeBean>() {
            @Override
            public void onMenuClick(View view, PopupSpinnerView.MenuData data, int position) {

            }

            @Override
            public void onItemSelected(View view, CountryCodeBean data, int position) {
                viewModel.mCountryCodeBean = data;
                updateCountryCode();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what startLocation began, and is called even when country codes are off and
        // location was never started.
        CountryManager.releaseLocation();
    }
}
