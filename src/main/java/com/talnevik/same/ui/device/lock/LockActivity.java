/*
 * Door lock control screen. It shrinks the body to fit whichever control modules the model
 * supports, loads the unlock record list and the DDing lock info, and wires a drag-to-unlock
 * control. An unlock drag first passes the Wi‑Fi gate in onDragEnable, then sends the open command
 * through control(), either directly or after checkMqtt's discovery succeeds. Every outcome posts
 * timeoutRun one second later to reset the slider and isOpen. A temporary password is requested
 * through a minute picker and then shown in a dialog. Pending resets and open dialogs are cleared
 * in onDestroy.
 */
package com.talnevik.same.ui.device.lock;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.LayoutHoDevBodyLockBinding;
import com.ixdavo.same.databinding.LayoutHoDevControlLockBinding;
import com.ixdavo.same.ui.device.lock.LockMonitorActivity;
import com.ixdavo.same.ui.device.lock.LockRecordActivity;
import com.ixdavo.same.ui.device.lock.adapter.LockRecordAdapter;
import com.ixdavo.same.ui.device.lock.bean.TemporaryPasswordBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.widget.dialog.TempKeyDialog;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.BaseCustomDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;
import com.talnevik.same.widget.LockUnlockView;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能门锁界面
 */
public class LockActivity extends HoBaseDeviceActivity<LayoutHoDevBodyLockBinding, LayoutHoDevControlLockBinding, LockViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_lock;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_ho_dev_control_lock;
    }

    @Override
    public void initView() {
        super.initView();
        adjustBodyLayout();
        getDDingLockDeviceInfo();
        initRecordView();
        controlBinding.lockUnlock.setLockUnlockListener(new LockUnlockView.LockUnlockListener() {
            @Override
            public boolean onDragEnable() {
                // Locks that match this type check skip the network test. Any other lock may only
                // be dragged while the phone is on Wi‑Fi; otherwise a LAN hint is shown and the
                // drag is refused.
                boolean mixiWithCatEye = DeviceUtils.isLockMiXiWithCatEye(viewModel.bean.getDevType(), viewModel.bean.getIeeeAddr());
                if (!mixiWithCatEye) {
                    if (!NetworkHelper.isWiFiNetwork(getApplicationContext())) {
                        showToast(getString(com.ixdavo.base.R.string.please_unlock_within_lan));
                        return false;
                    }
                }
                // Even when the network check passes, the view's own enable state decides.
                return controlBinding.lockUnlock.isDragEnable();
            }

            @Override
            public void onUnlocked() {
                boolean mixiWithCatEye = DeviceUtils.isLockMiXiWithCatEye(viewModel.bean.getDevType(), viewModel.bean.getIeeeAddr());
                if (mixiWithCatEye) {
                    control();
                } else {
                    // Other locks are commanded over the local MQTT link. If it is not connected,
                    // checkMqtt runs discovery and calls control only when discovery succeeds.
                    boolean connectSuccess = LocalMqttLink.getInstance().isConnectSuccess();
                    if (connectSuccess) {
                        control();
                    } else {
                        checkMqtt();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 调整中控height
     */
    private void adjustBodyLayout() {
        // Smallest body height to keep. Because the module height is capped at mBodyHeight minus
        // this value, the body never ends below 250dp.
        int size = PixelUtils.dip2px(this, 250);

        int unlockFloorHeight = PixelUtils.dip2px(this, 20);
        int unlockSpace = PixelUtils.dip2px(this, 10);
        int moduleHeight = PixelUtils.dip2px(this, 92);
        int recordModuleHeight = PixelUtils.dip2px(this, 163);

        // Starts from the 20dp floor. Each supported module adds a 10dp gap plus its own height:
        // 92dp, or 163dp for the record list.
        int totalHeight = unlockFloorHeight;

        if (viewModel.supportUnlockBool.get()) {
            totalHeight = totalHeight + unlockSpace + moduleHeight;
        }
        if (viewModel.supportMonitorBool.get()) {
            totalHeight = totalHeight + unlockSpace + moduleHeight;
        }
        if (viewModel.supportUnlockRecordBool.get()) {
            totalHeight = totalHeight + unlockSpace + recordModuleHeight;
        }

        // Example: with all three modules the total is 20+102+102+173 = 397dp. With a 600dp body
        // the cap is 350dp, so the body becomes 250dp. With only unlock supported, the total is
        // 122dp and the body becomes 478dp.
        totalHeight = Math.min(mBodyHeight - size, totalHeight);
        setBodyHeight(mBodyHeight - totalHeight);
    }

    /**
     * 解锁记录view
     */
    private void initRecordView() {
        LockExtra lockExtra = null;
        String devType = null;
        // With no bean, the adapter gets a null type and a null extra. The extra is parsed only
        // when its JSON text is non-empty.
        if (viewModel.bean != null) {
            if (!TextUtils.isEmpty(viewModel.bean.getExtraJson())) {
                lockExtra = JSONObject.parseObject(viewModel.bean.getExtraJson(), LockExtra.class);
            }
            devType = viewModel.bean.getDevType();
        }
        mAdapter = new LockRecordAdapter(devType , lockExtra);
        controlBinding.rvUnlockRecord.setAdapter(mAdapter);
        // Called after the adapter is attached, because its observer writes straight into
        // mAdapter.
        getCurrentDataRecord();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Loads the lock info again when the screen comes back from another activity; initView
        // loads it on first creation.
        getDDingLockDeviceInfo();
    }

    /**
     * Delay in milliseconds before timeoutRun resets the unlock state.
     */
    private final int LOCK_TIMEOUT = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Puts the slider back and clears isOpen. It is posted after every unlock outcome (success,
     * error, failed discovery) and removed in onDestroy.
     */
    private final Runnable timeoutRun = new Runnable() {
        @Override
        public void run() {
            controlBinding.lockUnlock.reset(true);
            viewModel.isOpen.set(false);
        }
    };

    private void control() {
        showLoading();
        // Success and error both hide the loading state and store the result in the model before
        // the reset is scheduled.
        viewModel.controlSwitch(true, 30, new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {
                hideLoading();
                viewModel.setCtrlResult(true);
                mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
            }

            @Override
            public void onError(JSONObject obj, String error, int errorCode) {
                hideLoading();
                viewModel.setCtrlResult(false);
                boolean mixiWithCatEye = DeviceUtils.isLockMiXiWithCatEye(viewModel.bean.getDevType(), viewModel.bean.getIeeeAddr());
                if (mixiWithCatEye) {
                    showToast(ErrorCode.errorCodeMsg(errorCode));
                } else {
                    // An error code of -2 gets the LAN hint. Any other code for these locks goes
                    // to the model's own toast mapping, while cat-eye locks use ErrorCode's
                    // message.
                    if (errorCode == -2) {
                        showToast(getString(com.ixdavo.base.R.string.please_unlock_within_lan));
                    } else {
                        viewModel.showCtrlResultToast(errorCode);
                    }
                }
                mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);
            }
        });
    }

    private void checkMqtt() {
        showLoading();
        // Each call adds another observer to whatever discover() returns. On true, control() takes
        // over and shows loading again. On false, loading is hidden and the slider resets after
        // the delay.
        viewModel.discover().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    control();
                } else {
                    hideLoading();
                    showToast(getString(com.ixdavo.base.R.string.please_unlock_within_lan));
                    mHandler.postDelayed(timeoutRun, LOCK_TIMEOUT);//延迟恢复
                }
            }
        });
    }

    /**
     * 获取钉钉门锁信息
     */
    public void getDDingLockDeviceInfo() {
        // The token request is issued before the info query. The observer is empty, so the monitor
        // click below reads viewModel.mDDingDeviceInfo directly rather than using this callback.
        viewModel.getDingDingToken();
        viewModel.getDDingLockDeviceInfo().observe(this, new Observer<DDingDeviceList.DDingDeviceInfo>() {
            @Override
            public void onChanged(DDingDeviceList.DDingDeviceInfo deviceInfo) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_temp_key) {//临时钥匙
            showTempKeyTimeDialog();
        } else if (v.getId() == R.id.ll_monitor) {//监控
            // Until the lock info is present, a monitor click only shows a failure toast.
            if (viewModel.mDDingDeviceInfo == null) {
                showToast(getString(com.ixdavo.base.R.string.user_info_get_failed));
                return;
            }
            LockMonitorActivity.open(this, viewModel.mUserToken, viewModel.bean, viewModel.mDDingDeviceInfo);
        } else if (v.getId() == R.id.ll_unlock_record) {
            unlockRecord();
        }
    }

    private LockRecordAdapter mAdapter;

    private void getCurrentDataRecord() {
        viewModel.getCurrentDataRecord().observe(this, new Observer<List<UnlockRecordBean>>() {
            @Override
            public void onChanged(List<UnlockRecordBean> list) {
                // Each emitted list replaces the adapter's whole contents.
                mAdapter.setNewInstance(list);
            }
        });
    }

    /**
     * 解锁记录
     */
    private void unlockRecord() {
        // In a standalone build without authorization, the record screen is not opened.
        if (SameConfig.IS_BUILD && !AppPref_.getInstance().getIsAuthorize()) {   //如果时单独打包，需要判断是否有授权
            showToast(getString(com.ixdavo.base.R.string.build_not_support_search_data));
            return;
        }
        LockRecordActivity.open(this, viewModel.bean); //开门记录
    }

    /**
     * 临时密码-选择分钟数弹窗
     */
    private ListDialog<String> minuteListDialog;

    private void showTempKeyTimeDialog() {
        // An already visible picker is dismissed before a new one replaces it.
        if (minuteListDialog != null && minuteListDialog.isShowing()) {
            minuteListDialog.dismiss();
        }
        // The menu is built in this same order, so the clicked position indexes this list. For
        // example, the third item is position 2, which gives 15 minutes.
        final List<Integer> minuteList = new ArrayList<>();
        minuteList.add(5);
        minuteList.add(10);
        minuteList.add(15);
        minuteList.add(20);
        minuteList.add(25);
        minuteList.add(30);

        List<MenuItem<String>> menuItems = new ArrayList<>();
        for (Integer minute : minuteList) {
            menuItems.add(new MenuItem<>(getString(com.ixdavo.base.R.string.format_minute_d, minute)));
        }

        minuteListDialog = new ListDialog<>(this, getString(com.ixdavo.base.R.string.temp_password_validity))
                .setList(menuItems)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int position, MenuItem<String> menuItem) {
                        int minute = minuteList.get(position);
                        //设置锁临时密码
                        setLockTempPassword(minute);
                    }
                });
        minuteListDialog.show();
    }

    /**
     * 设置锁临时密码
     */
    private void setLockTempPassword(int minute) {
        // Closes a password dialog that is still showing before requesting a new password.
        if (tempKeyDialog != null && tempKeyDialog.isShowing()) {
            tempKeyDialog.dismiss();
        }
        viewModel.setLockTemporaryPassword(minute).observe(this, new Observer<TemporaryPasswordBean>() {
            @Override
            public void onChanged(TemporaryPasswordBean bean) {
                // A null result shows nothing.
                if (bean != null) {
                    showTempKeyDialog(bean);
                }
            }
        });
    }

    /**
     * 临时密码框
     */
    private TempKeyDialog tempKeyDialog;

    private void showTempKeyDialog(TemporaryPasswordBean bean) {
        // A new dialog is created each time. Its click listener only copies the shown password.
        tempKeyDialog = new TempKeyDialog(this);
        tempKeyDialog.setTitle("临时密码");
        tempKeyDialog.setPassword(bean.getTemporaryPassword());
        tempKeyDialog.setTermOfValidity(bean.getMinute());
        tempKeyDialog.show();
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
        // Removes a pending reset so it cannot touch the binding after destruction. The dismiss
        // calls close any dialog still showing.
        mHandler.removeCallbacks(timeoutRun);
        if (tempKeyDialog != null && tempKeyDialog.isShowing()) {
            tempKeyDialog.dismiss();
        }
        if (minuteListDialog != null && minuteListDialog.isShowing()) {
            minuteListDialog.dismiss();
        }
    }

}
