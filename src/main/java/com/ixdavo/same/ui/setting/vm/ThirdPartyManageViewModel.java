/*
 * Shows and changes which optional cloud services the bound gateway runs. onResume checks for a
 * gateway; if one exists, readGwService loads the service list into the selectALI and selectJD
 * switches. setGwService writes the switches back and closes the screen on success. readFailed
 * links the two: a failed read blocks any write until a later read succeeds.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwServiceInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.List;

public class ThirdPartyManageViewModel extends MBaseViewModel {

    /**
     * Bound to the ALIEDGE and JOYLINK enable flags; both start off until a read sets them.
     */
    public ObservableBoolean selectALI = new ObservableBoolean(false);
    public ObservableBoolean selectJD = new ObservableBoolean(false);
    /**
     * Starts true; onResume clears it and skips the read when hasGateway() reports no gateway.
     */
    public ObservableBoolean hasGateway = new ObservableBoolean(true);
    private boolean readFailed = false;

    public ThirdPartyManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasGateway()) {
            hasGateway.set(false);
            showToast(getString(R.string.please_bind_gateway_first));
            return;
        }
        hasGateway.set(true);
        readGwService();
    }

    public void readGwService() {
        // Cleared at the start and again on success, so a retry after a failed read unblocks
        // saving.
        readFailed = false;
        showLoading();
        IotHelper.getInstance().readGwService(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                readFailed = false;
                // Without the iotServiceList key the switches keep their values. Entries for other
                // services, such as IXDAVO, match no case and are ignored. An enable of 1 turns a
                // switch on; any other value turns it off.
                if (jsonObject.containsKey("iotServiceList")) {
                    List<GwSetInfo<GwServiceInfo>> serviceList = JSON.parseObject(jsonObject.getJSONArray("iotServiceList").toJSONString(), new TypeReference<List<GwSetInfo<GwServiceInfo>>>() {
                    });
                    if (serviceList != null) {
                        for (GwSetInfo<GwServiceInfo> info : serviceList) {
                            switch (info.getFields()) {
                                case "ALIEDGE":
                                    selectALI.set(info.configs.getEnable() == 1);
                                    break;
                                case "JOYLINK":
                                    selectJD.set(info.configs.getEnable() == 1);
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {
                // A read failure keeps the current switch values, shows the error and blocks saving.
                hideLoading();
                readFailed = true;
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void setGwService() {
        // Refuses to write while the last read failed, so switch values that were never loaded are
        // not sent.
        if (readFailed) {
            showToast(getString(R.string.config_failed));
            return;
        }
        showLoading();
        JSONArray jsonArray = new JSONArray();
        // "IXDAVO" is always sent enabled, so only the two optional services can be switched off.
        // Each entry goes through JSON text to become a plain JSONObject.
        JSONObject dnk = JSONObject.parseObject(JSON.toJSONString(new GwSetInfo<>("IXDAVO", new GwServiceInfo(1))));
        JSONObject ali = JSONObject.parseObject(JSON.toJSONString(new GwSetInfo<>("ALIEDGE", new GwServiceInfo(selectALI.get() ? 1 : 0))));
        JSONObject jd = JSONObject.parseObject(JSON.toJSONString(new GwSetInfo<>("JOYLINK", new GwServiceInfo(selectJD.get() ? 1 : 0))));
        jsonArray.add(dnk);
        jsonArray.add(ali);
        jsonArray.add(jd);
        // Success shows a message and closes the screen. Failure shows the generic config-failed
        // text rather than the mapped error code, and the screen stays open.
        IotHelper.getInstance().setGwService(this, jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                showToast(getString(R.string.config_success));
                finish();
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {
                hideLoading();
                showToast(getString(R.string.config_failed));
            }
        });
    }
}
