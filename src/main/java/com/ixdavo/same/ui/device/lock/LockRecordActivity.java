/*
 * Shows a device's lock records in a swipeable pager. It has an unlock-record page, and a snapshot
 * page only for the device types checked in initView. initData reads the DeviceBean from the
 * launch intent into the view model, and initView builds one LockRecordFragment per record type
 * from it. Page changes toggle the date-chooser flag and the title animation. A date picked in the
 * dialog is forwarded to whichever fragment's page is current.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityLockRecordBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.fragment.LockRecordFragment;
import com.ixdavo.same.ui.device.lock.vm.LockRecordViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.TextLayoutHelper;

public class LockRecordActivity extends MBaseActivity<ActivityLockRecordBinding, LockRecordViewModel> {
    private DatePickerDialog mDatePickerDialog;
    /**
     * Both fragments are always created, but snapRecordFragment is only placed in the pager when
     * snapshots are supported.
     */
    private LockRecordFragment unlockRecordFragment, snapRecordFragment;
    /**
     * Cached once in initView; onClick uses it to turn off smooth scrolling when switching pages
     * in a right-to-left layout.
     */
    private boolean isRtl;

    /**
     * The device travels as the "device_bean" extra, which initData reads back with
     * getParcelableExtra, so the bean must be Parcelable.
     */
    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, LockRecordActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    //初始化Activity
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_record;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    public void initView() {
        // Needs viewModel.mDeviceBean already set from the intent; a null bean would throw at the
        // device-type check below.
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
        FGPagerAdapter adapter = new FGPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        unlockRecordFragment = LockRecordFragment.newInstance(LockRecordFragment.TYPE_RECORD_UNLOCK, viewModel.mDeviceBean);
        snapRecordFragment = LockRecordFragment.newInstance(LockRecordFragment.TYPE_RECORD_SNAP, viewModel.mDeviceBean);
        // Page order matters: unlock is always position 0 and snap, when present, is position 1,
        // which is what onPageSelected, loadSpecifyDate and onClick index by.
        if (DeviceUtils.isLockMiXiWithCatEye(viewModel.mDeviceBean.getDevType(), viewModel.mDeviceBean.getIeeeAddr()) || DeviceUtils.isLockWiFi(viewModel.mDeviceBean.getDevType())) {
            viewModel.supportSnapBool.set(true);
            viewModel.supportUnlockBool.set(true);
            adapter.setFragments(unlockRecordFragment, snapRecordFragment);
        } else {
            viewModel.supportSnapBool.set(false);
            viewModel.supportUnlockBool.set(true);
            adapter.setFragments(unlockRecordFragment);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "onPageSelected: position = " + position);
                // Only the unlock page offers date choosing; any other position, which can only be
                // the snap page, hides it and moves the title transition to its end state.
                if (position == 0) { // 开锁记录
                    viewModel.supportChooseDateBool.set(true);
                    binding.clTitle.transitionToStart();
                } else {
                    viewModel.supportChooseDateBool.set(false);
                    binding.clTitle.transitionToEnd();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.ivChoose.setOnClickListener(v -> {
            // Any dialog still showing is dismissed before a new one replaces the reference, so at
            // most one picker is visible.
            if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
                mDatePickerDialog.dismiss();
            }

            mDatePickerDialog = new DatePickerDialog(this);
            mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePickerDialog reports month zero-based (January is 0), and it is passed
                    // through unchanged.
                    loadSpecifyDate(year, month, dayOfMonth);
                }
            });
            mDatePickerDialog.show();
        });

    }

    /**
     * 加载指定的开锁/抓拍记录
     */
    private void loadSpecifyDate(int year, int month, int dayOfMonth) {

        // Routes by the pager's current item. With only one page, position is always 0, so the
        // snap branch is never reached.
        int position = binding.viewPager.getCurrentItem();

        if (position == 0) {
            unlockRecordFragment.loadSpecifyDate(year, month, dayOfMonth);
        } else if (position == 1) {
            snapRecordFragment.loadSpecifyDate(year, month, dayOfMonth);
        }

    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();

        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_record_unlock) {
            if (binding.viewPager.getCurrentItem() != 0) {
                // The switch is skipped when the page is already current; smooth scrolling is used
                // only when isRtl is false.
                binding.viewPager.setCurrentItem(0, !isRtl);
            }

        } else if (i == R.id.tv_record_lock_snap) {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1, !isRtl);
            }
        }
    }
}
