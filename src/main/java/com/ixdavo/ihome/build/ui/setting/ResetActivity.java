/*
 * Runs the gateway reboot and factory-reset flows. Each starts from a confirmation dialog, then
 * shows a loading dialog with a countdown through checkGw and asks the view model to send the
 * command. For a reboot, once the countdown reaches its threshold, readSdkInfo polls the gateway
 * until a read succeeds or the countdown runs out. The three boolean fields are shared by the tick
 * callback and the read callback, so each polling run stops either on success or on timeout.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityResetBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.ResetViewModel;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.widget.dialog.ImageTipDialog;
import com.ixdavo.widget.loading.LoadingDialog;

public class ResetActivity extends MBaseActivity<ActivityResetBBinding, ResetViewModel> {

    /**
     * Set once polling has started, so later ticks do not start a second read chain.
     */
    private boolean isCheckGwInfo;
    /**
     * Set by the first successful SDK read; suppresses the timeout toast.
     */
    private boolean isSetSuccess;
    /**
     * Set when the countdown reaches zero without success; readSdkInfo checks it to end its retry
     * chain.
     */
    private boolean isSetTimeout;

    public static void open(Context context) {
        context.startActivity(new Intent(context, ResetActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_b;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_reboot) {
            showRestartDialog();
        } else if (id == R.id.tv_reset) {
            showResetDialog();
        }
    }

    //region 重启系统
    private void showRestartDialog() {
        new ImageTipDialog(this, false)
                .setSrc(R.mipmap.ic_tip_reset)
                .setTitle("是否重启系统?")
                .setMessage(null)
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                        // Loading lasts 60 * 1000 with a threshold of 30, so polling begins on the
                        // first tick at or below 30. The timeout message shows on ticks at or
                        // below 0 if no read has succeeded.
                        checkGw("正在重启网关，请耐心等待", "请检查网关设备是否正常上电或联网", 60 * 1000, 30);
                        viewModel.reboot();
                    }
                })
                .show();
    }
    //endregion

    //region 恢复出厂设置
    private void showResetDialog() {
        new ImageTipDialog(this, false)
                .setSrc(R.mipmap.ic_tip_reset)
                .setTitle("是否恢复出厂设置?")
                .setMessage("将网关恢复成出厂设置后，本地家庭将会解绑网关，且会删除家庭里的所有设备，联动，场景数据。")
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                        // A count of 0 turns off the whole tick handler, so a reset never polls
                        // the gateway and shows no timeout toast; only the loading dialog's own
                        // timeout applies.
                        checkGw("正在恢复出厂设置，请耐心等待", "", 30 * 1000, 0);
                        viewModel.reset();
                    }
                })
                .show();
    }
    //endregion

    //region 删除出厂设置房屋
    private void showDeleteHouseDialog() {
        new ImageTipDialog(this, false)
                .setSrc(R.mipmap.ic_tip_delete)
                .setTitle("是否是恢复出厂设置的删除操作?")
                .setMessage(null)
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                        viewModel.deleteHouse();
                    }
                })
                .show();
    }
    //endregion

    //region 检测网关，监听可以连接网关时执行操作
    private void checkGw(String message, String timeoutMsg, long timeout, int count) {
        // All flags are cleared so a repeated reboot or reset starts from a fresh state instead of
        // inheriting the last run's success or timeout.
        isCheckGwInfo = false;
        isSetSuccess = false;
        isSetTimeout = false;
        showLoading(message, false, timeout, true, new LoadingDialog.OnLoadingDialogCallback() {
            @Override
            public void onCountTick(int tickCount) {
                if (count > 0) {
                    if (!isCheckGwInfo && tickCount <= count) {
                        // The flag is raised before the call, so the read chain is started exactly
                        // once per run, however many ticks follow.
                        isCheckGwInfo = true;
                        Log.i(TAG, "onCountTick: readSdkInfo");
                        readSdkInfo();
                    }

                    if (tickCount <= 0 && !isSetSuccess) {
                        isSetTimeout = true;
                        showToast(timeoutMsg);
                    }
                }
            }
        });
    }

    public void readSdkInfo() {
        // This is the only exit for the retry loop apart from success, because onError calls back
        // into this method.
        if (isSetTimeout) {
            return;
        }

        IotHelper.getInstance().setTimeout(5).readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                isSetSuccess = true;
                hideLoading();
                showToast("重启成功");
            }

            @Override
            public void onError(JSONObject result, String errorId, int timeout) {
                // A failed read retries at once, with no delay, for as long as the countdown has
                // not expired.
                if (!isSetTimeout) {
                    readSdkInfo();
                }
            }
        });
    }
    //endregion
}
