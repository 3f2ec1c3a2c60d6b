/*
 * Password reset screen built on PasswordActivity: it reuses the shared form, relabels the title
 * and submit button, configures the code sender with 3, and on submit hands account, code,
 * password and confirmation to viewModel.resetPassword.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;

public class ForgetActivity extends PasswordActivity<ActivityPasswordBinding, PasswordViewModel> {
    /**
     * Starts the screen without extras; nothing is read from the intent.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, ForgetActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvGetCode.init(3);
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvTitle.setText(getString(R.string.title_forget_password));
        binding.tvSubmit.setText(getString(R.string.reset_password));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Shared buttons are handled by super.onClick first; only tv_submit is handled here, and
        // there is no agreement check on this screen.
        if (v.getId() == com.ixdavo.same.R.id.tv_submit) {
            viewModel.resetPassword(binding.etAccount.getText().toString(),
                    binding.etCode.getText().toString(),
                    binding.etPassword.getText().toString(),
                    binding.etPasswordAgain.getText().toString());
        }
    }
}
