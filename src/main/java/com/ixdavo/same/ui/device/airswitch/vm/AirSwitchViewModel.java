/*
 * Shows the readings and protection settings of one air switch and switches it on or off.
 * devInfoDealer caches the latest report in mReport and signals through updateLiveData whether a
 * report was present. The screen then calls parserAirSwitchBean, which turns the raw integers into
 * formatted display strings and refreshes the protection fields through updateParamResult.
 * controlSwitch sends a single on/off command for the inherited device bean.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirSwitchInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.AirSwitchBean;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.Locale;

public class AirSwitchViewModel extends DeviceViewModel {
    public ObservableBoolean isSupportClearElectrical = new ObservableBoolean(); //电量清零是否支持(0-不支持 1-支持)
    public ObservableBoolean isSupportPowerLimitProtect = new ObservableBoolean();//功率保护是否支持(0-不支持 1-支持)
    public ObservableBoolean isSupportOverLoadProtect = new ObservableBoolean();  //过载保护是否支持(0-不支持 1-支持)
    public ObservableBoolean isSwitchBoolean=new ObservableBoolean();
    public ObservableField<String> powerLimitField = new ObservableField<String>(""); //功率限制
    public ObservableField<String> protectionCurrentField = new ObservableField<String>(""); //保护操作电流
    /**
     * Last report received; null until devInfoDealer sees one, and while null parserAirSwitchBean
     * returns null.
     */
    public ReportAirSwitchInfo mReport;
    public SingleLiveData<Boolean> updateLiveData=new SingleLiveData<Boolean>();
    /**
     * Copy of the report's cirtType value, refreshed together with mReport.
     */
    public int mCirtType;
    public AirSwitchViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject resp, boolean isContinueDeal) {
        // A null parse result or a missing reports block posts false and keeps the previous
        // mReport, so old values remain available.
        DevReportInfo<ReportAirSwitchInfo> airSwitchDevReportInfo = JSON.parseObject(resp.toJSONString(), new TypeReference<DevReportInfo<ReportAirSwitchInfo>>() {});
        if (airSwitchDevReportInfo != null) {
            ReportAirSwitchInfo airSwitchReport = airSwitchDevReportInfo.getReports();
            if (airSwitchReport != null){
                mReport=airSwitchReport;
                mCirtType=airSwitchReport.getCirtType();
                updateLiveData.postValue(true);
            }else {
                updateLiveData.postValue(false);
            }
        }else{
            updateLiveData.postValue(false);
        }
    }

    public AirSwitchBean parserAirSwitchBean() {
        if (mReport==null){
            showToast("读取设备失败");
            return null;
        }
        AirSwitchBean airSwitchBean = new AirSwitchBean();
        airSwitchBean.setDevNo(bean.getGatewayDeviceInfo().getDevNo());
        airSwitchBean.setDevCh(bean.getGatewayDeviceInfo().getDevCh());
        // Requires the bean's type string to be a plain decimal number, since Integer.parseInt
        // throws on anything else.
        airSwitchBean.setDevType(Integer.parseInt(bean.getDevType()));
        // Raw integers are scaled to display units: currentSum 1234 becomes "12.34", activePower
        // 1500 becomes "1.500", and rmsCurrent 52 and rmsVoltage 2205 become "5.2" and "220.5".
        // The default locale decides the decimal separator.
        airSwitchBean.setElectricity(String.format(Locale.getDefault(), "%.2f", mReport.getCurrentSum() / 100f));
        airSwitchBean.setPower(String.format(Locale.getDefault(), "%.3f", mReport.getActivePower() / 1000f));
        airSwitchBean.setCurrent(String.format(Locale.getDefault(), "%.1f", mReport.getRmsCurrent() / 10f));
        airSwitchBean.setVoltage(String.format(Locale.getDefault(), "%.1f", mReport.getRmsVoltage() / 10f));
        airSwitchBean.setLeakageCurrent("" + mReport.getiLeakage() / 100);
        airSwitchBean.setTemp("" + AirInfoHelper.toRealTempValue(mReport.getTemp()));
        airSwitchBean.setCirtType(mReport.getCirtType());
        // Refreshing the protection fields here keeps them in step with the values just formatted.
        updateParamResult();
        return airSwitchBean;
    }

    public void updateParamResult() {
        if (mReport!=null) {
            int iActValue = mReport.getiActValue();
            int pActValue = mReport.getpActValue();
            int nIValue = mReport.getnIValue();
            int nVolValue = mReport.getnVolValue();
            // Protection current is the rated current times a percentage: nIValue 40 with
            // iActValue 80 gives 40 * 0.80 = "32.00"; the 1d keeps 80 / 100 from truncating to 0.
            protectionCurrentField.set(String.format(Locale.getDefault(), "%.2f", nIValue * (iActValue * 1d / 100)));
            // Power limit is current times voltage times a percentage, in thousandths: nIValue 40,
            // nVolValue 220 and pActValue 90 give 40 * 220 * 0.90 / 1000 = "7.92".
            powerLimitField.set(String.format(Locale.getDefault(), "%.2f", nIValue * nVolValue * (pActValue * 1d / 100) / 1000));
        }
    }

    @Override
    public void controlSwitch(boolean isChecked) {
        // bean comes from DeviceViewModel; without it no command is sent.
        if (bean == null) {
            showToast("设备异常");
            return;
        }
        showLoading();
        // Sends only the on/off value, 1 or 0, with -1 in the other eight slots; on success no
        // field of this class changes, only loading and a toast react.
        IotHelper.getInstance().ctrlAirSwitchDev(AirSwitchViewModel.this, bean.getGatewayDeviceInfo().getDevNo(),
                bean.getGatewayDeviceInfo().getDevCh(), DeviceUtils.toDecDevType(bean.getDevType()), isChecked ? 1 : 0, -1, -1, -1, -1, -1, -1, -1, -1, new ICallback() {
                            @Override
                            public void onSuccess(JSONObject resp) {
                                hideLoading();
                                showToast(getString(R.string.control_success));
                            }

                            @Override
                            public void onError(JSONObject resp, String msg, int error) {
                                hideLoading();
                                showToast(ErrorCode.errorCodeMsg(error));
                            }
                        });
    }
    public static final int MAX_P = 100;
    public static final int MIN_P = 5;

    /**
     * Created on the constructing thread's looper; onDestroy clears it.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, so nothing
        // queued on it runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
