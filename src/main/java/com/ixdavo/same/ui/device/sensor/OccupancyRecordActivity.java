/*
 * Shows a paged list of occupancy records for the device passed in the intent. initView stores the
 * device in the view model, attaches the adapter with a page size of 20, and loads the first page.
 * It then routes pull-to-refresh and load-more to the view model's refresh and load-more calls,
 * each of which returns a LiveData observed on this activity's lifecycle. A title menu opens a
 * date picker, and a chosen date replaces the adapter contents with that day's records. While the
 * view model's isSpecifyDate flag is true, load-more only ends the loading state.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityOccupancyRecordBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.sensor.adapter.OccupancyRecordAdapter;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.ui.device.sensor.vm.OccupancyRecordViewModel;
import com.ixdavo.widget.list.OnRefreshListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class OccupancyRecordActivity
        extends MBaseActivity<ActivityOccupancyRecordBinding, OccupancyRecordViewModel> {

    private OccupancyRecordAdapter mAdapter;
    private DatePickerDialog mDatePickerDialog;

    /**
     * Started without a result. The device travels under KeyConstant.KEY_DEVICE_BEAN.
     */
    public static void open(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, OccupancyRecordActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_occupancy_record;
    }

    @Override
    public void initView() {
        initTitle();

        viewModel.mDeviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        mAdapter = new OccupancyRecordAdapter();
        binding.rvOccupancyRecord.setAdapter(mAdapter);
        // The refresh and load-more handlers below ignore the page and pageSize values they are
        // given.
        binding.rvOccupancyRecord.setPageSize(20);
        // The first page is requested before the refresh listener is registered.
        refresh();
        binding.rvOccupancyRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int page, int pageSize) {
                refresh();
            }

            @Override
            public void onLoadMore(int page, int pageSize) {
                loadMore();
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.choose, R.mipmap.ic_choose));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A picker that is still showing is dismissed before a new one replaces the field,
                // so at most one stays referenced.
                if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
                    mDatePickerDialog.dismiss();
                }
                // The single-context constructor opens the dialog on the current date.
                mDatePickerDialog = new DatePickerDialog(OccupancyRecordActivity.this);
                mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based (January is 0), and they are passed on
                        // unchanged.
                        loadSpecifyDate(year, month, dayOfMonth);
                    }
                });
                mDatePickerDialog.show();
            }
        });
    }

    private void refresh() {
        viewModel
                .refreshOccupancyRecord()
                .observe(this, new Observer<List<HumanSensorRecordBean>>() {
                    @Override
                    public void onChanged(List<HumanSensorRecordBean> humanSensorRecordBeans) {
                        // loadComplete hands the page to the list widget, and finishLoad then
                        // stops its loading indicator.
                        binding.rvOccupancyRecord.loadComplete(humanSensorRecordBeans);
                        binding.rvOccupancyRecord.finishLoad();
                    }
                });
    }

    private void loadMore() {
        // In date mode, paging is off and the loading indicator is simply stopped.
        if (viewModel.isSpecifyDate) {
            binding.rvOccupancyRecord.finishLoad();
            return;
        }
        viewModel
                .loadMoreOccupancyRecord()
                .observe(this, new Observer<List<HumanSensorRecordBean>>() {
                    @Override
                    public void onChanged(List<HumanSensorRecordBean> humanSensorRecordBeans) {
                        binding.rvOccupancyRecord.loadComplete(humanSensorRecordBeans);
                        binding.rvOccupancyRecord.finishLoad();
                    }
                });
    }

    private void loadSpecifyDate(int year, int month, int dayOfMonth) {
        viewModel
                .loadSpecifyDate(year, month, dayOfMonth)
                .observe(this, new Observer<List<HumanSensorRecordBean>>() {
                    @Override
                    public void onChanged(List<HumanSensorRecordBean> humanSensorRecordBeans) {
                        // setNewInstance replaces the adapter data outright instead of going
                        // through the list's loadComplete paging.
                        mAdapter.setNewInstance(humanSensorRecordBeans);
                        binding.rvOccupancyRecord.finishLoad();
                    }
                });
    }
}
