/*
 * Registration screen on the shared password form: it sets the register title, marks the view
 * model as registering and configures the code sender with 1. Submit is blocked with a toast until
 * the agreement icon is selected; otherwise the keyboard is hidden and all four fields go to
 * viewModel.register.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;
import com.ixdavo.utils.CommonUtils;

public class RegisterActivity extends PasswordActivity<ActivityPasswordBinding, PasswordViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvGetCode.init(1);
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvTitle.setText(getString(R.string.title_register));
        // init(1) is also called in initData with the same value.
        binding.tvGetCode.init(1);
        viewModel.isRegisterBool.set(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.ixdavo.same.R.id.tv_submit) {
            // The agreement icon's selected state, toggled by the base onClick, is the consent
            // flag.
            if (!binding.ivAgreement.isSelected()) {
                showToast(getString(R.string.login_please_check_user_privacy));
            } else {
                CommonUtils.hideKeyBoard(v);
                viewModel.register(binding.etAccount.getText().toString(),
                        binding.etCode.getText().toString(),
                        binding.etPassword.getText().toString(),
                        binding.etPasswordAgain.getText().toString());
            }
        }
    }
}
