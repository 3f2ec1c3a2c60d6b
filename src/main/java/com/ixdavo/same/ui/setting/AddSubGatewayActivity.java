/*
 * Lists discovered gateways so the user can pick ones to add as sub gateways. Discovery runs
 * through viewModel.discover on every resume and on each tap of the refresh menu, and it is always
 * given this screen's adapter. Taps on rows are filtered first: master gateways, slave gateways
 * and gateways already bound locally are refused. Selection is single in template mode and
 * multiple otherwise. The next button checks the selection and hands it to
 * viewModel.addSubGateway, and a pull failure reported by the view model offers a retry through
 * pullData.
 */
package com.ixdavo.same.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityAddSubGatewayBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.adapter.SubGatewayInfoAdapter;
import com.ixdavo.same.ui.setting.vm.AddSubGatewayViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class AddSubGatewayActivity extends MBaseActivity<ActivityAddSubGatewayBinding, AddSubGatewayViewModel> {
    /**
     * Starts in normal mode: with no extras, isTemplate reads as false in initView.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, AddSubGatewayActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same normal mode, but launched for a result. CascadeSettingActivity uses this with its
     * REQUEST_CODE.
     */
    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddSubGatewayActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Template mode: the extra keys here must match the ones initView reads back into the view
     * model.
     */
    public static void open(Activity activity, RealDeviceBean templateRealDevice, boolean isTemplate) {
        Intent intent = new Intent(activity, AddSubGatewayActivity.class);
        intent.putExtra("temp_real_device", templateRealDevice);
        intent.putExtra("is_template", isTemplate);
        activity.startActivity(intent);
    }

    /**
     * Built in initView, then passed to viewModel.discover and read for the current selection on
     * next.
     */
    private SubGatewayInfoAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_sub_gateway;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats discovery whenever the screen comes back to the foreground, so the list is
        // refreshed after leaving and returning.
        viewModel.discover(mAdapter);
    }

    @Override
    public void initView() {
        viewModel.templateRealDevice = getIntent().getParcelableExtra("temp_real_device");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);
        // The select-all row is hidden in template mode, because only one gateway can be chosen
        // there.
        binding.llSelectAll.setVisibility(viewModel.isTemplate ? View.GONE : View.VISIBLE);
        initTitle();
        mAdapter = new SubGatewayInfoAdapter();
        binding.rvSubGatewayInfo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DiscoverInfo data = mAdapter.getItem(position);
                // Checks run in order, master flag, then slave flag, then local binding, and any
                // hit returns before the selection changes. For example, an item with master 0 and
                // slave 1 shows the slave-gateway dialog.
                if (data.getMaster() == 1) {
                    DialogHelper.getInstance().showTipMessageDialog(AddSubGatewayActivity.this, getString(com.ixdavo.base.R.string.note_cascade_disable),
                            getString(com.ixdavo.base.R.string.note_main_gateway_not_use));
                    return;
                } else if (data.getSlave() == 1) {
                    DialogHelper.getInstance().showTipMessageDialog(AddSubGatewayActivity.this, getString(com.ixdavo.base.R.string.note_cascade_disable),
                            getString(com.ixdavo.base.R.string.note_slave_gateway_not_use));
                    return;
                } else {
                    // A gateway whose udid already exists locally is refused with a toast naming
                    // the house it is bound in.
                    if (viewModel.localModel.isExistGatewayByIeee(data.getUdid())) {
                        String houseName = viewModel.localModel.getRealDeviceHouseName(data.getUdid());
                        showToast(getString(com.ixdavo.base.R.string.format_gw_bind_in_house, houseName));
                        return;
                    }
                }
                // Template mode allows one selected row, so selectList.get(0) in onClick is the
                // only choice; otherwise rows are picked through setSelectPosition.
                if(viewModel.isTemplate){
                    mAdapter.setSingleSelect(position);
                } else {
                    mAdapter.setSelectPosition(position);
                }
            }
        });
        // The adapter reports when its selection becomes complete or stops being complete, which
        // keeps the select-all icon in step with single-row taps.
        mAdapter.setListener(new SubGatewayInfoAdapter.onSelectAllListener() {
            @Override
            public void cancelSelectAll() {
                binding.ivSelectAll.setSelected(false);
            }

            @Override
            public void selectAll() {
                binding.ivSelectAll.setSelected(true);
            }
        });
    }

    private void initTitle() {
        // The menu item reuses the save id but shows a refresh icon; tapping it runs discovery
        // again.
        TitleItem returnItem = new TitleItem(com.ixdavo.base.R.id.save, R.mipmap.ic_refresh);
        titleBar.addMenu(returnItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin animation is only visual. Discovery starts straight after, without
                // waiting for it to finish.
                Animation rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_rotate_refresh);
                v.startAnimation(rotateAnimation);
                viewModel.discover(mAdapter);
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // A pull failure from the view model opens a yes/no dialog offering to retry.
        viewModel.pullDevFailLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showPullFailDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_next) {
            List<DiscoverInfo> selectList = mAdapter.getSelectList();
            // A null or empty selection stops here with a prompt to pick a sub gateway.
            if (selectList == null || selectList.size() == 0) {
                showToast(getString(com.ixdavo.base.R.string.slave_select_slave_gw));
                return;
            }
            if(viewModel.isTemplate){
                // In template mode the first selected item's limit value is passed to
                // checkTemplateGateway, and a mismatch stops before anything is added.
                DiscoverInfo discoverInfo = selectList.get(0);
                int sgtype = discoverInfo.getLimit();
                if(!viewModel.checkTemplateGateway(sgtype)){
                    showToast(getString(com.ixdavo.base.R.string.slave_gw_template_no_match));
                    return;
                }
            }
            viewModel.addSubGateway(mAdapter.getSelectList());
        } else if (id == R.id.iv_select_all) {
            // Toggles the whole list: if every row is already selected it clears all, otherwise it
            // selects all. The icon state is set directly to match.
            if(mAdapter.isSelectAllData()){
                v.setSelected(false);
                mAdapter.cancelAll();
            }else {
                v.setSelected(true);
                mAdapter.selectAll();
            }
        }
    }

    public void showPullFailDialog() {
        new TipDialog(this).setMessage(getString(com.ixdavo.base.R.string.slave_gw_pull_failed))
                .setNegativeListener(getString(com.ixdavo.base.R.string.no), null)
                .setPositiveListener(getString(com.ixdavo.base.R.string.yes), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... result) {
                        // Yes retries with pullData(true); the No button has no listener and only
                        // closes the dialog.
                        viewModel.pullData(true);
                    }
                })
                .show();
    }
}
