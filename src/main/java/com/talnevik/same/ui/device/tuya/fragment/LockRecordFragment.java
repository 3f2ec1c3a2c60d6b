/*
 * Shows one paged list of lock records, either unlock records or snapshot records, chosen by an
 * int type passed in the fragment arguments. newInstance packs the type and device into the Bundle
 * and initData copies them into the field and the view model; initRecyclerView branches on that
 * type, so it depends on initData having run first. Each resume, pull-to-refresh and load-more
 * asks the view model for a page and passes the observed list to the list widget. loadSpecifyDate
 * instead replaces the adapter content with records for a single day.
 */
package com.talnevik.same.ui.device.tuya.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.FragmentLockRecordBinding;
import com.ixdavo.same.ui.device.lock.adapter.LockCatEyeRecordAdapter;
import com.ixdavo.same.ui.device.lock.bean.LockCatEyeBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.lock.vm.LockRecordViewModel;
import com.ixdavo.widget.list.OnRefreshListener;
import com.talnevik.same.ui.device.lock.adapter.LockAllRecordAdapter;

import java.util.List;

public class LockRecordFragment extends BaseFragment<FragmentLockRecordBinding, LockRecordViewModel> {

    public static final int TYPE_RECORD_UNLOCK = 0;
    public static final int TYPE_RECORD_SNAP = 1;

    /**
     * Defaults to 0, which equals TYPE_RECORD_UNLOCK, so a fragment created without arguments
     * behaves as the unlock list.
     */
    private int type;
    private LockAllRecordAdapter mLockAdapter;
    private LockCatEyeRecordAdapter mLockCatEyeAdapter;

    /**
     * The keys "record_type" and "device_bean" must match the ones read back in initData.
     */
    public static LockRecordFragment newInstance(int type, DeviceBean deviceBean) {
        LockRecordFragment fragment = new LockRecordFragment();
        Bundle args = new Bundle();
        args.putInt("record_type", type);
        args.putParcelable("device_bean", deviceBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_lock_record;
    }

    @Override
    public void initData() {
        super.initData();
        // With no arguments, type stays 0 and mDeviceBean is left as it is.
        if (getArguments() != null) {
            type = getArguments().getInt("record_type");
            viewModel.mDeviceBean = getArguments().getParcelable("device_bean");
        }
    }

    @Override
    public void initView() {
        initRecyclerView();
        binding.rvUnlockRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int pageNo, int pageSize) {
                loadData(pageNo, pageSize);
            }

            @Override
            public void onLoadMore(int pageNo, int pageSize) {
                loadData(pageNo, pageSize);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page with page size 20 every time the fragment resumes, so returning
        // to the screen refreshes the list.
        loadData(1, 20);
    }

    private void initRecyclerView() {
        // Only the adapter for the current type is created; the other stays null, and
        // loadSpecifyDate touches only the one matching the type.
        if (type == TYPE_RECORD_UNLOCK) {
            LockExtra info = null;
            String devType = null;
            // A null device bean or empty extra JSON passes null devType and/or null info to the
            // adapter.
            if (viewModel.mDeviceBean != null) {
                if (!TextUtils.isEmpty(viewModel.mDeviceBean.getExtraJson())) {
                    info = JSONObject.parseObject(viewModel.mDeviceBean.getExtraJson(), LockExtra.class);
                }
                devType = viewModel.mDeviceBean.getDevType();
            }
            mLockAdapter = new LockAllRecordAdapter(devType, info);
            binding.rvUnlockRecord.setAdapter(mLockAdapter);
            binding.rvUnlockRecord.setEmptyText("暂无开锁记录");
        } else if (type == TYPE_RECORD_SNAP) {
            mLockCatEyeAdapter = new LockCatEyeRecordAdapter();
            binding.rvUnlockRecord.setAdapter(mLockCatEyeAdapter);
            binding.rvUnlockRecord.setEmptyText("暂无抓拍记录");
        }
        // Automatic load-more is switched off; paging requests still arrive through the
        // OnRefreshListener set in initView.
        binding.rvUnlockRecord.setAutoLoadMore(false);
    }

    /**
     * Each call observes a new LiveData with this fragment as owner; any type other than unlock
     * takes the cat-eye branch.
     */
    private void loadData(int pageNo, int pageSize) {
        if (type == TYPE_RECORD_UNLOCK) {
            viewModel.getUnlockRecord(pageNo, pageSize).observe(this, new Observer<List<UnlockRecordBean>>() {
                @Override
                public void onChanged(List<UnlockRecordBean> data) {
                    dealRecord(data);
                }
            });
        } else {
            viewModel.getLockCatEyeRecord(pageNo, pageSize).observe(this, new Observer<List<LockCatEyeBean>>() {
                @Override
                public void onChanged(List<LockCatEyeBean> data) {
                    dealRecord(data);
                }
            });
        }
    }

    /**
     * Public entry point for filtering by date; unlike paging it calls setNewInstance on the
     * adapter, so the list holds only that day's records.
     */
    public void loadSpecifyDate(int year, int month, int day) {
        if (type == TYPE_RECORD_UNLOCK) {
            viewModel.loadSpecifyDateUnlockRecord(year, month, day).observe(this, new Observer<List<UnlockRecordBean>>() {
                @Override
                public void onChanged(List<UnlockRecordBean> data) {
                    mLockAdapter.setNewInstance(data);
                    binding.rvUnlockRecord.finishLoad();
                }
            });
        } else {
            viewModel.loadSpecifyDateCatEyeRecord(year, month, day).observe(this, new Observer<List<LockCatEyeBean>>() {
                @Override
                public void onChanged(List<LockCatEyeBean> data) {
                    mLockCatEyeAdapter.setNewInstance(data);
                    binding.rvUnlockRecord.finishLoad();
                }
            });
        }
    }

    /**
     * Takes a raw List so both record element types can share it; loadComplete passes the page to
     * the list widget, then finishLoad closes the loading state, the same closing call
     * loadSpecifyDate makes.
     */
    private void dealRecord(List data) {
        binding.rvUnlockRecord.loadComplete(data);
        binding.rvUnlockRecord.finishLoad();
    }

}
