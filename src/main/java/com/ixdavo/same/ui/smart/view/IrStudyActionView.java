/*
 * Lets the user pick one learned IR key for an action. The key list comes from the device's
 * gateway info and feeds the adapter, and getTask writes the adapter's selected key back into the
 * parsed task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.IrOtherTask;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionIrBinding;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.smart.adapter.IrKeyActionAdapter;

import java.util.ArrayList;
import java.util.List;

public class IrStudyActionView extends BaseActionView {

    private LayoutActionIrBinding binding;

    public List<IrStudyKeyBean> irKeyList = new ArrayList<>();
    public HttpRepository httpModel = new HttpRepository();
    private IrOtherTask task;

    public int devNo;
    public int devCh;
    public String devType;
    private IrKeyActionAdapter mAdapter;

    public IrStudyActionView(Context context, DeviceBean bean, String task) {
        super(context, task);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_ir, this, true);
        binding.setView(this);
        this.task = JSON.parseObject(task, IrOtherTask.class);
        devType = bean.getDevType();
        mAdapter = new IrKeyActionAdapter();
        binding.rvKey.setAdapter(mAdapter);
        GatewayDeviceInfo deviceInfo = bean.getGatewayDeviceInfo();
        if (deviceInfo != null) {
            // Without gateway info, the adapter gets the empty list created with the field.
            irKeyList = deviceInfo.getIrKeyList();
        }
        mAdapter.setNewInstance(irKeyList);
    }


    @Override
    public void loadViewDelay() {

    }

    @Override
    public BaseDevTask getTask() {
        // The key function is stored 1-based, so adapter position 0 becomes 1.
        task.setKeyFun(mAdapter.getSelectedPosition() + 1);
        task.setKeyName(mAdapter.getSelectText());
        return task;
    }
}
