/*
 * Drives the screen of a smart lock. An unlock view is built only when the view model reports
 * unlock support. Each unlock attempt goes either straight to the view model's switch control or
 * first through a Wi-Fi and local MQTT check, and every outcome schedules a one-second reset. At
 * start the screen may ask for the login password, and it loads the lock's cloud device info,
 * again on each restart. Clicks open user management, Wi-Fi setup, unlock records, monitoring, and
 * a temporary password flow that picks a duration and then shows the generated key. The shared
 * main-thread handler and both dialog fields are cleaned up in onDestroy.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.LayoutDevBodyLockBinding;
import com.ixdavo.same.databinding.LayoutDevMenuLockBinding;
import com.ixdavo.same.databinding.LayoutDevSettingLockBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.lock.bean.TemporaryPasswordBean;
import com.ixdavo.same.ui.device.lock.view.UnlockView;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.ui.device.ys.YsWifiConfigActivity;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.widget.dialog.TempKeyDialog;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.BaseCustomDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class LockActivity extends DeviceActivity<LockViewModel, LayoutDevMenuLockBinding, LayoutDevBodyLockBinding, ViewDataBinding, LayoutDevSettingLockBinding> {
    /**
     * Delay in milliseconds before timeoutRun resets the unlock view, so each unlock outcome stays
     * visible for one second.
     */
    private final int LOCK_TIMEOUT = 1000;
    private UnlockView mUnlockView;
    /**
     * Bound to the main looper so timeoutRun touches views and view-model fields on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Returns the screen to its locked state by resetting the unlock view, if one exists, and
     * clearing isOpen; every unlock path, success or failure, schedules it.
     */
    private final Runnable timeoutRun = new Runnable() {
        @Override
        public void run() {
            if (mUnlockView != null) mUnlockView.reset();
            viewModel.isOpen.set(false);
        }
    };

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_lock;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public View statusView() {
        // Only locks whose view model reports unlock support get an UnlockView, sized 130 by 30
        // dp; other locks get an empty placeholder View so the status slot is still filled.
        if (viewModel.supportUnlockBool.get()) {
            UnlockView unlockView = new UnlockView(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(PixelUtils.dip2px(this, 130), PixelUtils.dip2px(this, 30));
            unlockView.setLayoutParams(lp);
            return unlockView;
        } else return new View(this);
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_lock;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_lock;
    }

    @Override
    public void initView() {
        super.initView();
        bodyBinding.tvTempKey.setText(Html.fromHtml(getString(com.ixdavo.base.R.string.lock_temp_key)));
        // The unlock listener is attached only when the status view is an UnlockView, which
        // matches the supportUnlockBool branch of statusView.
        if (flStatusView != null && flStatusView instanceof UnlockView) {
            mUnlockView = (UnlockView) flStatusView;
            mUnlockView.setOnUnlockListener(new UnlockView.OnUnlockListener() {
                @Override
                public void onUnlock() {
                    // MiXi locks with a cat eye are controlled directly and skip the Wi-Fi and
                    // local MQTT checks that other locks go through.
                    boolean isMiXiDevice = DeviceUtils.isLockMiXiWithCatEye(viewModel.bean.getDevType(), viewModel.bean.getIeeeAddr());
                    if (isMiXiDevice) {
                        control();
                        return;
                    }
                    // Other locks must be reached on the LAN. On Wi-Fi, an existing local MQTT
                    // connection lets control run at once; otherwise checkMqtt tries discovery
                    // first. Off Wi-Fi, the user is told to unlock within the LAN and the view
                    // resets after LOCK_TIMEOUT.
                    if (NetworkHelper.isWiFiNetwork(getApplicationContext())) {
                        if (LocalMqttLink.getInstance().isConnectSuccess()) {
                            control();
                        } else {
                            checkMqtt();
                        }
                    } else {
                        showToast(getString(com.ixdavo.base.R.string.please_unlock_within_lan));
                        mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
                    }

                }
            });
        }

        // The password prompt is skipped only when IS_BUILD is set and the build module also runs
        // as a library; any other combination shows it.
        if (!SameConfig.IS_BUILD || !ConfigManager.isBuildModuleRunAsLib()) {
            setLoginPasswordDialog();
        }

        // Loads the lock's cloud info that the monitor button needs later; onRestart repeats this
        // so the info is refreshed after returning to the screen.
        getDDingLockDeviceInfo();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getDDingLockDeviceInfo();
    }

    /**
     * Puts the screen behind a login password: cancelling finishes the activity, so the lock
     * controls stay out of reach without a correct entry.
     */
    private void setLoginPasswordDialog() {
        DialogHelper.getInstance().showInputPasswordDialog(this, getString(com.ixdavo.base.R.string.tip), getString(com.ixdavo.base.R.string.please_input_login_password),
                "", InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT, false, false, new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public boolean onCheck(String text) {
                        // Empty input is refused with a toast, and returning false keeps the
                        // dialog open.
                        if (TextUtils.isEmpty(text)) {
                            showToast(getString(com.ixdavo.base.R.string.please_input_login_password));
                            return false;
                        } else return true;
                    }

                    @Override
                    public void onResult(Dialog dialog, String result) {
                        // A locally stored password is compared directly: a match dismisses the
                        // dialog, and a mismatch only shows a toast and leaves it up. With no
                        // stored password, the check goes to the view model and the dialog is
                        // dismissed when its LiveData emits.
                        String pw = pref.getPassword();
                        if (!TextUtils.isEmpty(pw)) {
                            if (pw.equals(result)) dialog.dismiss();
                            else showToast(getString(com.ixdavo.base.R.string.password_error));
                            return;
                        }
                        viewModel.checkPassword(result).observe(LockActivity.this, new Observer<Void>() {
                            @Override
                            public void onChanged(Void unused) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });

    }

    /**
     * 开锁
     */
    private void control() {
        // Sends the open command with 30 passed through to the view model; the loading indicator
        // shown here is hidden in both callbacks.
        showLoading();
        viewModel.controlSwitch(true, 30, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                viewModel.setCtrlResult(true);
                mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
            }

            @Override
            public void onError(JSONObject object, String api, int code) {
                hideLoading();
                viewModel.setCtrlResult(false);
                // The error text depends on the lock type. MiXi cat-eye locks show the message
                // ErrorCode maps from the code. Other locks treat -2 as a not-on-LAN case and pass
                // any other code to the view model's toast.
                boolean isMiXiDevice = DeviceUtils.isLockMiXiWithCatEye(viewModel.bean.getDevType(), viewModel.bean.getIeeeAddr());
                if (isMiXiDevice) {
                    showToast(ErrorCode.errorCodeMsg(code));
                } else {
                    //-2 时提示用户在局域网内开锁
                    if (code == -2) {
                        showToast(getString(com.ixdavo.base.R.string.please_unlock_within_lan));
                    } else viewModel.showCtrlResultToast(code);
                }
                // Scheduled on both success and error so the unlock view always returns to its
                // start one second later.
                mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
            }
        });
    }

    private void checkMqtt() {
        showLoading();
        // Runs discovery when the phone is on Wi-Fi but the local MQTT link is not connected. A
        // true result continues to control, which shows loading again; a false result hides
        // loading, asks the user to unlock on the LAN and schedules the reset.
        viewModel.discover().observe(LockActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    control();
                } else {
                    hideLoading();
                    showToast(getString(com.ixdavo.base.R.string.please_unlock_within_lan));
                    mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
                }
            }
        });
    }

    /**
     * Requests the token, then observes the device info with this activity as lifecycle owner so
     * the subscription ends with the screen.
     */
    public void getDDingLockDeviceInfo() {
        viewModel.getDingDingToken();
        viewModel.getDDingLockDeviceInfo().observe(this, new Observer<DDingDeviceList.DDingDeviceInfo>() {
            @Override
            public void onChanged(DDingDeviceList.DDingDeviceInfo info) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The menu text and the unlock record icon both lead to unlockRecord.
        if (v.getId() == R.id.tv_menu) unlockRecord();
        else if (v.getId() == R.id.tv_temp_key) showTempKeyTimeDialog();
        else if (v.getId() == R.id.item_user_manager) LockUserManagerActivity.open(this, viewModel.bean);
        else if (v.getId() == R.id.item_set_wifi) {
            // Wi-Fi setup needs the stored real device, found by the current house id and this
            // lock's IEEE address; if no record is found, the abnormal-data message is shown
            // instead of opening setup.
            RealDeviceBean bean = viewModel.localModel.getRealDevice(pref.getHouseId(), viewModel.bean.getIeeeAddr());
            if (bean == null) showToast(getString(com.ixdavo.base.R.string.device_data_abnormal_delete));
            else YsWifiConfigActivity.open(this, bean, true);
        } else if (v.getId() == R.id.iv_pass_manager) showToast("密码管理");
        else if (v.getId() == R.id.iv_unlock_record) unlockRecord();
        else if (v.getId() == R.id.iv_monitor) {
            // Monitoring needs the cloud device info loaded through getDDingLockDeviceInfo; until
            // it is set, the user sees a failure toast.
            if (viewModel.mDDingDeviceInfo == null) showToast(getString(com.ixdavo.base.R.string.user_info_get_failed));
            else LockMonitorActivity.open(this, viewModel.mUserToken, viewModel.bean, viewModel.mDDingDeviceInfo);
        }
    }

    private void unlockRecord() {
        // Records are refused only in the IS_BUILD configuration, and only when the app is not
        // authorized.
        if (SameConfig.IS_BUILD && !AppPref_.getInstance().getIsAuthorize())
            showToast(getString(com.ixdavo.base.R.string.build_not_support_search_data));
        else LockRecordActivity.open(this, viewModel.bean);
    }

    private ListDialog<String> minuteListDialog;

    /**
     * 展示生成临时密码的时长
     */
    private void showTempKeyTimeDialog() {
        // Dismisses any open duration dialog first so repeated taps never stack two of them.
        if (minuteListDialog != null && minuteListDialog.isShowing()) minuteListDialog.dismiss();
        // Offers 5 to 30 minutes in steps of 5, and the labels are built in the same order, so a
        // click at position 2 maps back to 15 minutes.
        List<Integer> minuteList = new ArrayList<>();
        minuteList.add(5);
        minuteList.add(10);
        minuteList.add(15);
        minuteList.add(20);
        minuteList.add(25);
        minuteList.add(30);

        List<MenuItem<String>> items = new ArrayList<>();
        for (Integer minute : minuteList) {
            items.add(new MenuItem<>(getString(com.ixdavo.base.R.string.format_minute_d, minute)));
        }

        minuteListDialog = new ListDialog<String>(this, getString(com.ixdavo.base.R.string.temp_password_validity)).setList(items).setOnMenuClickListener(new OnMenuClickListener<String>() {
            @Override
            public void onClick(int position, MenuItem<String> item) {
                int minutes = minuteList.get(position);
                setLockTempPassword(minutes);
            }
        });
        minuteListDialog.show();
    }

    private TempKeyDialog tempKeyDialog;

    /**
     * @param minute 分钟
     */
    private void setLockTempPassword(int minute) {
        // Closes any earlier password dialog before requesting a new key; a null result from the
        // view model shows nothing.
        if (tempKeyDialog != null && tempKeyDialog.isShowing()) tempKeyDialog.dismiss();
        viewModel.setLockTemporaryPassword(minute).observe(this, new Observer<TemporaryPasswordBean>() {
            @Override
            public void onChanged(TemporaryPasswordBean temporaryPasswordBean) {
                if (temporaryPasswordBean != null) showTempKeyDialog(temporaryPasswordBean);
            }
        });
    }

    private void showTempKeyDialog(TemporaryPasswordBean temporaryPasswordBean) {
        tempKeyDialog = new TempKeyDialog(this);
        tempKeyDialog.setTitle("临时密码");
        tempKeyDialog.setPassword(temporaryPasswordBean.getTemporaryPassword());
        tempKeyDialog.setTermOfValidity(temporaryPasswordBean.getMinute());
        tempKeyDialog.show();
        // The dialog's click handler copies the displayed password.
        tempKeyDialog.setOnDialogClickListener(new BaseCustomDialog.OnDialogClickListener() {
            @Override
            public void onClick(BaseCustomDialog dialog, View view) {
                tempKeyDialog.copyPassword();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending reset so timeoutRun cannot run after the activity is gone, and
        // dismisses open dialogs so their windows are not left attached.
        mHandler.removeCallbacks(this.timeoutRun);
        if (tempKeyDialog != null && tempKeyDialog.isShowing()) tempKeyDialog.dismiss();
        if (minuteListDialog != null && minuteListDialog.isShowing()) minuteListDialog.dismiss();
    }
}
