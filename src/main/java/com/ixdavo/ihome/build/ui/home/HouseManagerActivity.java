/*
 * Lists the builder's houses from viewModel.loadBuilderHouseList and lets the user rename a house,
 * switch the default house, or unbind several at once. Tapping a row asks for confirmation, then
 * marks that house as default, saves the previous and new house ids in prefs, restarts the IoT
 * service and closes the screen. The title-bar delete icon enters a delete mode. In that mode
 * viewModel.isDelete and the adapter's delete flag are set, the back button is swapped for cancel
 * and mlDelete is animated to its end state. Cancel reverses each of those steps. Every edit or
 * delete reloads the whole list through refreshUI.
 */
package com.ixdavo.ihome.build.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityHouseManagerBBinding;
import com.ixdavo.ihome.build.ui.home.adapter.HouseAdapter;
import com.ixdavo.ihome.build.ui.home.vm.HouseManagerViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class HouseManagerActivity extends MBaseActivity<ActivityHouseManagerBBinding, HouseManagerViewModel> {
    private HouseAdapter mAdapter;

    //-------------------------------API----------------------------------
    public static void open(Activity context) {
        context.startActivity(new Intent(context, HouseManagerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_manager_b;
    }

    @Override
    public void initView() {
        initTitle();
        //rv
        mAdapter = new HouseAdapter(viewModel.localModel);
        binding.rvResult.setAdapter(mAdapter);
        // Change and move animations on the inner RecyclerView are both set to 300 ms.
        binding.rvResult.getRecyclerView().getItemAnimator().setChangeDuration(300);
        binding.rvResult.getRecyclerView().getItemAnimator().setMoveDuration(300);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit_name) {
                    showEditDialog(mAdapter.getItem(position));
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // While in delete mode, row taps never trigger a house switch.
                if (mAdapter.getDelete()) {
                    return;
                }
                showChangeHouse(mAdapter.getItem(position));
            }
        });
        // Initial fill; later reloads go through refreshUI.
        mAdapter.setNewInstance(viewModel.loadBuilderHouseList());
    }

    private void initTitle() {
        //右边菜单
        TitleItem deleteItem = new TitleItem(com.ixdavo.base.R.id.delete, R.mipmap.ic_device_delete);
        //左边标题
        TitleItem cancel = new TitleItem(com.ixdavo.base.R.id.cancel, getString(com.ixdavo.base.R.string.cancel));
        titleBar.addMenu(deleteItem);
        cancel.setNavigationTextColor(Color.parseColor("#466FF7"));
        cancel.setPaddingLeft(50);
        titleBar.addNavigation(cancel);
        // Cancel starts hidden and is shown only in delete mode, where it takes the place of the
        // back button.
        titleBar.setVisible(com.ixdavo.base.R.id.cancel, false);

        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //家庭无数据时不能删除
                if (viewModel.loadBuilderHouseList().size() == 0) {
                    return;
                }
                if (v.getId() == com.ixdavo.base.R.id.delete) {
                    // Delete mode is only entered here; tapping delete again while active changes
                    // nothing, and leaving delete mode happens only through cancel.
                    if (!viewModel.isDelete.get()) {
                        viewModel.isDelete.set(!viewModel.isDelete.get());
                        //删除选项可见
                        mAdapter.setDelete(true);
                        titleBar.setVisible(com.ixdavo.base.R.id.back, false);
                        titleBar.setVisible(com.ixdavo.base.R.id.cancel, true);
                        binding.mlDelete.transitionToEnd();
                    }
                }
            }
        });
        titleBar.setNavigationClickListener(com.ixdavo.base.R.id.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle relies on isDelete being true, which holds because cancel is only
                // visible in delete mode, so this always sets it back to false.
                viewModel.isDelete.set(!viewModel.isDelete.get());
                mAdapter.setDelete(false);
                titleBar.setVisible(com.ixdavo.base.R.id.back, true);
                titleBar.setVisible(com.ixdavo.base.R.id.cancel, false);
                binding.mlDelete.transitionToStart();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first, then the select-all and delete buttons are checked.
        super.onClick(v);
        if (v.getId() == R.id.ll_select_all) {
            //全选或者取消全选
            v.setSelected(!v.isSelected());
            mAdapter.setSelectAll(v.isSelected());
        } else if (v.getId() == R.id.tv_delete) {
            //判断是否选择了要解除配置的网关
            if (mAdapter.getSelectList().size() == 0) {
                //没有选择需要删除的数据时吐司，而不显示Dialog
                showToast(getString(com.ixdavo.base.R.string.select_unbind_gateway));
                return;
            }
            //删除
            showDeleteDialog();
        }
    }

    private void showChangeHouse(HouseBean house) {
        final TipDialog dialog = new TipDialog(this)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_switch_family_msg))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        refreshHouse(house);
                        // The screen closes right after the switch, so the reloaded list is not
                        // shown here.
                        finish();
                    }
                });
        dialog.show();
    }

    private void refreshHouse(HouseBean house) {
        // Defaults are cleared before the new house is flagged with 1 and saved.
        viewModel.clearHouseDefault();
        house.setDefaultFlag(1);
        viewModel.edit(house);

        // The old id must be saved as last before putHouseId overwrites it; swapping the two lines
        // would record the new id as the last one.
        pref.putLastHouseId(pref.getHouseId());
        pref.putHouseId(house.getHouseId());
        refreshUI();
        // hasGw and startIotService run after prefs already point to the new house.
        viewModel.hasGw(house.getHouseId());
        viewModel.startIotService();
    }

    private void showEditDialog(HouseBean houseBean) {
        final TipDialog dialog = new TipDialog(this, TipDialog.DialogModel.INPUT);
        dialog.setTitle(getString(com.ixdavo.base.R.string.change_family_name));
        dialog.setTitleColor(com.ixdavo.same.R.color.black);
        dialog.setInputText(houseBean.getHouseName());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setPositiveListener(getString(com.ixdavo.base.R.string.change),
                new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        String nameStr = strings[0];
                        int length = getResources().getInteger(com.ixdavo.same.R.integer.max_len_house_name);
                        // Example: with max_len_house_name at 10, a 12-character name only shows
                        // the format toast built with 10, and the house is left unchanged.
                        if (nameStr.length() > length) {
                            showToast(ResourceUtil.getString(com.ixdavo.base.R.string.input_rules_house_name_format,
                                    length));
                        } else {
                            houseBean.setHouseName(nameStr);
                            viewModel.edit(houseBean);
                            showToast(getString(com.ixdavo.base.R.string.change_success));

                            refreshUI();
                        }
                        // The dialog closes in both branches, so a rejected name has to be typed
                        // again from a reopened dialog.
                        dialog.dismiss();
                    }
                }).show();


    }

    private void showDeleteDialog() {
        final TipDialog dialog = new TipDialog(this)
                .setMessage("是否解绑选中家庭？")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        List<HouseBean> mSelectList = mAdapter.getSelectList();
                        // Delete mode is not left after deleting; only the list is reloaded.
                        viewModel.delete(mSelectList);
                        refreshUI();
                    }
                });
        dialog.show();
    }

    private void refreshUI() {
        // The adapter data is replaced with a fresh load each time, and nothing is patched in
        // place.
        mAdapter.setNewInstance(viewModel.loadBuilderHouseList());
    }

    private void clearPref() {
        pref.removeHouseId();
        pref.removeGwInfoList();
        pref.removeIotConfigBean();
        pref.removeIsAuthorize();
    }
}
