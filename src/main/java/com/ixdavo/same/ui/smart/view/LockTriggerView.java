/*
 * Builds the trigger editor for a smart-lock device: it lets the user pick which lock user, and
 * optionally which unlock method, fires the condition. The constructor parses the JSON into a
 * LockCondition and fills the user list from lock users cached in the device's extra JSON. Tapping
 * the username row opens a picker if that list is non-empty; otherwise readLockUser queries the
 * gateway, merges the reply into the extra JSON, saves the device and then opens the picker on the
 * main thread. The unlock-method picker needs a username first and offers only the methods
 * recorded for that user. Every pick or reset writes straight into the LockCondition that
 * getCondition returns.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.LockCondition;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.LayoutTriggerLockBinding;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LockHelper;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class LockTriggerView extends BaseTriggerView {
    public static final boolean isLockOnlyUser = true;
    private OnRequestCallback mOnRequestCallback;
    /**
     * Bound to the main looper so the username dialog opened from the gateway callback runs on the
     * UI thread.
     */
    private final Handler mHandler;
    private static final String TAG = "LockTriggerView";
    private LayoutTriggerLockBinding binding;
    private LockExtra mLockExtra;
    private LockCondition mLockCondition;
    private DeviceBean mDeviceBean;
    /**
     * Holds name/userId pairs for the username picker. initData adds every cached user, while
     * readLockUser adds only users whose status is 1.
     */
    private List<PickBean<Integer>> userNameList = new ArrayList<>();
    /**
     * Rebuilt by setLockType each time the unlock-method dialog opens. Each entry's data is a
     * LockHelper.EventSource code.
     */
    private List<PickBean<Integer>> lockTypeList = new ArrayList<>();

    public LockTriggerView(Context context, DeviceBean device, String json) {
        super(context, json);
        mHandler = new Handler(Looper.getMainLooper());
        mDeviceBean = device;
        mLockCondition = JSON.parseObject(json, LockCondition.class);
        // The layout is inflated before initData because initData writes into its text views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_trigger_lock, this, true);
        initData();
        // The lock-type row starts hidden, but its click listener is still attached below.
        binding.llLockType.setVisibility(GONE);

        binding.llUsername.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserName();
            }
        });

        binding.llLockType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showLockTypeDialog();
            }
        });
    }

    @Override
    public void loadView() {

    }


    @Override
    public BaseDevCondition getCondition() {
        return mLockCondition;
    }

    private void initData() {
        // getLockUser returns null unless at least one user is cached, so the loop below always
        // has a non-empty list.
        mLockExtra = getLockUser();
        if (mLockExtra != null) {
            List<LockUserBean> lockUserList = mLockExtra.getLockUserList();
            userNameList.clear();
            for (LockUserBean lockUser : lockUserList) {
                userNameList.add(new PickBean<>(lockUser.getUserName(), lockUser.getUserId()));
            }

            if (mLockCondition != null) {
                // The name from the cached user list is preferred. If that user id is not cached,
                // the label comes from LockHelper.getLockUserName for the id alone.
                LockUserBean lockUser = LockHelper.getLocalLockUser(lockUserList, mLockCondition.getUserId());
                String username = LockHelper.getLockUserName(mLockCondition.getUserId());
                if (lockUser != null) {
                    username = lockUser.getUserName();
                }
                binding.tvUsername.setText(username);

                // Turns the stored event-source code back into its display label.
                String operateType = LockHelper.EventSource.getOperateType(mLockCondition.getEvtSrc());
                binding.tvLockType.setText(operateType);
            }
        }
    }


    /**
     * Cached users open the picker at once. An empty list triggers a gateway read, which opens the
     * picker itself on success.
     */
    private void setUserName() {
        if (userNameList.size() > 0) {
            showUsernameDialog();
        } else {
            readLockUser();
        }
    }

    private void showLockTypeDialog() {
        // The check uses the displayed username, not the stored user id. The username reset clears
        // this text, so after a reset the method picker is blocked until a user is picked again.
        if (TextUtils.isEmpty(binding.tvUsername.getText().toString())) {
            Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.please_set_username_first));
            return;
        }

        // Options are recomputed for the currently selected user on every open, so they follow the
        // latest username pick.
        setLockType(mLockExtra.getLockUserList(), mLockCondition.getUserId());

        PickerDialog<Integer> dialog = new PickerDialog<>(getContext(), getContext().getString(com.ixdavo.base.R.string.unlock_method));
        dialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resetting the method sets both event source and event code to -1 and
                        // keeps the chosen user.
                        mLockCondition.setEvtSrc(-1);
                        mLockCondition.setEvtCode(-1);
                        binding.tvLockType.setText("");
                    }
                });
        dialog.getPicker().setNPicker(lockTypeList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<Integer> bean = lockTypeList.get(option1);
                mLockCondition.setEvtSrc(bean.getData());
                // The event code is derived from the picked source, so the two fields are always
                // set as a pair.
                mLockCondition.setEvtCode(LockHelper.EventSource.getLockEvtCode(bean.getData()));
                binding.tvLockType.setText(bean.getText());
            }
        });
        dialog.show();
    }

    private void showUsernameDialog() {
        PickerDialog<Integer> dialog = new PickerDialog<>(getContext(), getContext().getString(com.ixdavo.base.R.string.username));
        dialog.getBuilder()
                .setCancelText(getContext().getString(com.ixdavo.base.R.string.reset))
                .addOnCancelClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The unlock method depends on the user, so resetting the user clears user
                        // id, source, code and both labels together.
                        mLockCondition.setUserId(-1);
                        mLockCondition.setEvtSrc(-1);
                        mLockCondition.setEvtCode(-1);
                        binding.tvUsername.setText("");
                        binding.tvLockType.setText("");
                    }
                });
        dialog.getPicker().setNPicker(userNameList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                PickBean<Integer> bean = userNameList.get(option1);
                mLockCondition.setUserId(bean.getData());
                binding.tvUsername.setText(bean.getText());
            }
        });
        dialog.show();
    }

    /**
     * Finds the matching user's operation tokens (if several users share the id, the last one
     * wins) and maps them to picker entries. The entries always come in a fixed order:
     * fingerprint, password, card, face, palm vein. For example, ["card","Finger"] yields
     * [fingerprint, card]. Matching is exact and case-sensitive, and "password" and "secret" both
     * map to PASSWORD. An unknown user or empty token list leaves the list empty.
     */
    private void setLockType(List<LockUserBean> lockUserList, int userId) {
        List<String> userOp = null;
        for (LockUserBean lockUser : lockUserList) {
            if (userId == lockUser.getUserId()) {
                userOp = lockUser.getUserOp();
            }
        }
        lockTypeList.clear();
        if (userOp != null && userOp.size() > 0) {
            if (userOp.contains("Finger")) {
                lockTypeList.add(new PickBean<>(LockHelper.EventSource.getOperateType(LockHelper.EventSource.FINGERPRINT), LockHelper.EventSource.FINGERPRINT));
            }
            if (userOp.contains("password") || userOp.contains("secret")) {
                lockTypeList.add(new PickBean<>(LockHelper.EventSource.getOperateType(LockHelper.EventSource.PASSWORD), LockHelper.EventSource.PASSWORD));
            }
            if (userOp.contains("card")) {
                lockTypeList.add(new PickBean<>(LockHelper.EventSource.getOperateType(LockHelper.EventSource.CARD), LockHelper.EventSource.CARD));
            }
            if (userOp.contains("face")) {
                lockTypeList.add(new PickBean<>(LockHelper.EventSource.getOperateType(LockHelper.EventSource.FACE), LockHelper.EventSource.FACE));
            }
            if (userOp.contains("PalmVein")) {
                lockTypeList.add(new PickBean<>(LockHelper.EventSource.getOperateType(LockHelper.EventSource.PALM_VEIN), LockHelper.EventSource.PALM_VEIN));
            }
        }

    }

    /**
     * Returns the device's cached lock data only when it holds at least one user. A missing
     * device, missing data or empty list all give null, which callers treat as "no users".
     */
    private LockExtra getLockUser() {
        if (mDeviceBean == null) {
            return null;
        }
        LockExtra lockExtra = LockHelper.getLocalLockExtra(mDeviceBean.getExtraJson());
        if (lockExtra != null) {
            List<LockUserBean> lockUserList = lockExtra.getLockUserList();
            if (lockUserList != null && lockUserList.size() > 0) {
                return lockExtra;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Fetches lock users from the gateway. When the device or its gateway info is missing it
     * returns before onRequest, so a listener never sees onRequest without a matching onResponse.
     */
    public void readLockUser() {
        if (mDeviceBean == null) {
            return;
        }
        GatewayDeviceInfo info = mDeviceBean.getGatewayDeviceInfo();
        if (info == null) {
            return;
        }
        if (mOnRequestCallback != null) {
            mOnRequestCallback.onRequest();
        }
        int type = DeviceUtils.toDecDevType(mDeviceBean.getDevType());
        IotHelper.getInstance()
                .setTimeout(12).getLockUser(this, info.getDevNo(), info.getDevCh(), type, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        LockUserInfo lockUserInfo = JSONObject.parseObject(result.toString(), LockUserInfo.class);
                        ILogger.i(TAG, "onSuccess: lockUserInfo=" + lockUserInfo);
                        if (lockUserInfo != null) {
                            // The gateway's user info is merged into the existing extra JSON, not
                            // written over it. The result is stored on the device and saved
                            // through updateDevice before the lists are rebuilt.
                            String extraJson = JSONObject.toJSONString(LockHelper.mergeLocalLockExtra(
                                    lockUserInfo.getUserInfo(), mDeviceBean.getExtraJson()));
                            ILogger.i(TAG, "onSuccess: extraJson=" + extraJson);
                            mDeviceBean.setExtraJson(extraJson);
                            updateDevice(mDeviceBean);

                            // Re-reads the merged JSON so the picker and later lock-type lookups
                            // use the fresh data.
                            mLockExtra = getLockUser();
                            userNameList.clear();
                            ILogger.i(TAG, "onSuccess: mLockExtra=" + mLockExtra);
                            if (mLockExtra != null) {
                                for (LockUserBean lockUser : mLockExtra.getLockUserList()) {
                                    if (lockUser.getUserStatus() == 1) {
                                        userNameList.add(new PickBean<>(lockUser.getUserName(), lockUser.getUserId()));
                                    }
                                }
                                ILogger.i(TAG, "onSuccess: userNameList=" + userNameList);
                                // The dialog is posted to the main handler. When no active user
                                // remains, a toast asks the user to set up lock users instead.
                                if (userNameList.size() > 0) {
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showUsernameDialog();
                                        }
                                    });
                                } else {
                                    Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.please_set_lock_user_first));
                                }

                            }
                        }
                        if (mOnRequestCallback != null) {
                            // Success means cached users now exist. If the reply could not be
                            // parsed, mLockExtra keeps its earlier value, and that value decides
                            // the flag.
                            mOnRequestCallback.onResponse(mLockExtra == null ? false : true, "");
                        }
                    }

                    @Override
                    public void onError(JSONObject result, String error, int code) {
                        if (mOnRequestCallback != null) {
                            // The numeric error code is turned into a message for the listener.
                            mOnRequestCallback.onResponse(false, ErrorCode.errorCodeMsg(code));
                        }
                    }
                });
    }

    /**
     * In local-build mode the device is only written to the local repository. Otherwise the server
     * update runs on IO with results on main, and the local copy is written only after the server
     * reports success. Failures are ignored, and the subscription is handed to the repository
     * through addCallback.
     */
    public void updateDevice(DeviceBean deviceBean) {
        if (SameConfig.IS_BUILD) {
            new LocalRepository().addDevice(mDeviceBean);
        } else {
            HttpRepository httpRepository = new HttpRepository();
            ObserverCallback<BaseResponse<DeviceResponseBean>> subscribe = httpRepository.updateDevice(deviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> result) {
                            new LocalRepository().addDevice(deviceBean);
                        }

                        @Override
                        public void onFail(String code, String msg) {

                        }
                    });
            httpRepository.addCallback(subscribe);
        }
    }


    public void setOnRequestCallback(OnRequestCallback onRequestCallback) {
        mOnRequestCallback = onRequestCallback;
    }

    /**
     * onRequest is called just before a gateway user query starts. onResponse follows with the
     * outcome and, on error, a message built from the error code.
     */
    public interface OnRequestCallback {
        void onRequest();

        void onResponse(boolean success, String msg);
    }

}
