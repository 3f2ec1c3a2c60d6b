/*
 * Shows a Wi-Fi lock's detail screen: online state, battery, open/closed state, today's unlock
 * records and a slider for answering remote unlock requests. Device data points arrive through
 * updateUI and through the manager's remote-unlock listener. Unlock data points add records to the
 * top of the list, battery and door strings update view-model fields, and unlock-request values
 * turn the slider on or off via receiveRemoteRequest. Completing the slider calls
 * replyRemoteUnlock, and the dealUnlockRequest flag keeps the slider disabled until
 * releaseRequestState's delayed reset or an "open" state arrives. The TuYaLockManager singleton is
 * set up for devId in initData and released in onDestroy.
 */
package com.talnevik.same.ui.device.tuya;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.LayoutHoDevBodyTuyaLockBinding;
import com.ixdavo.same.databinding.LayoutHoDevControlTuyaLockBinding;
import com.ixdavo.same.tuya.TuYaDP;
import com.ixdavo.same.tuya.TuYaLockManager;
import com.ixdavo.same.tuya.impl.ITuYaRemoteUnlockListener;
import com.ixdavo.same.tuya.impl.ITuYaThingResultCallback;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.PixelUtils;
import com.talnevik.same.ui.device.lock.adapter.LockDetailRecordAdapter;
import com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel;
import com.talnevik.same.widget.LockUnlockView;
import com.norlelin.AppPref_;

public class TuYaLockActivity extends TuYaDeviceActivity<LayoutHoDevBodyTuyaLockBinding, LayoutHoDevControlTuyaLockBinding, TuYaLockViewModel> {
    /**
     * Record list for today; initRecordView fills it from the view model, and updateLockRecord
     * prepends new events to it.
     */
    private LockDetailRecordAdapter mAdapter;
    /**
     * True from the moment a reply is sent until the delayed reset or an "open" state; while set,
     * incoming unlock requests cannot re-enable the slider.
     */
    private boolean dealUnlockRequest;
    /**
     * Read by the slider's onDragEnable, so dragging is refused unless a positive unlock request
     * has been received.
     */
    private boolean unlockEnable;
    /**
     * Only non-null after the first "unlocking" state; any other lock state cancels it.
     */
    private RotateAnimation mRotateAnimation;

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_tuya_lock;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_ho_dev_control_tuya_lock;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this device with the manager singleton, which onDestroy releases again.
        TuYaLockManager.getInstance().initWiFiLockDevice(viewModel.devId);
    }

    @Override
    public void initView() {
        super.initView();

        // Must run after super.initView, since it uses the base class's body height and margins.
        adjustBodyLayout();

        initRecordView();

        controlBinding.lockUnlock.setLockUnlockListener(new LockUnlockView.LockUnlockListener() {
            @Override
            public boolean onDragEnable() {
                // Refuses the drag with a toast until receiveRemoteRequest has enabled unlocking,
                // whatever the view itself allows.
                if(!unlockEnable){
                    showToast("只能门锁端请求远程开锁");
                    return false;
                }
                return controlBinding.lockUnlock.isDragEnable();
            }

            @Override
            public void onUnlocked() {
                // The slider only answers "unlock"; no shown path sends a refusal.
                replyRemoteUnlock(true);
            }

            @Override
            public void onCancel() {

            }
        });


        // Starts disabled until the lock itself sends a positive unlock request.
        setUnlockEnable(false);
        setOnline(TuYaLockManager.getInstance().isOnline(viewModel.devId));
    }

    @Override
    public void initObservable() {
        super.initObservable();
        TuYaLockManager.getInstance().setRemoteUnlockListener(new ITuYaRemoteUnlockListener() {
            @Override
            public void onReceive(String devId, int unlockRequest) {
                // Requests from the manager listener and from the DP stream in updateUI go through
                // the same method, so both obey the dealUnlockRequest guard.
                receiveRemoteRequest(unlockRequest);
            }
        });
        viewModel.liveDataOnline.observe(this, online -> {
            setOnline(online);
        });
    }



    public void setOnline(boolean isOnline) {

        viewModel.signalInfo.set(getString(isOnline ? com.ixdavo.base.R.string.state_online : com.ixdavo.base.R.string.state_offline));
        if(isOnline){
            bodyBinding.viewSignal.setImageResource(R.mipmap.ic_wifi_yes);
        }else{
            bodyBinding.viewSignal.setImageResource(R.mipmap.ic_wifi_no);
        }
    }


    /**
     * Adds the heights of the enabled sections (unlock, help, record) to the base margins, then
     * picks the body height. Content shorter than mBodyHeight minus 320dp gets a fixed 320dp body.
     * Otherwise the body gets what the content leaves, but never less than 296dp. Example at
     * density 1 with mBodyHeight 700 and content 461: minH = min(404, 461) = 404; 461 >= 380, so
     * the body becomes 700 - 404 = 296.
     */
    private void adjustBodyLayout() {
        int space = PixelUtils.dip2px(this, 296);
        int space2 = PixelUtils.dip2px(this, 320);

        int unlockH = PixelUtils.dip2px(this, 92);
        int helpH = PixelUtils.dip2px(this, 92);
        int recordH = PixelUtils.dip2px(this, 227);

        int bodyH = lastMarginBottom;
        if(viewModel.supportUnlockBool.get()){
            bodyH += itemMarginTop + unlockH;
        }
        if(viewModel.supportHelpBool.get()){
            bodyH += itemMarginTop + helpH;
        }
        if(viewModel.supportUnlockRecordBool.get()){
            bodyH += itemMarginTop + recordH;
        }

        int minH = Math.min(mBodyHeight - space, bodyH);
        bodyH = bodyH >= mBodyHeight - space2 ? mBodyHeight - minH : space2;

        setBodyHeight(bodyH);
    }

    private void initRecordView() {
        // "EEEE" formats the full weekday name of the current time in the default locale.
        String weekStr = DateUtils.format(System.currentTimeMillis(), "EEEE");
        controlBinding.tvWeek.setText(weekStr);

        LockExtra extra = null;
        String type = null;
        if (viewModel.bean != null) {
            // A missing bean or empty extra JSON leaves extra null, and the adapter is built with
            // a null type and/or extra.
            extra = !TextUtils.isEmpty(viewModel.bean.getExtraJson()) ?
                    JSONObject.parseObject(viewModel.bean.getExtraJson(), LockExtra.class) : null;
            type = viewModel.bean.getDevType();
        }

        mAdapter = new LockDetailRecordAdapter(type, extra);
        controlBinding.rvUnlockRecord.setAdapter(mAdapter);

        getCurrentDataRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshed on every resume, because the day may have changed while the screen was in the
        // background.
        String weekStr = DateUtils.format(System.currentTimeMillis(), "EEEE");
        controlBinding.tvWeek.setText(weekStr);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.ll_help_center) {
            showToast("帮助中心");
        } else if (id == R.id.ll_unlock_record) {
            unlockRecord();
        }
    }

    private void unlockRecord() {
        // In build mode, the record screen opens only after authorization has been granted.
        if (SameConfig.IS_BUILD && !AppPref_.getInstance().getIsAuthorize()) {
            showToast(getString(com.ixdavo.base.R.string.build_not_support_search_data));
            return;
        }

        TuyaLockRecordActivity.open(this, viewModel.bean);
    }

    /**
     * 根据DP点改变UI状态
     *
     * @param aFunction DP点status
     */
    @Override
    protected void updateUI(JSONObject aFunction) {
        ILogger.i("TuyaDeviceActivity", "updateUI: jsonObject=" + aFunction.toJSONString());

        // Each unlock-method data point adds a record only when its value is 1, with its own
        // source code: fingerprint 4, password 0, card 3, face 5, app 1.
        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_UNLOCK_FINGERPRINT.getDpId())) {
            if (1 == aFunction.getIntValue(TuYaDP.HoneywellLock.DP_UNLOCK_FINGERPRINT.getDpId())) {
                updateLockRecord(4);
            }
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_UNLOCK_PASSWORD.getDpId())) {
            if (1 == aFunction.getIntValue(TuYaDP.HoneywellLock.DP_UNLOCK_PASSWORD.getDpId())) {
                updateLockRecord(0);
            }
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_UNLOCK_CARD.getDpId())) {
            if (1 == aFunction.getIntValue(TuYaDP.HoneywellLock.DP_UNLOCK_CARD.getDpId())) {
                updateLockRecord(3);
            }
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_UNLOCK_FACE.getDpId())) {
            if (1 == aFunction.getIntValue(TuYaDP.HoneywellLock.DP_UNLOCK_FACE.getDpId())) {
                updateLockRecord(5);
            }
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_ALARM_LOCK.getDpId())) {

        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_UNLOCK_REQUEST.getDpId())) {
            // Any value is passed on; receiveRemoteRequest decides whether it enables the slider.
            receiveRemoteRequest(aFunction.getIntValue(TuYaDP.HoneywellLock.DP_UNLOCK_REQUEST.getDpId()));
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_REPLY_UNLOCK_REQUEST.getDpId())) {

        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_BATTERY_STATE.getDpId())) {
            // Only the strings low/medium/high are recognised; anything else resets the battery
            // display.
            dealBattery(aFunction.getString(TuYaDP.HoneywellLock.DP_BATTERY_STATE.getDpId()));
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_UNLOCK_APP.getDpId())) {
            if (1 == aFunction.getIntValue(TuYaDP.HoneywellLock.DP_UNLOCK_APP.getDpId())) {
                updateLockRecord(1);
            }
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_CLOSED_OPENED.getDpId())) {
            // Door state arrives as the strings "open", "closed" or "unknown".
            dealOpenState(aFunction.getString(TuYaDP.HoneywellLock.DP_CLOSED_OPENED.getDpId()));
        }

        if (aFunction.containsKey(TuYaDP.HoneywellLock.DP_DOORBELL.getDpId())) {

        }
    }

    private void updateLockRecord(int src) {
        String weekStr = DateUtils.format(System.currentTimeMillis(), "EEEE");
        controlBinding.tvWeek.setText(weekStr);

        // Inserting at index 0 keeps the newest event at the top, ahead of the records loaded by
        // getCurrentDataRecord.
        mAdapter.addData(0, buildUnlockRecordBean(src));
    }

    private UnlockRecordBean buildUnlockRecordBean(int src) {
        UnlockRecordBean recordBean = new UnlockRecordBean();
        // Event code and lock state are the same fixed values for every source; only the source
        // and the timestamp vary.
        recordBean.setEvtCode(2);
        recordBean.setLockState(2);
        recordBean.setEvtSrc(src);
        recordBean.setTime(System.currentTimeMillis());

        return recordBean;
    }

    private void dealOpenState(String state) {
        if ("open".equals(state)) {
            viewModel.isOpen.set(true);
            viewModel.lockStateField.set(getString(com.ixdavo.base.R.string.tuya_lock_open));
            bodyBinding.ivLockBg.setImageResource(R.mipmap.ic_lock_tuya_open);

            // An observed "open" ends the pending-reply guard early, without waiting for the
            // delayed reset.
            dealUnlockRequest = false;
            // 1: open
            setLockAnimal(1);
        } else if ("closed".equals(state)) {
            viewModel.isOpen.set(false);
            viewModel.lockStateField.set(getString(com.ixdavo.base.R.string.tuya_lock_close));
            bodyBinding.ivLockBg.setImageResource(R.mipmap.ic_lock_tuya_close);

            // 0: closed
            setLockAnimal(0);
        } else if ("unknown".equals(state)) {

        }

    }

    /**
     * Maps the level string to a label and a percentage: low 20, medium 50, high 100. Any other
     * value, including null, gives an empty label and 0.
     */
    private void dealBattery(String state) {
        String batteryText = "";
        int batteryLevel = 0;
        if ("low".equals(state)) {
            batteryText = getString(com.ixdavo.base.R.string.grade_low);
            batteryLevel = 20;
        } else if ("medium".equals(state)) {
            batteryText = getString(com.ixdavo.base.R.string.grade_medium);
            batteryLevel = 50;
        } else if ("high".equals(state)) {
            batteryText = getString(com.ixdavo.base.R.string.grade_high);
            batteryLevel = 100;
        }

        viewModel.batteryInfo.set(batteryText);
        viewModel.batteryInt.set(batteryLevel);

    }

    /**
     * 获取当前数据
     */
    private void getCurrentDataRecord() {
        // Each emission replaces the whole adapter list rather than appending to it.
        viewModel.getCurrentDataRecord().observe(this, unlockRecordBeans -> mAdapter.setNewInstance(unlockRecordBeans));
    }

    /**
     * 处理远程解锁请求
     */
    private void replyRemoteUnlock(boolean unlock) {
        // Set before the remote call, so an unlock-request data point arriving meanwhile cannot
        // re-enable the slider.
        dealUnlockRequest = true;

        setUnlockEnable(false);

        TuYaLockManager.getInstance().replyRemoteUnlock(unlock, new ITuYaThingResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Both outcomes schedule the 2-second reset of the flag and the slider.
                releaseRequestState();

                if (unlock) {
                    // 2: unlocking
                    setLockAnimal(2);
                } else {
                    setUnlockEnable(false);
                    dealOpenState("closed");
                }
            }

            @Override
            public void onError(String code, String msg) {
                showToast(getString(com.ixdavo.base.R.string.execute_failed));

                releaseRequestState();
            }
        });
    }

    /**
     * Forwards the state (0 closed, 1 open, 2 unlocking) to the lock view. Only state 2 also
     * changes the label and background and starts an endless 1-second rotation of the background
     * around its centre; states 0 and 1 cancel a running rotation.
     */
    private void setLockAnimal(int state) {
        bodyBinding.ivLockView.setLockState(state);
        if (state == 2) {
            viewModel.lockStateField.set(getString(com.ixdavo.base.R.string.tuya_lock_opening));
            bodyBinding.ivLockBg.setImageResource(R.mipmap.ic_lock_tuya_loading);

            mRotateAnimation = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            mRotateAnimation.setRepeatCount(Animation.INFINITE);
            mRotateAnimation.setDuration(1000);
            bodyBinding.ivLockBg.startAnimation(mRotateAnimation);
        } else {
            if (mRotateAnimation != null) {
                mRotateAnimation.cancel();
            }
        }

    }

    /**
     * 当接收到远程开门请求时需要设置授权开关
     * 值=0时设置客户端授权开关为关闭状态
     */
    private void receiveRemoteRequest(int unlockStatus) {
        // Zero, and any request while a reply is pending, disables the slider. Otherwise only
        // positive values enable it, so 1 enables the slider and -1 disables it.
        if (unlockStatus == 0 || dealUnlockRequest) {
            setUnlockEnable(false);
        } else {
            setUnlockEnable(unlockStatus > 0 ? true : false);
        }
    }

    private void releaseRequestState() {
        ILogger.i("TuyaDeviceActivity", "releaseRequestState: dealUnlockRequest=" + dealUnlockRequest);

        // Clears every pending callback and message on the shared mHandler, not only an earlier
        // reset, so repeated calls restart the 2-second countdown.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ILogger.i("TuyaDeviceActivity", "run: dealUnlockRequest");

                dealUnlockRequest = false;
                setUnlockEnable(false);
                // Returns the slider to its start position after the flag is cleared and unlocking
                // is disabled.
                controlBinding.lockUnlock.reset(true);
            }
        }, 2000);
    }

    public void setUnlockEnable(boolean enable) {
        // Stored for onDragEnable; the slider's text and start image are swapped to match.
        this.unlockEnable = enable;
        if (enable) {
            controlBinding.lockUnlock.setUnlockText(getString(com.ixdavo.base.R.string.tuya_lock_unlocked_tip));
            controlBinding.lockUnlock.setStartLockImageRes(R.mipmap.ic_detail_lock_lock);
        } else {
            controlBinding.lockUnlock.setUnlockText(getString(com.ixdavo.base.R.string.tuya_lock_unlocked_disable_tip));
            controlBinding.lockUnlock.setStartLockImageRes(R.mipmap.ic_detail_lock_lock_unable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the manager singleton that initData and initObservable set up for this device.
        TuYaLockManager.getInstance().release();
    }
}
