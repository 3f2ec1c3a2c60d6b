/*
 * Home screen that greets the user, starts the IoT service and routes taps to zone, device, scene,
 * linkage, setting, about, authorize and house screens. Bus events and view-model LiveData drive
 * what happens next: a connect event may trigger an SDK info read, and cloud add or delete events
 * request an authorize update. The authorize result then either refreshes the header or offers a
 * restart. Each onResume first rewrites the stored authorize flag from the current house, then
 * redraws the gateway header from it. Exiting needs two back presses, and onDestroy stops the
 * service that initView started.
 */
package com.ixdavo.ihome.build.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityMainBBinding;
import com.ixdavo.ihome.build.ui.about.AboutActivity;
import com.ixdavo.ihome.build.ui.device.DeviceListActivity;
import com.ixdavo.ihome.build.ui.home.vm.MainViewModel;
import com.ixdavo.ihome.build.ui.linkage.LinkageActivity;
import com.ixdavo.ihome.build.ui.scene.SceneActivity;
import com.ixdavo.ihome.build.ui.setting.BuilderAuthorizeActivity;
import com.ixdavo.ihome.build.ui.setting.SettingActivity;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.manager.AppManager;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.compoment.event.IotEvent;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.ui.zone.ZoneManagerActivity;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

public class MainActivity extends ScanEnableActivity<ActivityMainBBinding, MainViewModel> {
    /**
     * 上一次点击back键时间
     */
    private long lastExitTime;

    /**
     * Holds the latest restart dialog so showErrorTipDialog can dismiss one still on screen before
     * showing another, keeping at most one visible.
     */
    private TipDialog mTipDialog;

    /**
     * Builds a plain explicit intent with no extras or flags.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setDecorView() {
        super.setDecorView();
        setStatusBarColor(Color.TRANSPARENT, false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_b;
    }

    @Override
    public void initView() {
        setStatusBarFit(false);
        DeveloperHelper.initDeveloper();
        // The welcome text is formatted with the app name supplied by ConfigManager.
        binding.tvHello.setText(getString(com.ixdavo.base.R.string.format_welcome_main, ConfigManager.getAppName(this)));
        // Paired with stopIotService in onDestroy, so the service runs for this activity's
        // lifetime.
        viewModel.startIotService();
        requestLogPermission();
        // A long press opens house management directly. It skips the authorize and has-house
        // checks that a normal tap on iv_house goes through in onClick.
        binding.ivHouse.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                HouseManagerActivity.open(MainActivity.this);
                return true;
            }
        });
        binding.tvHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Only builds with BaseApplication.isLogDebug set ask for the permission, and null is passed
     * as the callback, so the result is not handled here.
     */
    private void requestLogPermission() {
        if (BaseApplication.isLogDebug) {
            new SuperPermission(this).requestStoreManagerPermission(null);
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Acts only on connected events; of those, only IoT type 2 leads to readSdkInfo, and other
        // types are just logged.
        liveBus.with(IotEvent.EVENT, IotEvent.class).observe(this, new Observer<IotEvent>() {
            @Override
            public void onChanged(IotEvent event) {
                if (event != null && event.isConnected()) {
                    ILogger.i(TAG, "onChanged: iot连接成功");
                    if (event.getIotType() == 2) {
                        viewModel.readSdkInfo();
                    }
                }
            }
        });

        // The engineer-add check comes first, so a bean flagged both ways counts as an add. Events
        // without a CloudDataBean are ignored.
        liveBus.with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent iotEvent) {
                CloudDataBean cloudDataBean = iotEvent.getCloudDataBean();
                if (cloudDataBean != null) {
                    if (cloudDataBean.isEngineerAdd()) {
                        Log.i(TAG, "onChanged: IotCloudEvent");
                        viewModel.BuilderAuthorize(true);
                    } else if (cloudDataBean.isHouseDelete()) {
                        viewModel.BuilderAuthorize(false);
                    }
                }
            }
        });

        // hasGateway is called here only for its effect inside the view model; its return value is
        // not used.
        viewModel.gatewayErrorLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.hasGateway();
            }
        });

        // A true result redraws the authorize entry and gateway header. A false result puts up the
        // restart dialog.
        viewModel.updateAuthorizeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAuthorize) {
                if (isAuthorize) {
                    checkGateway();
                }else {
                    showErrorTipDialog();
                }
            }
        });

        // The developer long press is only attached if DeveloperHelper.IS_DEVELOPER is already set
        // when this runs.
        if (DeveloperHelper.IS_DEVELOPER) {
            binding.llGatewayOption.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showSetGatewayUdid();
                    return true;
                }
            });
        }

        viewModel.checkUpdate(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears the static add method on every return to this screen, so a value set elsewhere
        // does not persist while the home screen is shown.
        SaveCompleteViewModel.setAddMethod(0);
        // Order matters: checkAuthorize stores the authorize flag of the house in use before
        // checkGateway reads it for the authorize entry.
        checkAuthorize();
        checkGateway();
    }

    /**
     * Hides the authorize entry when the build module runs as a library. Otherwise the entry shows
     * only while the stored authorize flag is false. The gateway option's selected state and the
     * house name text both follow hasGateway.
     */
    private void checkGateway() {
        boolean hasGateway = viewModel.hasGateway();
        if (ConfigManager.isBuildModuleRunAsLib()) {
            binding.llAuthorize.setVisibility(View.GONE);
        } else {
            binding.llAuthorize.setVisibility(pref.getIsAuthorize()?View.GONE:View.VISIBLE);
        }
        binding.llGatewayOption.setSelected(hasGateway);
        binding.tvHouseName.setText(viewModel.getHouseName(hasGateway));
    }
    /**
     * The flag is true only when the house with the stored id exists locally and has role type 0.
     * An unknown id gives null and so false, which makes the authorize entry visible unless
     * running as a library.
     */
    private void checkAuthorize(){
        HouseBean house = viewModel.localModel.getHouse(pref.getHouseId());
        boolean isAuthorize = (house != null && house.getRoleType() == 0);
        pref.putIsAuthorize(isAuthorize);
    }


    /**
     * The old dialog is dismissed before the field is overwritten, so it is not left showing with
     * no reference.
     */
    private void showErrorTipDialog() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        mTipDialog = new TipDialog(this, TipDialog.DialogModel.SINGLE)
                .setMessage("数据异常，请尝试重启应用")
                .setPositiveListener("重启", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        restartApp();
                    }
                });
        mTipDialog.show();
    }

    /**
     * Finishes every activity tracked by AppManager, starts the package's launch intent in a new
     * task, then kills the process. The new start therefore begins in a fresh process.
     * startActivity has to come before the kill, or nothing would be launched.
     */
    private void restartApp(){
        AppManager.getAppManager().finishAllActivity();
        Intent intent = MainActivity.this.getPackageManager().getLaunchIntentForPackage(MainActivity.this.getPackageName());
        // 设置intent标志，这将告诉应用要启动一个新的活动任务
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 清除最顶部的Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 创建新的任务栈
        MainActivity.this.startActivity(intent);
        // 杀掉当前进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_authorize) {
            if (!viewModel.checkNetwork()) {
                showToast(getString(com.ixdavo.iot.R.string.err_network));
                return;
            }
            BuilderAuthorizeActivity.open(this);
        } else if (id == R.id.ll_gateway_option) {
            if (!viewModel.checkNetwork()) {
                showToast(getString(com.ixdavo.iot.R.string.err_network));
                return;
            }
            scan(true);
        } else if (id == R.id.fl_zone) {
            if (!viewModel.hasGateway()) {
                showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                return;
            }
            // Zone management opens for the house id stored in preferences.
            ZoneManagerActivity.open(this, pref.getHouseId(), false);
        } else if (id == R.id.fl_device) {
            if (!viewModel.hasGateway()) {
                showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                return;
            }
            DeviceListActivity.open(this);
        } else if (id == R.id.fl_scene) {
            if (!viewModel.hasGateway()) {
                showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                return;
            }
            SceneActivity.open(this);
        } else if (id == R.id.fl_linkage) {
            if (!viewModel.hasGateway()) {
                showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                return;
            }
            LinkageActivity.open(this);
        } else if (id == R.id.fl_setting) {
            SettingActivity.open(this);
        } else if (id == R.id.fl_about) {
            AboutActivity.open(this);
        } else if (id == R.id.iv_house) {
            // The flag is read through the AppPref_ singleton rather than the activity's pref
            // field.
            if (AppPref_.getInstance().getIsAuthorize()) {
                showToast("工程授权时，不可进入家庭管理");
                return;
            } else if (viewModel.hasHouse()) {
                HouseManagerActivity.open(this);
            } else {
                showToast("暂无家庭可操作");
            }
        }
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }


    @Override
    public void onBackPressed() {
        // 比较两次点击的时间间隔
        long currentTime = System.currentTimeMillis();
        // lastExitTime starts at 0, so the first press always shows the hint. Example: a press at
        // time T stores T; a second press at T+1500 gives 1500, which is not over 2000, so the app
        // exits. A gap of exactly 2000 also exits.
        if ((currentTime - lastExitTime) > 2000) {
            showToast("再按一次退出程序");
            lastExitTime = currentTime;
        } else {
            // When running as a library the login screen is opened before finishing. exitBuildLib
            // also runs in onDestroy, so a double-back exit that destroys this activity calls it
            // twice.
            AppInitManager.getInstance().exitBuildLib();
            if (ConfigManager.isBuildModuleRunAsLib()) {
                LoginHelper.openLoginActivity(this, true);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.stopIotService();
        AppInitManager.getInstance().exitBuildLib();
    }
}
