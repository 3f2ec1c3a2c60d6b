/*
 * Shows the devices that can receive a chosen firmware file and starts the upload for the ones the
 * user selects. The launch intent supplies either a file path or a URI, and the checkVersion flag.
 * The view model (gateway or device, chosen by an intent extra) reads the upload type from the
 * path and fills dataLiveData, which replaces the adapter's rows. Row and select-all taps update
 * each RealDeviceBean's select flag. The Upgrade menu item turns the selected rows into
 * IotUpgradeBeans, uploads them, and moves to the progress screen.
 */
package com.ixdavo.same.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.IotUpgradeBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.databinding.ActivityUpgradeListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.adapter.RealDeviceAdapter;
import com.ixdavo.same.ui.setting.vm.UpgradeDeviceViewModel;
import com.ixdavo.same.ui.setting.vm.UpgradeGatewayViewModel;
import com.ixdavo.same.ui.setting.vm.UpgradeListViewModel;
import com.ixdavo.utils.GetFilePathFromUri;
import com.ixdavo.utils.Router;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class UpgradeListActivity extends MBaseActivity<ActivityUpgradeListBinding, UpgradeListViewModel> {

    /**
     * Firmware path from the intent, or resolved from mUri when no path extra was given.
     */
    private String path = "";
    private RealDeviceAdapter mAdapter;
    /**
     * Set only when launched through openByUri. It is used only to resolve path when that extra is
     * missing.
     */
    private Uri mUri;

    public static void open(Context context, String path, boolean checkVersion) {
        Intent intent = new Intent(context, UpgradeListActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("check_version", checkVersion);
        context.startActivity(intent);
    }

    /**
     * Passes the URI instead of a path. initView converts it to a file path, using "" if the
     * conversion returns null.
     */
    public static void openByUri(Context context, Uri uri, boolean checkVersion) {
        Intent intent = new Intent(context, UpgradeListActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("check_version", checkVersion);
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        // An upGradeType of 0, or no extra at all, selects the gateway view model, and any other
        // value selects the device one. Neither open nor openByUri sets this extra, so launches
        // through them get the gateway view model.
        int index = getIntent().getIntExtra("upGradeType", 0);
        if (index == 0) {
            return UpgradeGatewayViewModel.class;
        } else {
            return UpgradeDeviceViewModel.class;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upgrade_list;
    }


    @Override
    public void initView() {
        initTitle();
        path = getIntent().getStringExtra("path");
        mUri = getIntent().getParcelableExtra("uri");
        // A path extra takes priority. The URI is resolved only when no path was put in the
        // intent.
        if (path == null && mUri != null) {
            String copiedPath = GetFilePathFromUri.getFileAbsolutePath(this, mUri);
            path = copiedPath == null ? "" : copiedPath;
        }
        // Version checking defaults to on when the extra is absent.
        viewModel.checkVersion = getIntent().getBooleanExtra("check_version", true);
        viewModel.getUploadTypeAndValue(path);

        mAdapter = new RealDeviceAdapter(viewModel.localModel);
        binding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child's selected state is the source of truth. Both the bean's flag
                // and the view are flipped together so they stay in step.
                if (view.isSelected()) {
                    mAdapter.getItem(position).setSelect(false);
                    view.setSelected(false);
                } else {
                    mAdapter.getItem(position).setSelect(true);
                    view.setSelected(true);
                }
                // Recomputing after every toggle keeps the select-all state correct. The result
                // reaches viewModel.isAll through the OnCheckAllListener below.
                mAdapter.checkAll();
            }
        });

        mAdapter.setOnCheckAllListener(new RealDeviceAdapter.OnCheckAllListener() {
            @Override
            public void selectCallback(boolean isAll) {
                viewModel.isAll.set(isAll);
            }
        });

        // Called last, after the adapter and its listeners exist, so data delivered through
        // dataLiveData has an adapter to land in.
        viewModel.readSDK();

    }

    private void initTitle() {
        titleBar.setTitle(getString(com.ixdavo.base.R.string.upgrade_select_device));
        TitleItem item = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.upgrade));

        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<RealDeviceBean> realDeviceList = new ArrayList<>();
                List<Integer> devNoList = new ArrayList<>();
                // Builds two lists in parallel: selected beans, and the device numbers the view
                // model maps from each one's IEEE address. Index i in one list matches index i in
                // the other.
                for (RealDeviceBean data : mAdapter.getData()) {
                    if (data.isSelect()) {
                        realDeviceList.add(data);
                        int devNo = viewModel.getDevNo(data.getIeeeAddr());
                        devNoList.add(devNo);
                    }
                }
                // With nothing selected the press does nothing: no upload starts and the screen
                // stays open.
                if (realDeviceList.size() > 0) {
                    viewModel.upGradeDevList = devNoList;
                    for (int i = 0; i < realDeviceList.size(); i++) {
                        String devno = realDeviceList.get(i).getIeeeAddr();
                        IotUpgradeBean iotUpgradeBean = viewModel.createIotUpgradeBean(path, devno);
                        ILogger.e(TAG, "iotUpgradeBean: " + iotUpgradeBean.toString());
                        // Only the first upload gets true. For example, with three devices the
                        // calls get true, false, false.
                        viewModel.uploadByIotUpgradeBean(iotUpgradeBean, i == 0);
                    }
                    UpgradeProgressActivity.open(UpgradeListActivity.this, false);
                }
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();

        viewModel.dataLiveData.observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> realDeviceBeans) {
                // Replaces the whole row list, so selections made earlier in the adapter are not
                // carried over from old beans.
                mAdapter.setNewInstance(realDeviceBeans);
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_select_all) {
            // Flips the select-all icon first, then applies its new state to every row.
            view.setSelected(!view.isSelected());
            mAdapter.setSelectAll(view.isSelected());
        }
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, the upgrade entry page resolved by JumpPageHelper is
        // opened.
        super.onBackPressed();
        Router.openActivity(this, JumpPageHelper.PagePath.getUpgradeAcClassName());
    }
}
