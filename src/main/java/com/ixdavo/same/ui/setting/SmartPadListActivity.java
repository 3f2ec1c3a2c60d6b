/*
 * Lists the central pads found for the current house and lets the user open the configuration
 * screen for one of them. initView wires everything: the view model's discovery LiveData fills the
 * adapter, and a row tap is checked against the pad's state before CentralPadConfigShowActivity
 * opens.
 */
package com.ixdavo.same.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySmartPadListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.adapter.CentralPadAdapter;
import com.ixdavo.same.ui.setting.vm.SmartPadViewModel;

public class SmartPadListActivity extends MBaseActivity<ActivitySmartPadListBinding, SmartPadViewModel> {

    private CentralPadAdapter mAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, SmartPadListActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_smart_pad_list;
    }

    @Override
    public void initView() {
        // Clears the local model's DAO session before the adapter is created and discovery is
        // requested.
        viewModel.localModel.clearDaoSession();
        mAdapter = new CentralPadAdapter();
        binding.rvResult.setAdapter(mAdapter);

        viewModel.discoverCentralPad().observe(this, results -> {
            // A null result and an empty list are handled differently. Null shows the no-house
            // toast and leaves the list as it was. An empty list shows the no-pad toast and still
            // falls through to setList, which clears any earlier rows.
            if (results == null) {
                showToast(getString(com.ixdavo.base.R.string.config_pad_no_house));
                return;
            }
            if (results.size() == 0) {
                showToast(getString(com.ixdavo.base.R.string.config_pad_no_central_pad));
            }
            mAdapter.setList(results);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A state of zero or below counts as offline. Those rows only show a toast, and only
            // rows with a positive state open the config screen.
            if (mAdapter.getItem(position).getState() <= 0) {
                showToast(getString(com.ixdavo.base.R.string.device_offline));
                return;
            }
            CentralPadConfigShowActivity.open(SmartPadListActivity.this, mAdapter.getItem(position));
        });
    }

}
