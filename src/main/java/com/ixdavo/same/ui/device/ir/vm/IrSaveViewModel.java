/*
 * Base for saving an IR remote on the gateway. add checks the name, and addRemote asks the gateway
 * to create the remote and reads back its channel. For learned remotes, addKeyList then uploads
 * every learned key before the subclass's addDevice finishes the save; otherwise addDevice follows
 * directly. isStudy chooses between these paths, and devCh is valid only after the gateway reply.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public abstract class IrSaveViewModel extends MBaseViewModel {

    public DeviceBean deviceBean;
    public boolean isSaved = false;
    /**
     * When true, the remote is created without a library id and the learned keys are uploaded
     * afterwards.
     */
    public boolean isStudy;
    public int irDevType, rType, devNo, devCh;
    public String remoteId;


    public IrSaveViewModel(Application application) {
        super(application);
    }

    /**
     * An empty device name stops the save before any gateway request is made.
     */
    public void add(DeviceBean bean) {
        if (TextUtils.isEmpty(bean.getDevName())) {
            showToast("请输入设备名称");
            return;
        }
        addRemote(bean);
    }

    /**
     * The final step of either path. Loading shown in addRemote is still on when this is called.
     */
    abstract public void addDevice(DeviceBean deviceBean);

    /**
     * The device type is converted with DeviceUtils.toDecDevType before being sent. Both variants
     * use a timeout of 10; only the library variant passes remoteId.
     */
    public void addRemote(DeviceBean bean) {
        int type = DeviceUtils.toDecDevType(bean.getDevType());
        ICallback iCallback = new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A reply without devCh is treated as a failure. The channel is stored both in the
                // field and on the bean, so addKeyList commands and delRemote address the new
                // remote.
                if (!json.containsKey("devCh")) {
                    hideLoading();
                    showToast("添加失败");
                    return;
                }
                devCh = json.getIntValue("devCh");
                bean.getGatewayDeviceInfo().setDevCh(devCh);
                if (isStudy) {
                    addKeyList(bean);
                } else {
                    addDevice(bean);
                }
            }

            @Override
            public void onError(JSONObject json, String msg, int code) {
                hideLoading();
                showToast("添加失败");
            }
        };
        showLoading();
        if (isStudy) {
            IotHelper.getInstance().setTimeout(10).addRemote(this, type, devNo, iCallback);
        } else {
            IotHelper.getInstance().setTimeout(10).addRemote(this, type, devNo, remoteId, iCallback);
        }
    }

    /**
     * Builds one addKey command per learned key, carrying devNo, the new devCh, and the key's data
     * type, id and data, then sends them all in one batch. The bean's gateway info must hold a
     * non-null key list.
     */
    public void addKeyList(DeviceBean bean) {
        List<IrStudyKeyBean> list = bean.getGatewayDeviceInfo().getIrKeyList();
        JSONArray jsonArray = new JSONArray();
        for (IrStudyKeyBean irStudyKeyBean : list) {
            JSONObject cjo = CommandCreator.addKey(devNo, devCh, irStudyKeyBean.getIrDataType(), irStudyKeyBean.getKeyId(), irStudyKeyBean.getIrData());
            jsonArray.add(cjo);
        }
        IotHelper.getInstance().addKeyList(this, jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                addDevice(bean);
            }

            @Override
            public void onError(JSONObject json, String msg, int code) {
                hideLoading();
                showToast("添加学习按键失败");
            }
        });
    }

    /**
     * Does nothing until a channel has been assigned (devCh > 0). The gateway's reply is ignored
     * either way.
     */
    public void delRemote() {
        if (devCh <= 0) {
            return;
        }
        IotHelper.getInstance().delRemote(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {

            }

            @Override
            public void onError(JSONObject json, String msg, int code) {

            }
        });
    }


}
