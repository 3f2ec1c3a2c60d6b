/*
 * Backs the screen for one terminal channel of a gateway device, addressed by the devNo and devCh
 * read from mDeviceBean in loadBasicInfo, which must run after mDeviceBean is assigned. Device
 * state arrives three ways: pushes through the subscriber registered in the constructor, a single
 * read in readDev, and a batch read in readDevList. All three feed dealDevState, which updates the
 * observable fields and posts the environment list. Control calls set fields at once and turn on
 * isAppCtrl, so pushes are only buffered; 1500 ms after a successful command the newest buffered
 * push is applied.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.utils.AirInfoHelper;

import java.util.ArrayList;
import java.util.List;

public class EnviSysTermUnitViewModel extends MBaseViewModel {

    private static final String TAG = "EnviSysTermUnitViewMode";
    public DeviceBean mDeviceBean;
    /**
     * Channel numbers of every device sharing this IEEE address except channel 1; filled by
     * loadBasicInfo and read by readDevList.
     */
    public List<Integer> updateChList = new ArrayList<>();
    public ObservableField<String> deviceZone = new ObservableField<>();
    public ObservableBoolean isOpen = new ObservableBoolean(false);
    public ObservableBoolean isOnLine = new ObservableBoolean(true);
    /**
     * Power state of channel 1 of the same devNo, taken only from pushes; changeTemp refuses to
     * send while it is false, which it is until a push sets it.
     */
    public boolean hostIsOpen;

    public ObservableField<String> mRealTempField = new ObservableField();

    private final String nullStr = AirInfoHelper.getNullValue();
    /**
     * Reading texts shown in the environment list; they hold the placeholder until a report
     * carries the matching key.
     */
    public String mIndoorTemp = nullStr, mHumid = nullStr, mCO2 = nullStr;
    public SingleLiveData<List<TypeValueBean>> updateEnvironmentLiveData = new SingleLiveData<>();

    private int devNo;
    private int devCh;
    /**
     * Temperature step from AirInfoHelper; a value of 50 makes dealDevState format indoor
     * temperature with one decimal, any other value with none.
     */
    public int tempInterval = 100;
    /**
     * Current setpoint on the same scale as supportMinTemp and supportMaxTemp, whose defaults are
     * 1600 and 3000.
     */
    public int temp100Value = 0;
    public ObservableInt supportMinTemp = new ObservableInt(1600);
    public ObservableInt supportMaxTemp = new ObservableInt(3000);

    /**
     * Bound to the main looper, so releaseCtrlRun runs on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a command is in flight and for 1500 ms after it succeeds; during that time the
     * subscriber stores pushes in lastUpdateObject instead of applying them.
     */
    public boolean isAppCtrl = false;
    public JSONObject lastUpdateObject;
    /**
     * Ends the control window and replays the newest push received during it, so the screen
     * settles on the state the device reported.
     */
    private final Runnable releaseCtrlRun = () -> {
        setCtrlState(false);
        if (lastUpdateObject != null) {
            dealDevState(lastUpdateObject, true);
        }
    };

    public EnviSysTermUnitViewModel(@NonNull Application application) {
        super(application);
        // Subscribing here means pushes can arrive before loadBasicInfo; until then devNo and
        // devCh are 0 and matching uses those values.
        addIotSubscribe();
    }

    public void loadBasicInfo() {
        if (mDeviceBean == null) {
            return;
        }
        // Cleared first so repeated calls do not add duplicate channels.
        updateChList.clear();
        List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), mDeviceBean.getIeeeAddr());
        if (deviceList != null) {
            for (DeviceBean device : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    // Channel 1 is skipped; this channel is still added when devCh is not 1.
                    if (gatewayDeviceInfo.getDevCh() != 1) {
                        updateChList.add(gatewayDeviceInfo.getDevCh());
                    }
                }
            }
        }
        String zoneUid = mDeviceBean.getZoneUid();
        ZoneBean zone = localModel.getZone(pref.getHouseId(), zoneUid);
        if (zone != null) {
            deviceZone.set(zone.getZoneName());
        }

        // Without gateway info, devNo and devCh keep their previous values, 0 at first.
        GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            devNo = gatewayDeviceInfo.getDevNo();
            devCh = gatewayDeviceInfo.getDevCh();
        }

        JoinInfo.ReportsProfileInfo info = JSON.parseObject(mDeviceBean.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
        if (info != null) {
            int[] temps = info.getTemp();
            tempInterval = AirInfoHelper.getAirTemperatureInterval(mDeviceBean);
            // The profile pair is read as [min, max]; a missing or differently sized array keeps
            // the current range.
            if (temps != null && temps.length == 2) {
                supportMinTemp.set(AirInfoHelper.to100TempValue(temps[0]));
                supportMaxTemp.set(AirInfoHelper.to100TempValue(temps[1]));
                // If both bounds convert to 0, the range falls back to 1600–3000.
                if (supportMaxTemp.get() == 0 && supportMinTemp.get() == 0) {
                    supportMinTemp.set(1600);
                    supportMaxTemp.set(3000);
                }

            }

        }
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
            @Override
            public void received(JSONObject reports) {

                ILogger.i(TAG, "subscriber received: " + reports.toString());
                // Each devList entry is checked: channel 1 of this devNo only updates hostIsOpen,
                // this channel's entry is stored and applied unless a command is active, and other
                // entries are ignored.
                if (reports.containsKey("devList")) {
                    JSONArray array = reports.getJSONArray("devList");
                    if (!array.isEmpty()) {
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            ReportBaseInfo info = JSON.parseObject(obj.toJSONString(), ReportBaseInfo.class);
                            if (info != null) {
                                // Because channel 1 is tested first, when devCh is itself 1 its
                                // reports only update hostIsOpen and never reach dealDevState.
                                if (info.getDevNo() == devNo && info.getDevCh() == 1) {//主机状态
                                    JSONObject jsonObject = obj.getJSONObject("reports");
                                    if (jsonObject.containsKey("powerOn")) {
                                        int powerOn = jsonObject.getIntValue("powerOn");
                                        hostIsOpen = powerOn == 1;
                                    }
                                } else {
                                    if (info.getDevNo() == devNo && info.getDevCh() == devCh) {
                                        lastUpdateObject = obj;
                                        if (!isAppCtrl) {
                                            dealDevState(obj, true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A single read of this channel; error codes 104 and 109 also mark the device offline, other
     * codes only show the toast.
     */
    public void readDev() {
        showLoading();
        IotHelper.getInstance().readDev(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject reports) {
                hideLoading();
                dealDevState(reports, false);
            }

            @Override
            public void onError(JSONObject reports, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
                switch (code) {
                    case 104:
                    case 109:
                        isOnLine.set(false);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * One batch request covers every channel in updateChList with a timeout of 10; only the reply
     * entry matching devNo and devCh is applied.
     */
    public void readDevList() {

        List<DevInfo> list = new ArrayList<>();
        for (Integer integer : updateChList) {
            list.add(new DevInfo(devNo, integer, -1, -1));
        }
        showLoading();
        IotHelper.getInstance().setTimeout(10).readDev(this, list, new ICallback() {
            @Override
            public void onSuccess(JSONObject reports) {
                hideLoading();
                JSONArray array = reports.getJSONArray("devList");
                if (array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        ReportBaseInfo info = JSON.parseObject(obj.toJSONString(), ReportBaseInfo.class);
                        if (info != null && devNo == info.getDevNo() && devCh == info.getDevCh()) {
                            dealDevState(obj, false);
                        }
                    }
                }
            }

            @Override
            public void onError(JSONObject reports, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
                switch (code) {
                    case 104:
                    case 109:
                        isOnLine.set(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A missing powerOn or alive key leaves isOpen or isOnLine unchanged, while a missing reading
     * resets its text to the placeholder.
     */
    private void dealDevState(JSONObject jsonObject, boolean isPush) {
        List<TypeValueBean> updateEnvis = new ArrayList<>();
        JSONObject obj = jsonObject.getJSONObject("reports");
        if (obj.containsKey("powerOn")) {
            int powerOn = obj.getIntValue("powerOn");
            isOpen.set(powerOn == 1);
        }
        if (obj.containsKey("alive")) {
            int alive = obj.getIntValue("alive");
            isOnLine.set(alive == 1);
        }

        if (obj.containsKey("tempIndoor")) {
            mIndoorTemp = AirInfoHelper.formatTemperatureWithUnit(obj.getIntValue("tempIndoor"), mDeviceBean, tempInterval == 50 ? 1 : 0);
        } else {
            mIndoorTemp = AirInfoHelper.getNullValue();
        }
        if (obj.containsKey("relativeHumid")) {
            mHumid = AirInfoHelper.formatHumidityWithUnit(obj.getIntValue("relativeHumid"), mDeviceBean, 1);
        } else {
            mHumid = AirInfoHelper.getNullValue();
        }

        if (obj.containsKey("concnCO2")) {
            mCO2 = AirInfoHelper.formatCO2WithUnit(obj.getIntValue("concnCO2"));
        } else {
            mCO2 = AirInfoHelper.getNullValue();
        }
        if (obj.containsKey("temp")) {
            temp100Value = obj.getIntValue("temp");
            mRealTempField.set(getRealTemp(temp100Value) + "℃");
        } else {
            // Without a temp key the setpoint shows the middle of the range, e.g. (1600 + 3000) /
            // 2 = 2300.
            temp100Value = (supportMinTemp.get() + supportMaxTemp.get()) / 2;
            mRealTempField.set(getRealTemp(temp100Value) + "℃");
        }

        // Only readings the device declares in its reports list go into the environment list; when
        // that list is null nothing is posted. postValue allows a call from any thread.
        List<String> reports = mDeviceBean.getReports();
        if (reports != null) {
            if (reports.contains("tempIndoor")) {
                updateEnvis.add(new TypeValueBean(getString(R.string.temperature), mIndoorTemp));
            }
            if (reports.contains("relativeHumid")) {
                updateEnvis.add(new TypeValueBean(getString(R.string.humidity), mHumid));
            }
            if (reports.contains("concnCO2")) {
                updateEnvis.add(new TypeValueBean(getString(R.string.co2), mCO2));
            }
            updateEnvironmentLiveData.postValue(updateEnvis);
        }
    }

    /**
     * isOpen is switched before the reply so the screen reacts at once, and restored to its
     * earlier value if the command fails.
     */
    public void control485(boolean open, String cmd) {
        final boolean oldOpen = isOpen.get();
        isOpen.set(open);
        setCtrlState(true);
        IotHelper.getInstance().ctrlDev485(this, devNo, devCh, cmd, open ? 1 : 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject reports) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject reports, String msg, int code) {
                isOpen.set(oldOpen);
                setCtrlResult(false, code);
            }
        });
    }

    /**
     * Both the host (channel 1) and this unit must be on before a setpoint is sent.
     */
    public void changeTemp(int temp) {
        if (!hostIsOpen) {
            showToast(getString(R.string.please_open_device));
            return;
        }
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_air_switch));
            return;
        }
        // The request is clamped to the supported range: with 1600–3000, 3500 becomes 3000 and
        // 1200 becomes 1600.
        int temps = Math.max(Math.min(temp, supportMaxTemp.get()), supportMinTemp.get());

        temp100Value = temps;
        mRealTempField.set(getRealTemp(temp100Value) + "℃");
        setCtrlState(true);
        IotHelper.getInstance().ctrlAirTemp(this, devNo, devCh, temps, new ICallback() {
            @Override
            public void onSuccess(JSONObject reports) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject reports, String msg, int code) {
                setCtrlResult(false, code);
            }
        });
    }


    public String getRealTemp(int temp100) {
        return AirInfoHelper.getRealTemperature(temp100, tempInterval);
    }


    /**
     * Starting a command drops any buffered push, so only pushes received after the command began
     * can be replayed.
     */
    public void setCtrlState(boolean isAppCtrl) {
        if (isAppCtrl) {
            lastUpdateObject = null;
        }
        this.isAppCtrl = isAppCtrl;
    }

    public void setCtrlResult(boolean isSuccess) {
        setCtrlResult(isSuccess, 0);
    }

    /**
     * Success keeps isAppCtrl on for the 1500 ms delay; failure ends it at once with no replay,
     * and an errorCode of 0, as passed by the one-argument overload, shows no toast.
     */
    public void setCtrlResult(boolean isSuccess, int errorCode) {
        if (isSuccess) {
            releaseCtrlHandle();
        } else {
            setCtrlState(false);
            if (errorCode != 0) {
                showCtrlResultToast(errorCode);
            }
        }
    }

    public void showCtrlResultToast(int code) {
        showToast(ErrorCode.errorCodeMsg(code));
    }

    /**
     * Cancels a pending release without changing isAppCtrl or lastUpdateObject.
     */
    public void releaseHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
    }

    /**
     * Removing before posting restarts the delay, so each success pushes the replay another 1500
     * ms out instead of queuing a second run.
     */
    private void releaseCtrlHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
        mHandler.postDelayed(releaseCtrlRun, 1500);
    }


}
