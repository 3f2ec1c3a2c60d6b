/*
 * Adds a Ys camera from a scanned code. The code is split into serial, type and verify code, a
 * house config is fetched for an access token, and the device is probed through a LiveData result.
 * The probe outcome picks one of four paths: the add page, the Wi-Fi setup page, a one-time
 * registration, or a chain of rights confirmation that runs auto, then offline, then online.
 * Registration and each confirmation step probe again when they succeed. handleEvent resets the
 * per-scan flags and token, but the retry counters and the static template fields carry over
 * between scans.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.bean.YsConfirmRightResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.YsRepository;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.ui.device.ys.YsAddActivity;
import com.ixdavo.same.ui.device.ys.YsWifiConfigActivity;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import java.util.Arrays;

/*
 * 萤石摄像头
 */
public class YsCameraHandler extends ScanHandler {

    private static final String TAG = "YsCameraHandler";
    // 确权方式
    private static final int CONFIRM_AUTO = 1;
    /**
     * Together with CONFIRM_AUTO, these values pick both the dialog text and the action in
     * confirmRight; any other value shows a generic title, and confirming it does nothing.
     */
    private static final int CONFIRM_OUTLINE = 2;
    private static final int CONFIRM_ONLINE = 3;
    private final HttpRepository httpModel = new HttpRepository();
    private final YsRepository ysHttpModel = new YsRepository();
    private YsAddBean mYsAddBean;
    private String accessToken;
    /**
     * Static, so every instance shares it. When true, the add and Wi-Fi pages receive the template
     * bean, and the scanning activity finishes after opening them.
     */
    public static boolean mIsTemplate;
    public static RealDeviceBean mTemplateRealBean;
    /**
     * Each of these steps runs at most once per scan. Once a flag is set, a probe that still asks
     * for that step falls through to the error dialog instead of looping.
     */
    private boolean isRegister;
    private boolean isConfirmRight;
    /**
     * Attempt counters for offline and online confirmation. releaseState leaves them alone; only
     * the confirmation paths set them back to zero.
     */
    private int count = 0;
    private int outlineCount = 0;

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isFromScan) {
        ILogger.i(TAG, "handleEvent: 萤石摄像头");
        String[] parseCode = YsCameraHelper.parseYsCameraCode(scanBean.getResult());
        if (parseCode != null) {
            ILogger.i(TAG, "handleEvent: 处理萤石摄像头二维码逻辑，scanBean = " + scanBean.toString());
            // A scan with no type is labelled as a card scan before the callback sees it, and that
            // type is then stored in the YsAddBean.
            if (TextUtils.isEmpty(scanBean.getScanType())) {
                scanBean.setScanType("YS_CAMERA_CARD");
            }
            if (mOnScanCallback != null) {
                mOnScanCallback.onHandle(this, scanBean);
            }
            // Clearing the flags first keeps a previous scan's registration or confirmation from
            // suppressing those steps now.
            releaseState();
            checkYsCameraState(activity, scanBean.getScanType(), parseCode);
            return true;
        }
        return false;
    }

    private void releaseState() {
        accessToken = "";
        isRegister = false;
        isConfirmRight = false;
    }

    /*
     * @desc 校验摄像头状态
     * */
    protected void checkYsCameraState(Activity activity, String scanType, String[] parseCode) {
        // Assumes the parsed array has at least three entries, in the order serial, type, verify
        // code.
        String deviceSerial = parseCode[0];
        String deviceType = parseCode[1];
        String verifyCode = parseCode[2];
        mYsAddBean = new YsAddBean(scanType, deviceSerial, deviceType, verifyCode);
        ILogger.i(TAG, "checkYsCameraState: parseCode=" + Arrays.toString(parseCode));
        showLoading(activity);
        YsCameraHelper.getConfig(httpModel, AppPref_.getInstance().getHouseId(), new ObserverCallback<BaseResponse<YSConfigBean>>() {
            @Override
            public void onSuccess(BaseResponse<YSConfigBean> response) {
                YSConfigBean ysConfig = response.getData();
                // The config is saved to preferences before the null check, so a null result is
                // written too. Only a non-null config supplies the token used by the helper and by
                // the confirmation requests.
                AppPref_.getInstance().putYsConfigBean(ysConfig);
                if (ysConfig != null) {
                    accessToken = ysConfig.getAccessToken();
                    YsCameraHelper.setAccessToken(ysConfig.getAccessToken());
                    searchCamera(activity);
                } else {
                    hideLoading();
                    showScanResultDialog(activity, "提示", "获取设备配置信息失败");
                }
            }

            @Override
            public void onFail(String resultCode, String resultMsg) {
                hideLoading();
                showScanResultDialog(activity, "提示", "获取设备配置信息失败");
            }
        });
    }

    /**
     * Probes the device in mYsAddBean and routes on the result. It runs after the config arrives
     * and again after registration or a successful confirmation. Loading is hidden when the result
     * arrives, and a null result does nothing more.
     */
    private void searchCamera(Activity activity) {
        if (mYsAddBean == null) {
            hideLoading();
            return;
        }
        LiveData<EZProbeDeviceInfoResult> searchResult = YsCameraHelper.searchDeviceInfo(mYsAddBean.getDeviceSerial(), mYsAddBean.getDeviceType());
        // The activity must also be a LifecycleOwner; each call adds a fresh observer to the
        // LiveData returned by that probe.
        searchResult.observe((LifecycleOwner) activity, new Observer<EZProbeDeviceInfoResult>() {
            @Override
            public void onChanged(EZProbeDeviceInfoResult searchResult) {
                hideLoading();
                if (searchResult != null) {
                    BaseException exception = searchResult.getBaseException();
                    if (exception == null) {
                        gotoAddCamera(activity);
                    } else {
                        ILogger.i(TAG, "onChanged: ErrorCode = " + exception.getErrorCode());
                        // Addable error codes split into ones that need Wi-Fi setup first and ones
                        // that go straight to the add page.
                        if (YsCameraHelper.isEnableToAddCamera(exception.getErrorCode())) {
                            if (YsCameraHelper.isNeedToConfigWifi(exception.getErrorCode())) {
                                gotoWifiConfig(activity);
                            } else {
                                gotoAddCamera(activity);
                            }
                        } else {
                            // The early returns keep the error dialog from appearing while
                            // registration or confirmation runs. If the flag is already set, or
                            // the code needs neither step, the dialog shows the helper's error
                            // text under the serial.
                            if (YsCameraHelper.isNeedToRegister(exception.getErrorCode())) {
                                if (!isRegister) {
                                    register(activity);
                                    return;
                                }
                            } else if (YsCameraHelper.isNeedToConfirmRight(exception.getErrorCode())) {
                                if (!isConfirmRight) {
                                    confirmRight(activity, CONFIRM_AUTO);
                                    return;
                                }
                            }
                            showScanResultDialog(activity, mYsAddBean.getDeviceSerial(),
                                    YsCameraHelper.getErrorInfo(exception.getErrorCode()));
                        }
                    }
                }
            }
        });
    }

    /**
     * 设备确权弹窗
     */
    private void confirmRight(Activity activity, int index) {
        // Shows the dialog for the given mode and runs the matching request on confirm; cancelling
        // ends the flow with no retry.
        String title;
        String message;
        switch (index) {
            case CONFIRM_AUTO:
                title = "自动确权";
                message = "设备需要进行确权操作，请按提示进行。";
                break;
            case CONFIRM_OUTLINE:
                title = "离线确权";
                message = "请先操作设备离线再进行离线确权。";
                break;
            case CONFIRM_ONLINE:
                title = "在线确权";
                message = "请先操作设备在线再进行在线确权。";
                break;
            default:
                title = "设备确权";
                message = "";
                break;
        }
        showConfirmDialog(activity, title, message, new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... args) {
                switch (index) {
                    case CONFIRM_AUTO:
                        autoConfirm(activity);
                        break;
                    case CONFIRM_OUTLINE:
                        outlineConfirm(activity);
                        break;
                    case CONFIRM_ONLINE:
                        onlineConfirm(activity);
                        break;
                }

            }
        }, new TipDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {

            }
        });
    }

    /**
     * 注册设备
     */
    private void register(Activity activity) {
        // Loading stays visible on success because the follow-up probe hides it. With isRegister
        // now set, a second demand for registration ends in the error dialog.
        showLoading(activity);
        YsCameraHelper.register(httpModel, mYsAddBean.getDeviceSerial(), new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                isRegister = true;
                searchCamera(activity);
            }

            @Override
            public void onFail(String resultCode, String resultMsg) {
                hideLoading();
                showScanResultDialog(activity, mYsAddBean.getDeviceSerial(), "设备注册失败");
            }
        });
    }

    /**
     * 跳转到添加界面
     */
    private void gotoAddCamera(Activity activity) {
        ILogger.i(TAG, "gotoAddCamera: 进入添加摄像头");
        YsAddActivity.open(activity, mYsAddBean, mTemplateRealBean, mIsTemplate);
        // In template mode the scanning activity finishes once the next page is launched.
        if (mIsTemplate) {
            activity.finish();
        }
    }

    /**
     * 跳转到WiFi配置界面
     */
    private void gotoWifiConfig(Activity activity) {
        ILogger.i(TAG, "gotoWifiConfig: 进入WiFi配置页");
        YsWifiConfigActivity.open(activity, mYsAddBean, mTemplateRealBean, mIsTemplate);
        if (mIsTemplate) {
            activity.finish();
        }
    }

    /**
     * 自动确权
     */
    private void autoConfirm(Activity activity) {
        showLoading(activity);
        YsCameraHelper.autoConfirmRight(ysHttpModel, accessToken, mYsAddBean.getDeviceSerial(), new ObserverCallback<YsConfirmRightResponse>() {
            // isConfirmRight is set on any reply, not only 200, so a later request for
            // confirmation shows the error instead of repeating the auto step. A non-200 code
            // zeroes both counters and opens the offline dialog.
            @Override
            public void onSuccess(YsConfirmRightResponse response) {
                isConfirmRight = true;
                hideLoading();
                if (response.getMeta().getCode() == 200) {
                    searchCamera(activity);
                } else {
                    count = 0;
                    outlineCount = 0;
                    confirmRight(activity, CONFIRM_OUTLINE);
                }
            }

            @Override
            public void onFail(String resultCode, String resultMsg) {
                hideLoading();
                showToast(resultMsg);
            }
        });
    }

    /**
     * 离线确权，失败时重试
     */
    private void outlineConfirm(Activity activity) {
        showLoading(activity);
        YsCameraHelper.outlineConfirmRight(ysHttpModel, accessToken, mYsAddBean.getDeviceSerial(), new ObserverCallback<YsConfirmRightResponse>() {
            @Override
            public void onSuccess(YsConfirmRightResponse response) {
                hideLoading();
                YsConfirmRightResponse.Meta meta = response.getMeta();
                if (meta.getCode() == 200) {
                    searchCamera(activity);
                    return;
                }
                // count tracks every failed offline reply, while outlineCount tracks only code
                // 2009. Three 2009 replies in a row take both counters through 1, 2 and 3; the
                // third zeroes count and asks for online confirmation. Other codes retry until
                // count reaches 3, which ends in a failure toast.
                count++;
                if (meta.getCode() == 2009) {
                    outlineCount++;
                    if (outlineCount < 3) {
                        if (count >= 3) {
                            showToast("确权失败");
                            return;
                        }
                        outlineConfirm(activity);
                    } else {
                        count = 0;
                        // 超过3次提示去在线
                        confirmRight(activity, CONFIRM_ONLINE);
                    }
                } else {
                    if (count >= 3) {
                        showToast("确权失败");
                        return;
                    }
                    outlineConfirm(activity);
                }
            }

            @Override
            public void onFail(String resultCode, String resultMsg) {
                // A request error stops the flow with the message toasted; only non-200 replies
                // are retried.
                hideLoading();
                showToast(resultMsg);
            }
        });
    }

    /**
     * 在线确权，失败时重试
     */
    private void onlineConfirm(Activity activity) {
        showLoading(activity);
        YsCameraHelper.onlineConfirmRight(ysHttpModel, accessToken, mYsAddBean.getDeviceSerial(), new ObserverCallback<YsConfirmRightResponse>() {
            @Override
            public void onSuccess(YsConfirmRightResponse response) {
                hideLoading();
                YsConfirmRightResponse.Meta meta = response.getMeta();
                if (meta.getCode() == 200) {
                    searchCamera(activity);
                } else {
                    // count is zero when the offline step hands over, so online confirmation makes
                    // at most three requests: failures at counts 1 and 2 retry, and the third
                    // shows the failure toast.
                    count++;
                    if (count < 3) {
                        onlineConfirm(activity);
                    } else {
                        hideLoading();
                        showToast("确权失败");
                    }
                }
            }

            @Override
            public void onFail(String resultCode, String resultMsg) {
                hideLoading();
                showToast(resultMsg);
            }
        });
    }
}
