/*
 * Shows a lock's records as ViewPager pages of LockRecordFragment: unlock records at position 0
 * and, for locks that support it, snapshots at position 1. The DeviceBean arrives through the
 * intent built by open(), and initData must store it before initView reads its type and address. A
 * date picker sends the chosen date to whichever page is current. Switching pages shows or hides
 * the date chooser and moves the title motion layout.
 */
package com.talnevik.same.ui.device.tuya;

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
import com.ixdavo.same.ui.device.lock.vm.LockRecordViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.talnevik.same.ui.device.tuya.fragment.LockRecordFragment;

public class TuyaLockRecordActivity extends MBaseActivity<ActivityLockRecordBinding, LockRecordViewModel> {

    private DatePickerDialog mDatePickerDialog;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_record;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    /**
     * The "device_bean" key here must match the one initData reads.
     */
    public static void open(Context context, DeviceBean bean){
        Intent intent = new Intent(context, TuyaLockRecordActivity.class);
        intent.putExtra("device_bean", bean);
        context.startActivity(intent);
    }

    private LockRecordFragment unlockRecordFragment;
    private LockRecordFragment snapRecordFragment;
    @Override
    public void initData() {
        super.initData();
        // A missing extra leaves mDeviceBean null, and initView then fails when it reads the
        // device type.
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    public void initView() {
        FGPagerAdapter fgPagerAdapter = new FGPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fgPagerAdapter);

        // Both fragments are created up front, but the snapshot fragment is only paged in for
        // locks that support snapshots.
        unlockRecordFragment = LockRecordFragment.newInstance(0, viewModel.mDeviceBean);
        snapRecordFragment = LockRecordFragment.newInstance(1, viewModel.mDeviceBean);


        // 部分门锁没有抓拍功能，此处去掉
        if (DeviceUtils.isLockMiXiWithCatEye(viewModel.mDeviceBean.getDevType(), viewModel.mDeviceBean.getIeeeAddr())
                || DeviceUtils.isLockWiFi(viewModel.mDeviceBean.getDevType())) {
            viewModel.supportSnapBool.set(true);
            viewModel.supportUnlockBool.set(true);

            fgPagerAdapter.setFragments(unlockRecordFragment, snapRecordFragment);
        }else{
            viewModel.supportSnapBool.set(false);
            viewModel.supportUnlockBool.set(true);

            fgPagerAdapter.setFragments(unlockRecordFragment);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "onPageSelected: position = " + position);
                // The date chooser is offered only on the unlock page; the snapshot page hides it
                // and moves the title to its end state.
                if(position == 0){
                    viewModel.supportChooseDateBool.set(true);
                    binding.clTitle.transitionToStart();
                }else{
                    viewModel.supportChooseDateBool.set(false);
                    binding.clTitle.transitionToEnd();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivChoose.setOnClickListener(v -> {
            // Dismisses an open picker first, so repeated taps never stack dialogs.
            if(mDatePickerDialog != null && mDatePickerDialog.isShowing()){
                mDatePickerDialog.dismiss();
            }

            mDatePickerDialog = new DatePickerDialog(this);
            mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int yearT, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based as DatePicker gives it (picking March gives 2) and
                    // is passed on unchanged.
                    loadSpecifyDate(yearT, monthOfYear, dayOfMonth);
                 }
            });
            mDatePickerDialog.show();
        });
    }

    private void loadSpecifyDate(int yearT, int monthOfYear, int dayOfMonth) {

        // Sends the date only to the visible page's fragment; the other page keeps its current
        // date.
        int position = binding.viewPager.getCurrentItem();
        if(position == 0){
            unlockRecordFragment.loadSpecifyDate(yearT, monthOfYear, dayOfMonth);
        }else if(position == 1){
            snapRecordFragment.loadSpecifyDate(yearT,monthOfYear, dayOfMonth);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.tv_record_unlock){
            if(binding.viewPager.getCurrentItem() != 0){
                // Jumps without a smooth scroll; the guard skips selecting the page that is
                // already shown.
                binding.viewPager.setCurrentItem(0, false);
            }
        }else if(id == R.id.tv_record_lock_snap){
            if(binding.viewPager.getCurrentItem() != 1){
                // When only the unlock page exists, ViewPager clamps item 1 to 0, so this stays on
                // the unlock page.
                binding.viewPager.setCurrentItem(1, false);
            }
        }
    }
}
