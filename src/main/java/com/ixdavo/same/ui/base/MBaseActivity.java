/*
 * Base activity that loads the shared preferences in initData and, through LiveBus, reacts to two
 * app-wide events. A cloud push that changes roles or engineers calls the updateRoleType hook. A
 * language change recreates the activity after a short delay, and attachBaseContext then applies
 * the saved language tag to the new instance. On finish and on destroy it releases the IotHelper
 * registrations for the activity and its view model, clears pending recreates and dismisses
 * dialogs. It also offers repeated-click detection and a permission explanation dialog.
 */
package com.ixdavo.same.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.base.BaseActivity;
import com.ixdavo.base.BaseViewModel;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.compoment.event.LanguageChangeEvent;
import com.ixdavo.same.language.LanguageHelper;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.utils.EditTextHelper;
import com.ixdavo.same.utils.TextViewHelper;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

public abstract class MBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    /**
     * getClass() resolves to the runtime subclass, so each screen logs under its own class name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Sliding window holding the uptime of the last `count` calls to multiClicks; it is set to
     * null after a hit so the next series starts empty.
     */
    private long[] mTimeMills;
    private TipDialog permissionTipDialog;
    /**
     * Main-looper handler used only for delayed recreates; onDestroy removes its pending callbacks
     * so a destroyed activity is not recreated.
     */
    private final Handler recreateHandler = new Handler(Looper.getMainLooper());
    protected AppPref_ pref;

    @Override
    public void initData() {
        super.initData();
        pref = AppPref_.getInstance();
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Observing with this activity as lifecycle owner ties the subscription to the activity's
        // lifecycle.
        LiveBus.getInstance().with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent cloudEvent) {
                CloudDataBean cloudDataBean = cloudEvent.getCloudDataBean();
                if (cloudDataBean != null) {                         /* 处理云端推送消息 */
                    // Only role, engineer-add or engineer-delete pushes reach the hook; other
                    // pushes are ignored here.
                    if (cloudDataBean.isRoleTypeChange() || cloudDataBean.isEngineerAdd() || cloudDataBean.isEngineerDelete()) {
                        /* 角色类型发生变化 */
                        updateRoleType();
                    }
                }
            }
        });

        LiveBus.getInstance().with(LanguageChangeEvent.EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The recreate runs 300 ms after the event and is skipped if the activity is
                // already finishing by then.
                recreateHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            recreate();
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Empty hook for subclasses that must refresh when the user's role changes.
     */
    public void updateRoleType() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ILogger.i(TAG, "onConfigurationChanged: newConfig=" + newConfig);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        ILogger.i(TAG, "attachBaseContext: ");
        // The locale is applied to the context before the base class attaches it, so every
        // creation, including one caused by recreate(), picks up the stored language tag.
        super.attachBaseContext(LanguageHelper.updateContextLocale(newBase, AppPref_.getInstance().getLanguageTag()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending language recreate, which would otherwise run 300 ms later against
        // a destroyed activity.
        recreateHandler.removeCallbacksAndMessages(null);
        if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
            permissionTipDialog.dismiss();
        }
        // The same releases run in finish(); repeating them here covers destruction that does not
        // pass through finish().
        IotHelper.getInstance().release(this);
        IotHelper.getInstance().release(viewModel);
        DialogHelper.getInstance().release();
    }

    @Override
    public void finish() {
        IotHelper.getInstance().release(this);
        IotHelper.getInstance().release(viewModel);
        super.finish();
    }

    /**
     * 设置连续点击事件
     *
     * @param length 时长
     * @param count  次数
     * @return 是否连续cont次, 每次记录时长小于length
     */
    public boolean multiClicks(long length, int count) {
        // The window is reallocated (all zeros) on first use or when count changes, so a different
        // count starts a new series.
        if (mTimeMills == null || count != mTimeMills.length) {
            mTimeMills = new long[count];
        }
        // Shifts the older timestamps left by one and appends the current time, keeping exactly
        // `count` entries. Example with count 3 and length 500: calls at 1000, 1200 and 1400 leave
        // [1000, 1200, 1400], and 1400 - 1000 = 400 <= 500 returns true. With count 1, every call
        // returns true.
        System.arraycopy(mTimeMills, 1, mTimeMills, 0, mTimeMills.length - 1);
        mTimeMills[mTimeMills.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - mTimeMills[0] <= length) {
            mTimeMills = null;
            return true;
        }
        return false;
    }

    public void showPermissionDescribeDialog(String permissionDescribe, TipDialog.OnPositiveClickListener listener) {
        // Only one explanation dialog is kept: an open one is dismissed first, and the stored
        // reference lets onDestroy dismiss the current one.
        if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
            permissionTipDialog.dismiss();
        }
        permissionTipDialog = new TipDialog(this, TipDialog.DialogModel.SINGLE)
                .cancelable(true)
                .setTitle("权限使用说明")
                .setMessage(permissionDescribe)
                .setPositiveListener(listener);
        permissionTipDialog.show();
    }

    /**
     * Thin wrappers so subclasses can cap text length without calling the helpers directly.
     */
    public void setMaxLength(TextView textView, int maxLength) {
        TextViewHelper.setMaxLength(textView, maxLength);
    }

    public void setMaxLength(EditText editText, int maxLength) {
        EditTextHelper.setMaxLength(editText, maxLength);
    }
}
