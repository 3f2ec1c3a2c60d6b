/*
 * Lists gateways and lets the user open the settings of one of them. initView sets the title,
 * binds a gateway adapter to the recycler view, and observes the view model's discovery result,
 * replacing the adapter's list on each emission. Tapping a row passes that row's current item to
 * the gateway setting screen. The adapter field links these steps, so the observer and the click
 * listener both work on the same list.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityInterfaceSettingsBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.InterfaceSettingsViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.GatewaySettingActivity;
import com.ixdavo.same.ui.setting.adapter.GwInterfaceAdapter;

public class InterfaceSettingsActivity extends MBaseActivity<ActivityInterfaceSettingsBBinding, InterfaceSettingsViewModel> {

    /**
     * Created in initView before anything observes into it. Both the discovery observer and the
     * item click handler use this instance.
     */
    private GwInterfaceAdapter mAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, InterfaceSettingsActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_interface_settings_b;
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new GwInterfaceAdapter();
        binding.rvGwInterface.setAdapter(mAdapter);
        // Each emission replaces the whole list instead of appending to it. The observation is
        // tied to this activity's lifecycle, so updates stop when the screen is destroyed.
        viewModel.discoverGw().observe(this, it -> {
            mAdapter.setNewInstance(it);
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // getItem reads from the adapter's current list, so the position maps to the most
                // recent discovery result.
                GatewaySettingActivity.open(InterfaceSettingsActivity.this, mAdapter.getItem(position));
            }
        });
    }

    private void initTitle() {
        titleBar.setTitle("网关列表");
    }

}
