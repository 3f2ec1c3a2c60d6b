/*
 * Lists houses from viewModel.loadHouseList so the user can pick some and upload them to the
 * server. The sync menu needs a non-empty selection and a confirmation before viewModel.sync is
 * called. When updateLiveData fires, the adapter refreshes its gateway info and the list is
 * reloaded. The select-all toggle state is kept in this activity, not read back from the adapter.
 */
package com.ixdavo.ihome.build.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityHouseSyncBBinding;
import com.ixdavo.ihome.build.ui.home.adapter.HouseSyncAdapter;
import com.ixdavo.ihome.build.ui.home.vm.HouseSyncViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class HouseSyncActivity extends MBaseActivity<ActivityHouseSyncBBinding, HouseSyncViewModel> {
    private HouseSyncAdapter mAdapter;

    /**
     * Flipped after each "all" tap: the first tap selects everything, the second clears it.
     */
    private boolean isSelectAll = false;

    //-------------------------------API----------------------------------
    public static void open(Activity context) {
        context.startActivity(new Intent(context, HouseSyncActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_house_sync_b;
    }

    @Override
    public void initView() {
        initTitle();
        // Runs before refreshUI, so the first loadHouseList call goes through a cleared DAO
        // session.
        viewModel.localModel.clearDaoSession();
        //rv
        mAdapter = new HouseSyncAdapter();
        binding.rvResult.setAdapter(mAdapter);
        refreshUI();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Gateway info is refreshed in the adapter before the list is reloaded.
                mAdapter.updateGwInfoList();
                refreshUI();
            }
        });
    }

    private void initTitle() {
        TitleItem all = new TitleItem(com.ixdavo.base.R.id.all, getString(com.ixdavo.base.R.string.all_select));
        TitleItem sync = new TitleItem(com.ixdavo.base.R.id.sync, getString(com.ixdavo.base.R.string.sync));
        titleBar.addMenu(all);
        titleBar.addMenu(sync);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == com.ixdavo.base.R.id.sync) {
                    //判断是否选择了要同步的数据
                    List<HouseBean> selectList = mAdapter.getSelectList();
                    // A null or empty selection shows a toast, and no dialog is opened.
                    if (selectList == null || selectList.size() == 0) {
                        showToast("请选择同步的房屋");
                        return;
                    }

                    //显示提示Dialog
                    showSyncToServiceDialog();
                } else if (v.getId() == com.ixdavo.base.R.id.all) {
                    //全选
                    mAdapter.setSelectAll(!isSelectAll);
                    isSelectAll = !isSelectAll;
                }
            }
        });
    }

    private void showSyncToServiceDialog() {
        final TipDialog dialog = new TipDialog(this)
                .cancelable(true)
                .setTitle("上传数据")
                .setMessage("同步数据至服务器后，将会覆盖服务器原有的数据，是否开始同步？")
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sync), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        // The selection is read again at confirm time, so changes made while the
                        // dialog was open are included.
                        List<HouseBean> selectList = mAdapter.getSelectList();
                        viewModel.sync(selectList);
                    }
                });
        dialog.show();
    }

    private void refreshUI() {
        mAdapter.setNewInstance(viewModel.loadHouseList());
    }
}
