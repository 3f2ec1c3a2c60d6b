/*
 * Opens the pairing screen for one device category and configures the view model before discovery
 * runs in the base activity. open passes the category; initData sets the add type, timeout and
 * join flag, then turns the category's type limit string into decimal device types. The four event
 * callbacks from the base class are overridden with empty bodies, so this screen adds no handling
 * of its own for them.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.databinding.ActivityAddDevBinding;
import com.ixdavo.same.ui.device.add.vm.AddDevViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

public class AddDevActivity extends BaseAddDeviceActivity<ActivityAddDevBinding, AddDevViewModel> {
    private static final int SELECT_GW_REQUEST_CODE = 0x111;
    private DeviceCategoryBean categoryBean;

    public static void open(Context context, DeviceCategoryBean bean) {
        Intent intent = new Intent(context, AddDevActivity.class);
        intent.putExtra("category_bean", bean);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_add_dev;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.addTypeInt.set(1);
        viewModel.TIMEOUT = 300;
        viewModel.isEnableJoinOn = true;
        categoryBean = getIntent().getParcelableExtra("category_bean");
        String typeLimitList = categoryBean.getTypeLimitList();
        // A null or empty limit leaves devTypes unchanged; otherwise each separated entry is
        // converted by DeviceUtils.toDecDevType and appended in order.
        if (!TextUtils.isEmpty(typeLimitList)) {
            String[] types = CommonUtils.getSeparatorArr(typeLimitList);
            for (int j = 0; j < types.length; j++) {
                viewModel.devTypes.add(DeviceUtils.toDecDevType(types[j]));
            }
        }
    }

    @Override
    protected void newDeviceObserver(RealDeviceBean bean) {

    }

    @Override
    protected void timeoutObserver() {

    }


    @Override
    protected void discoverDeviceObserver(RealDeviceBean bean) {

    }

    @Override
    protected void removeDeviceObserver(int progress) {

    }

}
