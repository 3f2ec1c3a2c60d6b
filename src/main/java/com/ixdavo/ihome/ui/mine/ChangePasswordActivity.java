/*
 * Collects the current and new password and passes both, trimmed, to viewModel.changePassword,
 * with the length rule from integer resources shown above them. Two eye buttons toggle plain or
 * masked display of each field independently, using each button's selected state as the toggle.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityChangePasswordBinding;
import com.ixdavo.ihome.ui.mine.vm.ChangePasswordViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class ChangePasswordActivity extends MBaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    public static void open(Context context){
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        // The rule string takes the min and max lengths as its two format arguments, in that
        // order.
        int minLen = getResources().getInteger(com.ixdavo.same.R.integer.min_len_password);
        int maxLen = getResources().getInteger(com.ixdavo.same.R.integer.max_len_password);
        binding.tvPasswordRule.setText(getString(com.ixdavo.base.R.string.login_input_rules_password, minLen, maxLen));
        binding.tvSubmit.setOnClickListener(v -> {
            viewModel.changePassword(binding.etPassword.getText().toString().trim(),binding.etPasswordNew.getText().toString().trim());
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_show_password) {
            // Selected means the password is shown; each tap flips it and swaps the transformation
            // to match.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation resets the cursor, so it is moved back to the end of the
            // text.
            binding.etPassword.setSelection(binding.etPassword.getText().length());

        } else if (id == R.id.iv_show_password_new) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                binding.etPasswordNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPasswordNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Same toggle for the new-password field, tracked on its own button's selected state.
            binding.etPasswordNew.setSelection(binding.etPasswordNew.getText().length());
        }
    }
}
