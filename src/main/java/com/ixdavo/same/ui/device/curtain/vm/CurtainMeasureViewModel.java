/*
 * Prepares the measurement instructions for a curtain device and starts a measurement by writing a
 * window mode to it. loadData must run first: it copies the device's addresses, picks one of three
 * sets of tip strings from the motor checks, records whether a motor direction applies, and
 * creates the helper that measureCurtain relies on. readWindowMode then produces the mode to send
 * in one of three ways: it returns mode 2 at once when no direction applies, reuses a direction
 * cached from an earlier query, or queries the device and caches the result. measureCurtain writes
 * the chosen mode and reports the outcome through a toast.
 */
package com.ixdavo.same.ui.device.curtain.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.CurtainHelper;
import com.ixdavo.utils.DeviceUtils;

public class CurtainMeasureViewModel extends MBaseViewModel {

    public ObservableField<String> step1 = new ObservableField<>();
    public ObservableField<String> step2 = new ObservableField<>();
    public ObservableField<String> step3 = new ObservableField<>();
    public ObservableField<String> measure = new ObservableField<>();
    public int devNo, devCh;//设备的devNo、devCh（单设备控制用到）
    public DeviceBean bean;
    private String deviceType;//模块型号名 如 curtainSwitch
    private String modelId;
    private boolean supportMotorDirection;//是否有电机方向 有的话就可以设置电机方向 没有的话就没必要了

    /**
     * Both start at -1. For mDirection, -1 means the motor direction has not been read yet; once a
     * query succeeds it is cached, so later readWindowMode calls skip the device round trip.
     */
    private int mWindowMode = -1;
    private int mDirection = -1;
    private CurtainHelper mCurtainHelper;

    public CurtainMeasureViewModel(Application application) {
        super(application);
    }

    public void loadData(DeviceBean bean) {
        this.bean = bean;
        devNo = bean.getGatewayDeviceInfo().getDevNo();
        devCh = bean.getGatewayDeviceInfo().getDevCh();
        deviceType = bean.getDevType();
        modelId = bean.getModelId();

        // The motor-support check runs first, so a bean that passes both checks gets the
        // three-step measure1 tips. The other two branches set only step1 and step2 and leave
        // step3 unchanged.
        if (DeviceUtils.isSupportCurtainMotor(bean)) {
            measure.set(getString(R.string.dev_curtain_measure1));
            step1.set(getString(R.string.dev_curtain_measure1_tip1));
            step2.set(getString(R.string.dev_curtain_measure1_tip2));
            step3.set(getString(R.string.dev_curtain_measure1_tip3));
        } else if (DeviceUtils.isCurtainMotor(bean.getDevType(),bean.getModelId())) {
            measure.set(getString(R.string.dev_curtain_measure2));
            step1.set(getString(R.string.dev_curtain_measure2_tip1));
            step2.set(getString(R.string.dev_curtain_measure2_tip2));
        } else {
            measure.set(getString(R.string.dev_curtain_measure3));
            step1.set(getString(R.string.dev_curtain_measure3_tip1));
            step2.set(getString(R.string.dev_curtain_measure3_tip2));
        }

        supportMotorDirection = DeviceUtils.isCurtainSupportWindowModel(deviceType, modelId);//判断是否有电机方向

        // readWindowMode recreates the helper if it is null, but measureCurtain uses it directly,
        // so loadData must be called before measureCurtain.
        mCurtainHelper = new CurtainHelper();
    }

    //开合帘开始测量时，是否考虑电机方向
    public SingleLiveData<Integer> readWindowMode() {
        // A new SingleLiveData is created on each call, so the caller must observe the returned
        // instance. Its value is posted either before this method returns or later from the device
        // callback.
        SingleLiveData<Integer> liveData = new SingleLiveData<>();
        if (!supportMotorDirection) {//如果没有电机设置方向，则不用设置textDirection=0
            mWindowMode = 2;
            liveData.postValue(mWindowMode);
            return liveData;//不需要进行以下设置方向的操作，所以直接返回
        }

        //获取窗帘电机方向
        if (mDirection != -1) {
            //已经有方向则无需再次获取
            mWindowMode = CurtainHelper.getNewWindowMode(2, 0, mDirection);
            liveData.postValue(mWindowMode);
            return liveData;
        }

        if (mCurtainHelper == null) {
            mCurtainHelper = new CurtainHelper();
        }
        mCurtainHelper.readCurtainWindowMode(this, devNo, devCh, new CurtainHelper.OnWindowModeCallback() {//窗帘电机方向查询
            @Override
            public void onResult(boolean success, int light, int breath, int windowMode) {
                // On failure nothing is posted, so the observer of this call's LiveData gets no
                // value and only the toast tells the user.
                if (!success) {
                    hideLoading();
                    showToast(getString(R.string.failed_to_retrieve_device_config));
                    return;
                }
                // The direction is taken from the device's reported windowMode and cached. It is
                // then combined with the fixed arguments 2 and 0 into the mode that is posted.
                mDirection = CurtainHelper.getMotorDirection(windowMode);
                mWindowMode = CurtainHelper.getNewWindowMode(2, 0, mDirection);
                liveData.postValue(mWindowMode);
            }
        });
        return liveData;
    }

    //设置窗帘窗口模式以开始测量
    public void measureCurtain(int windowMode) {
        // Both outcomes hide the loading indicator. On error, the numeric code is turned into a
        // message through ErrorCode.errorCodeMsg.
        mCurtainHelper.setCurtainWindowMode(this, devNo, devCh, windowMode, new ICallback() {
            @Override
            public void onSuccess(JSONObject rs) {
                hideLoading();
                showToast(getString(R.string.start_measure));
            }

            @Override
            public void onError(JSONObject errorInfo, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

}
