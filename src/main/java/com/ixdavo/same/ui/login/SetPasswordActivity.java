/*
 * Screen for replacing a default password: it hides the phone and code rows of the shared form so
 * only the two password fields remain, and submit sends them to viewModel.changeDefaultPassword.
 */
package com.ixdavo.same.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.same.databinding.ActivityPasswordBinding;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;

public class SetPasswordActivity extends PasswordActivity<ActivityPasswordBinding, PasswordViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, SetPasswordActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvTitle.setText(getString(R.string.title_set_password));
        binding.tvSubmit.setText(getString(R.string.sure));
        // Account and code are not sent on submit, so their rows are removed from the layout flow.
        binding.llPhone.setVisibility(View.GONE);
        binding.llCode.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.ixdavo.same.R.id.tv_submit) {
            viewModel.changeDefaultPassword(
                    binding.etPassword.getText().toString(),
                    binding.etPasswordAgain.getText().toString());
        }
    }
}
