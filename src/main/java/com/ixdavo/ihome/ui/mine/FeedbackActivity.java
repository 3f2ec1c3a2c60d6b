/*
 * Collects free-text feedback with a live character counter and saves it through viewModel.save
 * under the question_feedback title string. The input area's height is derived from the configured
 * maximum length, capped at half the screen.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityFeedbackBinding;
import com.ixdavo.ihome.ui.mine.vm.FeedbackViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.PixelUtils;

public class FeedbackActivity extends MBaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        // max_len_feedback drives both the counter's denominator and the box height.
        int len = getResources().getInteger(com.ixdavo.same.R.integer.max_len_feedback);
        binding.tvCount.setText("0/" + len);
        ViewGroup.LayoutParams layoutParams = binding.flContent.getLayoutParams();
        // Height is twice the max length in dp converted to pixels, capped at half the screen.
        // Example: length 500 at density 2 gives 2000 px; on a 2400 px screen the 1200 px cap
        // wins.
        layoutParams.height = Math.min(PixelUtils.dip2px(this, len)*2, PixelUtils.getScreenHeight(this)/2);
        binding.flContent.setLayoutParams(layoutParams);

        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length only; nothing here stops input past len.
                binding.tvCount.setText(s.length()+"/" + len);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_feedback) {
            // Only empty text is rejected; whitespace-only input passes and is saved untrimmed.
            if (TextUtils.isEmpty(binding.etFeedback.getText().toString())) {
                showToast(getString(com.ixdavo.base.R.string.please_input_feedback_question));
                return;
            }
            viewModel.save(getString(com.ixdavo.base.R.string.question_feedback), binding.etFeedback.getText().toString());
        }
    }
}
