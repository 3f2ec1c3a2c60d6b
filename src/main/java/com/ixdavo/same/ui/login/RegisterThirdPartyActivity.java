/*
 * Account binding screen used after a third-party sign-in: open packs the provider type, openid,
 * token and user id into the intent, and initData copies them into the view model before the user
 * enters account and code. On submit only the account and verification code are sent, through
 * registerThirdParty, after the same agreement check as plain registration.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixdavo.base.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;
import com.ixdavo.utils.CommonUtils;

public class RegisterThirdPartyActivity extends PasswordActivity<ActivityPasswordBinding, PasswordViewModel> {
    /**
     * These extra keys must match the ones read back in initData.
     */
    public static void open(Context context, int registerType, String openid, String token, String userId) {
        Intent intent = new Intent(context, RegisterThirdPartyActivity.class);
        intent.putExtra("type", registerType);
        intent.putExtra("openid", openid);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText(getString(R.string.title_bind_account));
        // A missing type reads as 0, which leaves isThirdParty false; any positive type sets it.
        viewModel.registerType = getIntent().getIntExtra("type", 0);
        viewModel.openid = getIntent().getStringExtra("openid");
        viewModel.token = getIntent().getStringExtra("token");
        viewModel.userId = getIntent().getStringExtra("userId");
        viewModel.isRegisterBool.set(true);
        viewModel.isThirdParty.set(viewModel.registerType > 0);
        // The code sender is configured with 6 here, unlike the 1 used by plain registration.
        binding.tvGetCode.init(6);

        // The code field gets a Done action that clears its focus; returning false lets the
        // platform's default handling still run.
        binding.etCode.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    binding.etCode.clearFocus();
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The title is set on tvTitle in initData and on the title bar here, where the screen has
        // one (hasTitleBar is false in the Honeywell build).
        if (titleBar != null) {
            titleBar.setTitle(getString(R.string.bind_account));
        }
        binding.tvSubmit.setText(getString(R.string.sure));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.ixdavo.same.R.id.tv_submit) {
            // Consent is required before binding; without it only a toast is shown.
            if (!binding.ivAgreement.isSelected()) {
                showToast(getString(R.string.login_please_check_user_privacy));
            } else {
                CommonUtils.hideKeyBoard(v);
                viewModel.registerThirdParty(
                        binding.etAccount.getText().toString(),
                        binding.etCode.getText().toString()
                );
            }
        }
    }
}
