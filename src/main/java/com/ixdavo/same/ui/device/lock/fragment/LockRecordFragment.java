/*
 * Shows one kind of door-lock record list, either unlock records or snapshot records, chosen by an
 * int in the fragment arguments. newInstance packs the record type and the device into the
 * arguments, and initData reads them back, placing the device on the view model. initRecyclerView
 * then picks the adapter and empty text from that type, so it depends on initData having run
 * first. Each page load, whether from onResume or from a refresh or load-more callback, goes
 * through loadData, which observes view-model LiveData and hands the list to the list widget.
 * loadSpecifyDate instead replaces the whole adapter content with one day's records.
 */
package com.ixdavo.same.ui.device.lock.fragment;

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
import com.ixdavo.same.ui.device.lock.adapter.LockRecordAdapter;
import com.ixdavo.same.ui.device.lock.bean.LockCatEyeBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.lock.vm.LockRecordViewModel;
import com.ixdavo.widget.list.OnRefreshListener;

import java.util.List;

public class LockRecordFragment extends BaseFragment<FragmentLockRecordBinding, LockRecordViewModel> {

    public static final int TYPE_RECORD_UNLOCK = 0;  //开锁记录
    public static final int TYPE_RECORD_SNAP = 1;    //抓拍记录

    /**
     * One of the TYPE_RECORD_* values; it stays 0 (unlock records) when there are no arguments or
     * the key is absent, since Bundle.getInt defaults to 0.
     */
    private int type;

    /**
     * Only the adapter that matches type is created; the other stays null.
     */
    private LockRecordAdapter mLockAdapter;
    private LockCatEyeRecordAdapter mLockCatEyeAdapter;

    /**
     * The keys "record_type" and "device_bean" must match the ones initData reads.
     */
    public static LockRecordFragment newInstance(int recordType, DeviceBean deviceBean) {
        LockRecordFragment fragment = new LockRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("record_type", recordType);
        bundle.putParcelable("device_bean", deviceBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_lock_record;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, type keeps its default of 0 and mDeviceBean on the view model is left
        // unchanged.
        if (getArguments() != null) {
            type = getArguments().getInt("record_type");
            viewModel.mDeviceBean = getArguments().getParcelable("device_bean");
        }
    }

    @Override
    public void initView() {
        initRecyclerView();
        // Refresh and load-more take the same path; only the page number the list passes in
        // differs.
        binding.rvUnlockRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int page, int pageSize) {
                loadData(page, pageSize);
            }

            @Override
            public void onLoadMore(int page, int pageSize) {
                loadData(page, pageSize);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page of 20 records is fetched again each time the fragment resumes.
        loadData(1, 20);
    }

    private void initRecyclerView() {
        if (type == TYPE_RECORD_UNLOCK) {
            String devType = null;
            LockExtra extra = null;
            if (viewModel.mDeviceBean != null) {
                // The device's extra JSON is parsed into LockExtra with fastjson only when it is
                // non-empty. With no device, both devType and extra reach the adapter as null.
                extra = TextUtils.isEmpty(viewModel.mDeviceBean.getExtraJson()) ? null : JSONObject.parseObject(viewModel.mDeviceBean.getExtraJson(), LockExtra.class);
                devType = viewModel.mDeviceBean.getDevType();
            }
            mLockAdapter = new LockRecordAdapter(devType, extra);
            binding.rvUnlockRecord.setAdapter(mLockAdapter);
            binding.rvUnlockRecord.setEmptyText("暂无开锁记录");
        } else if (type == TYPE_RECORD_SNAP) {
            mLockCatEyeAdapter = new LockCatEyeRecordAdapter();
            binding.rvUnlockRecord.setAdapter(mLockCatEyeAdapter);
            binding.rvUnlockRecord.setEmptyText("暂无抓拍记录");
        }
        binding.rvUnlockRecord.setAutoLoadMore(false);
    }

    /**
     * Any type other than TYPE_RECORD_UNLOCK takes the snapshot branch here.
     */
    private void loadData(int page, int pageSize) {
        if (type == TYPE_RECORD_UNLOCK) {
            viewModel.getUnlockRecord(page, pageSize).observe(this, new Observer<List<UnlockRecordBean>>() {
                @Override
                public void onChanged(List<UnlockRecordBean> unlockRecordBeans) {
                    dealRecord(unlockRecordBeans);
                }
            });
        } else {
            viewModel.getLockCatEyeRecord(page, pageSize).observe(this, new Observer<List<LockCatEyeBean>>() {
                @Override
                public void onChanged(List<LockCatEyeBean> lockCatEyeBeans) {
                    dealRecord(lockCatEyeBeans);
                }
            });
        }
    }

    /**
     * Bypasses paging: setNewInstance replaces the adapter's list with the records the view model
     * returns for that date, and finishLoad then ends the list's loading state.
     */
    public void loadSpecifyDate(int year, int month, int day) {
        if (type == TYPE_RECORD_UNLOCK) {
            viewModel.loadSpecifyDateUnlockRecord(year, month, day).observe(this, new Observer<List<UnlockRecordBean>>() {
                @Override
                public void onChanged(List<UnlockRecordBean> unlockRecordBeans) {
                    mLockAdapter.setNewInstance(unlockRecordBeans);
                    binding.rvUnlockRecord.finishLoad();
                }
            });
        } else {
            viewModel.loadSpecifyDateCatEyeRecord(year, month, day).observe(this, new Observer<List<LockCatEyeBean>>() {
                @Override
                public void onChanged(List<LockCatEyeBean> lockCatEyeBeans) {
                    mLockCatEyeAdapter.setNewInstance(lockCatEyeBeans);
                    binding.rvUnlockRecord.finishLoad();
                }
            });
        }
    }

    /**
     * Takes a raw List so both record types can share one completion path into the list widget.
     */
    private void dealRecord(List list) {
        binding.rvUnlockRecord.loadComplete(list);
        binding.rvUnlockRecord.finishLoad();
    }

}
