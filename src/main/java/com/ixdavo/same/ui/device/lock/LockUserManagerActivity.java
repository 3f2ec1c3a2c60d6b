/*
 * Lists the lock users of one device and opens the detail screen for a tapped user, then puts the
 * edited user back into the list. initView stores the device on the view model, sets up the
 * adapter and refresh listener, and loads once. A tap records its position in index and launches
 * LockUserInfoActivity for a result. onActivityResult then replaces the row at index with the user
 * returned from that screen.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityLockUserManagerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.adapter.LockUserAdapter;
import com.ixdavo.same.ui.device.lock.vm.LockUserManagerViewModel;
import com.ixdavo.widget.list.OnRefreshListener;

import java.util.List;

public class LockUserManagerActivity extends MBaseActivity<ActivityLockUserManagerBinding, LockUserManagerViewModel> {

    /**
     * Request code for LockUserInfoActivity; onActivityResult handles only this code.
     */
    private final static int REQUEST_CODE = 101;

    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, LockUserManagerActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, deviceBean);
        context.startActivity(intent);
    }

    private LockUserAdapter mAdapter;

    /**
     * The most recently tapped row; onActivityResult replaces the item at this position.
     */
    private int index;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_user_manager;
    }

    @Override
    public void initView() {
        DeviceBean deviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.setDeviceBean(deviceBean);

        mAdapter = new LockUserAdapter();
        binding.rvUserManager.setAdapter(mAdapter);
        binding.rvUserManager.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(int currentPage, int pageSize) {
                refresh();
            }

            // Load more does nothing; only refresh fetches the list.
            @Override
            public void onLoadMore(int currentPage, int pageSize) {
            }
        });
        mAdapter.setOnItemClickListener(new LockUserAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                index = position;
                LockUserInfoActivity.open(LockUserManagerActivity.this, viewModel.getDeviceBean(), mAdapter.getItem(position), REQUEST_CODE);
            }
        });
        refresh();
    }

    private void refresh() {
        // Each call adds a new observer, tied to this activity's lifecycle, on the LiveData
        // returned by getLockUserList. A null response only ends the loading indicator. Any other
        // response is handed to loadComplete.
        viewModel.getLockUserList().observe(this, new Observer<List<LockUserBean>>() {
            @Override
            public void onChanged(List<LockUserBean> response) {
                if (response == null) {
                    binding.rvUserManager.finishLoad();
                } else {
                    binding.rvUserManager.loadComplete(response);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        if (requestCode == REQUEST_CODE) {
            LockUserBean lockUserBean = data.getParcelableExtra(KeyConstant.KEY_LOCK_USER);
            // Only the single edited row is replaced; the list is not reloaded.
            mAdapter.setData(index, lockUserBean);
        }
    }
}
