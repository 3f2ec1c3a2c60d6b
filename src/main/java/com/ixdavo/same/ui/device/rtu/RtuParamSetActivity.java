/*
 * Screen for choosing an RTU's serial settings: baud rate, data bits, stop bits and parity. Each
 * row opens a picker dialog filled from the matching list in RtuParamSetViewModel. A pick stores
 * the chosen index in the view model field and shows the chosen value in that row's text view. The
 * title-bar confirm item calls viewModel.saveSet(), and the device passed to open() is read back
 * from the intent in initData().
 */
package com.ixdavo.same.ui.device.rtu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityRtuParamSetBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.rtu.vm.RtuParamSetViewModel;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class RtuParamSetActivity extends MBaseActivity<ActivityRtuParamSetBinding, RtuParamSetViewModel> {
    /**
     * Read from the "device_bean" extra in initData(); it is null if the screen was started
     * without that extra.
     */
    private DeviceBean deviceBean;

    /**
     * Starts this screen with the device attached as a parcelable extra under "device_bean", the
     * same key initData() reads.
     */
    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, RtuParamSetActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rtu_param_set;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        // The confirm item uses the base module's save id and sure text; any click on the
        // title-bar menu calls saveSet(), since the listener does not check which item was tapped.
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.saveSet();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs for every click first; ids other than the four settings rows do
        // nothing more here.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.layout_rate) {
            showRateDialog();
        } else if (id == R.id.layout_data_bit) {
            showDataBitDialog();
        } else if (id == R.id.layout_stop_bit) {
            showStopBitDialog();
        } else if (id == R.id.layout_check_bit) {
            showCheckBitDialog();
        }
    }

    private void showRateDialog() {
        PickerDialog pickerDialog = new PickerDialog(this, "选择波特率");
        pickerDialog.getPicker().setPicker(viewModel.baudRateList);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int index, int option1, int option2) {
                // The picker's index is stored, not the value: picking 9600 stores 2, its position
                // in baudRateList, which is also the default of baudRate.
                viewModel.baudRate = index;
                // baudRateList holds Integers, so the value is converted to text here; the other
                // three lists already hold strings.
                binding.tvRate.setText(String.valueOf(viewModel.baudRateList.get(index)));
            }
        }).show();
    }

    private void showDataBitDialog() {
        PickerDialog pickerDialog = new PickerDialog(this, "选择数据位");
        pickerDialog.getPicker().setPicker(viewModel.dataBitsList);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int index, int option1, int option2) {
                // Index 0 is "8位" and 1 is "9位"; the index, not the label, goes to the view model.
                viewModel.dataBits = index;
                binding.tvDataBit.setText(viewModel.dataBitsList.get(index));
            }
        }).show();
    }

    private void showStopBitDialog() {
        PickerDialog pickerDialog = new PickerDialog(this, "选择停止位");
        pickerDialog.getPicker().setPicker(viewModel.stopBitsList);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int index, int option1, int option2) {
                // Index 0 is "1位" and 1 is "2位", following stopBitsList order.
                viewModel.stopBits = index;
                binding.tvStopBit.setText(viewModel.stopBitsList.get(index));

            }
        }).show();
    }


    private void showCheckBitDialog() {
        PickerDialog pickerDialog = new PickerDialog(this, "选择检验位");
        pickerDialog.getPicker().setPicker(viewModel.parityList);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int index, int option1, int option2) {
                // The index follows parityList order: 0 none, 1 even, 2 odd.
                viewModel.parity = index;
                binding.tvParity.setText(viewModel.parityList.get(index));
            }
        }).show();
    }
}
