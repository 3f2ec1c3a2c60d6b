/*
 * Shows the key list of one or more infrared remotes for a device and lets the user try and pick
 * one. Each open overload puts the device bean and type plus one remote source (a remote list, a
 * brand id, a brand bean or a remote id), and initData hands all of them to the view model's
 * loadData. initView then takes one path: observe the remote list, add search and observe by
 * brand, or load a single remote's keys with the tabs hidden. Tabs carry IrRemoteBean tags;
 * selecting one loads that remote's keys into the shared adapter, and tapping a key sends it
 * through the view model.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.databinding.ActivityIrKeyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.IndicatorDrawable;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IrKeyActivity extends MBaseActivity<ActivityIrKeyBinding, IrKeyViewModel> {

    /**
     * Shared by the tab listener, the item click listener and createTab; it is created in initView
     * before any observer or search listener that builds tabs is registered.
     */
    private IrKeyAdapter mAdapter;

    public static void open(Context context, DeviceBean bean, int irDevType, List<IrRemoteBean> remoteList) {
        Intent intent = new Intent(context, IrKeyActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("ir_dev_type", irDevType);
        // The list is cast to ArrayList before it is stored, so callers must pass an ArrayList of
        // parcelable beans, or null.
        intent.putParcelableArrayListExtra("remote_list", (ArrayList<? extends Parcelable>) remoteList);
        context.startActivity(intent);
    }

    public static void open(Context context, DeviceBean bean, int irDevType, int brandId) {
        Intent intent = new Intent(context, IrKeyActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("ir_dev_type", irDevType);
        intent.putExtra("brand_id", brandId);
        context.startActivity(intent);
    }

    public static void open(Context context, DeviceBean bean, int irDevType, IrBrandBean irBrandBean) {
        Intent intent = new Intent(context, IrKeyActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("ir_dev_type", irDevType);
        intent.putExtra("ir_brand_bean", irBrandBean);
        context.startActivity(intent);
    }

    public static void open(Context context, DeviceBean bean, int irDevType, String remoteId) {
        Intent intent = new Intent(context, IrKeyActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("ir_dev_type", irDevType);
        intent.putExtra("remote_id", remoteId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_key;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean bean = getIntent().getParcelableExtra("device_bean");
        int irDevType = getIntent().getIntExtra("ir_dev_type", 0);
        List<IrRemoteBean> remoteList = getIntent().getParcelableArrayListExtra("remote_list");
        IrBrandBean irBrandBean = (IrBrandBean) getIntent().getSerializableExtra("ir_brand_bean");
        // brand_id goes straight into the view model and is 0 when absent; initView treats 0 as no
        // brand.
        viewModel.brandId = getIntent().getIntExtra("brand_id", 0);
        String remoteId = getIntent().getStringExtra("remote_id");
        // Extras that the chosen open overload did not put arrive here as null, and the type
        // arrives as 0.
        viewModel.loadData(bean, irDevType, remoteList, irBrandBean, remoteId);
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);
        initTitle();
        binding.layoutTab.setSelectedTabIndicator(new IndicatorDrawable(PixelUtils.dip2px(this, 20.0f)));
        binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab first resets the air screen when the view model marks air state,
                // then loads the tagged remote's keys; a tab without a tag loads nothing.
                if (viewModel.isAirHasState.get()) {
                    binding.irAirScreen.resetAirData();
                }
                Object tag = tab.getTag();
                if (tag != null) {
                    IrRemoteBean remoteBean = (IrRemoteBean) tag;
                    viewModel.getKeyList(mAdapter, remoteBean.getId());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mAdapter = new IrKeyAdapter();
        binding.rvKey.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Key indices are 1-based: the first row, position 0, sends key 1 together with
                // the air screen view.
                viewModel.getKey(position + 1, binding.irAirScreen);
            }
        });

        // The sources are checked in order and each branch returns, so only one runs: a remote
        // list wins over a brand id, which wins over a remote id; with none set, no keys are
        // loaded.
        if (viewModel.remoteList != null) {
            viewModel.getRemoteList().observe(this, new Observer<List<IrRemoteBean>>() {
                @Override
                public void onChanged(List<IrRemoteBean> irRemoteBeans) {
                    createTab(irRemoteBeans);
                }
            });
            return;
        }
        // Search is attached only when no remote list was passed; each edit rebuilds the tabs from
        // the view model's search result, which also reselects the first tab.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                createTab(viewModel.search(s.toString()));
            }
        });

        if (viewModel.brandId != 0) {
            viewModel.getRemoteList().observe(this, new Observer<List<IrRemoteBean>>() {
                @Override
                public void onChanged(List<IrRemoteBean> irRemoteBeans) {
                    createTab(irRemoteBeans);
                }
            });
            return;
        }

        // A single remote id needs no tabs, so the tab row is hidden and its keys load at once.
        if (!TextUtils.isEmpty(viewModel.remoteId)) {
            binding.layoutTab.setVisibility(View.GONE);
            viewModel.getKeyList(mAdapter, viewModel.remoteId);
        }
    }

    /**
     * Rebuilds the tab row from scratch. Only the first tab is added as selected, which fires
     * onTabSelected and loads that remote's keys; for three remotes, tabs 0 to 2 are made and
     * remote 0's keys load. An empty list leaves no tabs and the adapter keeps its previous keys.
     */
    private void createTab(List<IrRemoteBean> irRemoteBeans) {
        binding.layoutTab.removeAllTabs();
        for (int i = 0; i < irRemoteBeans.size(); i++) {
            IrRemoteBean remoteBean = irRemoteBeans.get(i);
            TabLayout.Tab tab = binding.layoutTab.newTab();
            tab.setText(remoteBean.getBn());
            tab.setTag(remoteBean);
            binding.layoutTab.addTab(tab, i == 0);
        }
    }

    private void initTitle() {
        // The type code picks the title; any other value, including the 0 default when the extra
        // is missing, uses the generic title.
        switch (viewModel.irDevType) {
            case 1:
                titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_air));
                break;
            case 2:
                titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_tv));
                break;
            case 3:
                titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_dvd));
                break;
            case 4:
                titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_box));
                break;
            default:
                titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl));
                break;
        }
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.next, getString(com.ixdavo.base.R.string.next)));
        // The next menu item calls downloadCodeLibs on the view model.
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.downloadCodeLibs();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Closing the tip hides its container; other ids get only the base handling already
        // called.
        if (id == R.id.iv_close_tip) {
            binding.llTip.setVisibility(View.GONE);
        }
    }

}
