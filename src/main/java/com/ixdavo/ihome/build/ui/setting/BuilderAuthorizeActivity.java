/*
 * Shows a QR code built from the signed-in account for builder authorization, and closes once
 * authorization is seen. initView takes the account from the stored user, trying the mobile number
 * first and then the email. It turns the account into an authorization code rendered as a bitmap,
 * or leaves the error text showing when there is no account. The screen closes when the event bus
 * delivers a cloud event flagged as an engineer add, or when the refresh button asks the ViewModel
 * and it reports a house.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityBuilderAuthorizeBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.BuilderAuthorizeViewModel;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.QRCodeHelper;
import com.ixdavo.scankit.ScanKitHelper;

public class BuilderAuthorizeActivity extends MBaseActivity<ActivityBuilderAuthorizeBBinding, BuilderAuthorizeViewModel> {
    /**
     * Kept only so onDestroy can recycle it; stays null when there is no account or QR rendering
     * returned null.
     */
    private Bitmap bitmap;

    public static void open(Context context) {
        context.startActivity(new Intent(context, BuilderAuthorizeActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_builder_authorize_b;
    }

    @Override
    public void initView() {

        // The tip text is a format string filled with the app name from ConfigManager.
        binding.tvAuthorizeNote.setText(getString(com.ixdavo.base.R.string.format_authorize_tip, ConfigManager.getAppName(this)));

        String account = null;
        UserBean userBean = pref.getUserBean();
        if (userBean != null) {
            account = userBean.getMobile();
            // An empty mobile number falls back to the email, e.g. a user with no mobile but an
            // email gets a QR code for the email.
            if (TextUtils.isEmpty(account)) {
                account = userBean.getEmail();
            }
        }
        if (TextUtils.isEmpty(account)) {
            // No usable account: the QR image is hidden and the error text keeps its layout
            // visibility.
            binding.ivQrCode.setVisibility(View.GONE);
        } else {
            binding.tvError.setVisibility(View.GONE);
            String loginCode = QRCodeHelper.createBuilderAuthorizeCode(account);
            bitmap = ScanKitHelper.createQRCode(loginCode);
            // createQRCode may return null; the image view then keeps whatever the layout gave it.
            if (null != bitmap) {
                binding.ivQrCode.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        liveBus.with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent iotCloudEvent) {
                CloudDataBean cloudDataBean =iotCloudEvent.getCloudDataBean();
                // Only engineer-add events close the screen; other cloud events, and events
                // without data, are ignored.
                if (cloudDataBean != null&&cloudDataBean.isEngineerAdd()) {
                    ILogger.i(TAG, "onChanged: IotCloudEvent");
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_refresh) {
            // The observer is tied to this activity as lifecycle owner, so its callback only runs
            // while the screen is alive.
            viewModel.getEngineerHouse().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (aBoolean) {
                        // On success it broadcasts a cloud event carrying the engineer-add code,
                        // so other listeners are told about the authorization in the same form a
                        // pushed event would have.
                        CloudDataBean cloudDataBean=new CloudDataBean();
                        cloudDataBean.setCode(CloudDataBean.CodeEnum.ENGINEER_ADD.getCode());
                        LiveBus.getInstance().post(IotCloudEvent.EVENT, new IotCloudEvent(cloudDataBean));
                        finish();
                    } else {
                        // The toast says that no user has authorized a home yet.
                        showToast("暂无用户授权家庭");
                    }

                }
            });
        } else if (viewId == R.id.tv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check because the bitmap is never set when there is no account or rendering failed.
        if (null != bitmap) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
