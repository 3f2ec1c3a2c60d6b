/*
 * Shows one pad's device name and offers to unbind it after the user confirms. The PadBean is
 * carried as a Parcelable extra under "pad_bean". open writes it, and initView reads it into
 * viewModel.mPadBean. The unbind dialog later uses that field for both the displayed name and the
 * gateway uid.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.PadBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityFindPhoneDetailBinding;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneDetailViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.dialog.TipDialog;

public class FindPhoneDetailActivity extends MBaseActivity<ActivityFindPhoneDetailBinding, FindPhoneDetailViewModel> {
    public static void open(Activity context, PadBean padBean) {
        Intent intent = new Intent(context, FindPhoneDetailActivity.class);
        // The key must stay the same as the one read in initView, or mPadBean is not filled.
        intent.putExtra("pad_bean", padBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_phone_detail;
    }

    @Override
    public void initView() {
        // Everything else on this screen reads mPadBean, so it is assigned before the name is
        // shown or the click listener is set.
        viewModel.mPadBean = getIntent().getParcelableExtra("pad_bean");
        binding.tvDevName.setText(viewModel.mPadBean.getDevName());
        binding.tvUnbindPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnBindDialog();
            }
        });
    }

    private void showUnBindDialog() {
        // The device name is inserted into the confirmation message through the format resource.
        final String msg = getString(com.ixdavo.base.R.string.dialog_format_if_unbind, viewModel.mPadBean.getDevName());
        new TipDialog(this).cancelable(true)
                .setMessage(msg)
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        // Unbinding is keyed by the pad's gateway uid, not its name. No result is
                        // observed here, so any follow-up happens inside the view model.
                        final String gatewayUid = viewModel.mPadBean.getGatewayUid();
                        viewModel.unBindPad(gatewayUid);
                    }
                })
                .show();
    }
}
