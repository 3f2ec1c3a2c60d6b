/*
 * Runs the learned-key screen. It shows the keys held in the shared IrStudyData.studyKeyList plus
 * an add tile, test-sends a learned code through the gateway, and on save numbers the keys before
 * opening the save screen. loadData must run first, since it supplies the gateway address used for
 * sending.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrSaveActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrStudyKeyAdapter;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;

import java.util.ArrayList;
import java.util.List;

public class IrStudyKeyViewModel extends MBaseViewModel {

    public DeviceBean deviceBean;
    public int devNo, devCh;


    public IrStudyKeyViewModel(Application application) {
        super(application);
    }

    public void loadData(DeviceBean bean) {
        deviceBean = bean;
        devNo = bean.getGatewayDeviceInfo().getDevNo();
        devCh = bean.getGatewayDeviceInfo().getDevCh();
    }

    /**
     * Copies the shared list so the add tile never enters it. The tile appears only while fewer
     * than 25 keys exist: 24 keys show 25 items, while 25 keys show no tile.
     */
    public void loadKeyList(IrStudyKeyAdapter adapter) {
        List<IrStudyKeyBean> list = new ArrayList<>(IrStudyData.studyKeyList);
        if (list.size() < 25) {
            IrStudyKeyBean bean = new IrStudyKeyBean();
            bean.setKeyName(getString(R.string.add));
            list.add(bean);
        }
        adapter.setNewInstance(list);
    }


    /**
     * An empty code returns early, with no request and no message shown.
     */
    public void ctrlIrStudyKey(String ir, int keyId) {
        if (TextUtils.isEmpty(ir)) {
            return;
        }
        showLoading();
        IotHelper.getInstance().ctrlIrStudyKey(this, devNo, devCh, ir, keyId, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                hideLoading();
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject json, String msg, int code) {
                hideLoading();
                showToast(getString(R.string.control_failed));
            }
        });
    }

    /**
     * Key ids are assigned as list position + 1, so the third key gets id 3. Reordering the shared
     * list before saving therefore changes every id after the moved key.
     */
    public void save() {
        for (int i = 0; i < IrStudyData.studyKeyList.size(); i++) {
            IrStudyKeyBean irStudyKeyBean = IrStudyData.studyKeyList.get(i);
            irStudyKeyBean.setKeyId(i + 1);
        }
        openActivity(IrSaveActivity.class, deviceBean);
    }

}
