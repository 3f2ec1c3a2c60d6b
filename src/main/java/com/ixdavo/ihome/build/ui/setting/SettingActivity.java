/*
 * Settings screen that sends each click to a sub-screen or a data operation. Logout and unbind
 * work without a gateway; every other entry needs viewModel.hasGateway(). Sync actions are
 * confirmed in TipDialogs and then handed to the view model. Gateway actions first observe
 * viewModel.readSdkInfo() and go on only with a non-null result. Server actions first pass
 * AppInitManager's token check. Messages the view model posts to noteLiveData appear in one
 * reusable note dialog.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivitySettingBBinding;
import com.ixdavo.ihome.build.ui.home.HouseSyncActivity;
import com.ixdavo.ihome.build.ui.setting.vm.SettingViewModel;
import com.ixdavo.ihome.build.ui.template.TemplateManageActivity;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncToGwManger;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.AddDeviceListActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.setting.CascadeSettingActivity;
import com.ixdavo.same.ui.setting.GatewaySettingActivity;
import com.ixdavo.same.ui.setting.ThirdPartyManageActivity;
import com.ixdavo.same.ui.setting.UpgradeActivity;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.widget.dialog.ImageTipDialog;
import com.ixdavo.utils.NetworkUtils;
import com.ixdavo.utils.VersionUtils;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.List;

/**
 * @describe 设置页面
 */
public class SettingActivity extends MBaseActivity<ActivitySettingBBinding, SettingViewModel> {
    /**
     * Holds the single note dialog so a second message cannot stack another on top, and so
     * onDestroy can dismiss it.
     */
    private TipDialog noteDialog;

    public static void open(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_b;
    }

    @Override
    public void initView() {
        // The gateway log entry is shown only in developer mode; otherwise it keeps its layout
        // visibility.
        if (DeveloperHelper.IS_DEVELOPER) binding.clLog.setVisibility(View.VISIBLE);

        // When the recorded gateway SDK version is below 3.0.5, the backup entry is greyed out and
        // relabelled. The backup flow checks the version again with checkNewBuilderVersion after
        // reading the gateway.
        if (VersionUtils.isLowerSdkVersion3_0_5(GatewayBindData.sdkVersion)) {
            binding.clSyncGwBackup.setItemTextColor(com.ixdavo.same.R.color.text_level3);
            binding.clSyncGwBackup.setItemText("备份数据至网关(低于V3.0.5不可备份)");
        }
        // When the build module runs as a library, the logout button is relabelled and, in
        // onClick, exits the library straight away with no confirmation.
        if (ConfigManager.isBuildModuleRunAsLib()) binding.tvLogout.setText("退出");
    }

    @Override
    public void initObservable() {
        super.initObservable();

        //提示语
        viewModel.noteLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                showNoteDialog(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so that coming back from another screen reflects the current
        // binding. A stored house id of 0 hides the unbind button.
        binding.tvUnbind.setVisibility(pref.getHouseId() != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Logout and unbind are handled before the gateway check so they still work when no
        // gateway is bound.
        if (v.getId() == R.id.tv_logout) {
            if (ConfigManager.isBuildModuleRunAsLib()) {
                AppInitManager.getInstance().exitBuildLib();
                LoginHelper.openLoginActivity(this, true);
            } else {
                showLogoutDialog();
            }
            return;
        }

        if (v.getId() == R.id.tv_unbind) {
            showUnBindDialog();
            return;
        }

        // Every id below needs a bound gateway; without one the click only shows a toast.
        if (!viewModel.hasGateway()) {
            showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
            return;
        }

        int id = v.getId();
        if (id == R.id.cl_interface) {
            toInterfaceSetting();
        } else if (id == R.id.cl_link) {
            CascadeSettingActivity.open(this);
        } else if (id == R.id.cl_time) {
            TimeSettingActivity.open(this);
        } else if (id == R.id.cl_defense_area) {
            DefenseZoneSettingActivity.open(this);
        } else if (id == R.id.cl_template) {
            TemplateManageActivity.open(this);
        } else if (id == R.id.cl_log) {
            GatewayLogActivity.open(this);
        } else if (id == R.id.cl_sync_to_service) {
            syncDataToServer();
        } else if (id == R.id.cl_sync_from_service) {
            showSyncFromServiceDialog();
        } else if (id == R.id.cl_sync_gw) {
            showSyncToGatewayDialog();
        } else if (id == R.id.cl_sync_gw_backup) {
            showSyncToGWBackupDialog();
        } else if (id == R.id.form_pull_gw_backup) {
            // Unlike the other sync entries, pulling the gateway backup starts with no
            // confirmation dialog.
            SyncToGwManger.getInstance().pullGwBackupData();
        } else if (id == R.id.cl_pull_gw_device) {
            showPullGatewayDeviceDialog();
        } else if (id == R.id.cl_third) {
            ThirdPartyManageActivity.open(this);
        } else if (id == R.id.cl_upgrade) {
            UpgradeActivity.open(this);
        } else if (id == R.id.cl_reset) {
            ResetActivity.open(this);
        } else if (id == R.id.cl_quick_add) {
            QuickToolsActivity.open(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The note dialog is dismissed and SyncDataManager released when the screen is destroyed,
        // so neither outlives the activity.
        hideNoteDialog();
        SyncDataManager.getInstance().release();
    }

    private void showNoteDialog(String message) {
        // If a note is already showing, the new message is discarded and the first one stays on
        // screen.
        if (noteDialog != null && noteDialog.isShowing()) return;
        // Single-button dialog: the back key closes it, a touch outside does not.
        noteDialog = new TipDialog(this, TipDialog.DialogModel.SINGLE)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .setMessage(message)
        ;

        noteDialog.show();
    }

    private void hideNoteDialog() {
        if (noteDialog != null && noteDialog.isShowing()) noteDialog.dismiss();
    }

    /**
     * 页面跳转
     */
    private void toInterfaceSetting() {
        List<GwGatewayInfo> gatewayList = viewModel.getGatewayList();

        // Exactly one gateway opens its settings directly. Zero gateways, or two or more, go to
        // the interface list screen instead.
        if (gatewayList.size() == 1) {
            GatewaySettingActivity.open(this, gatewayList.get(0));
        } else {
            InterfaceSettingsActivity.open(this);
        }
    }

    private void showUnBindDialog() {
        HouseBean houseBean = viewModel.getHouseBean();
        // With no house bean the user gets a toast and no dialog is shown.
        if (houseBean == null) {
            showToast("当前未绑定房屋");
            return;
        }

        new ImageTipDialog(this, false)
                .setSrc(R.mipmap.ic_tip_unbind)
                .setTitle("是否解绑家庭 " + houseBean.getHouseName() + "?")
                .setMessage("")
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                        unbindHouse();
                    }
                })
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new ImageTipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .show();
    }

    //解绑家庭
    private void unbindHouse() {
        // Being offline blocks unbinding only when the account is authorized; an unauthorized
        // account goes ahead offline.
        if (!NetworkUtils.isNetworkAvailable(getApplication()) && pref.getIsAuthorize()) {
            showToast(getString(com.ixdavo.base.R.string.net_error));
            return;
        }
        showLoading();
        // The unbindHouseNew path is chosen only when the account is unauthorized and the house
        // role type is non-zero. For example, an authorized account always uses unbindHouse,
        // whatever its role. Both observers hide the unbind button when the LiveData emits.
        if (!pref.getIsAuthorize() && viewModel.getHouseBean().getRoleType() != 0) {
            viewModel.unbindHouseNew().observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    binding.tvUnbind.setVisibility(View.GONE);
                }
            });
        } else {
            viewModel.unbindHouse().observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void unused) {
                    binding.tvUnbind.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 提示是否退出当前账号
     */
    private void showLogoutDialog() {
        new ImageTipDialog(this, false)
                .setSrc(R.mipmap.ic_tip_logout)
                .setTitle("是否退出当前账号？")
                .setMessage("")
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new ImageTipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick() {
                        logout();
                    }
                })
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new ImageTipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .show();
    }

    /**
     * Public entry that hands logout to the view model, with this activity passed as context.
     */
    public void logout() {
        viewModel.logoutRequest(this);
    }

    //region 发送数据至服务器
    private void showSyncToServiceDialog() {
        new TipDialog(this)
                .cancelable(true)
                .setTitle("上传数据")
                .setMessage("同步数据至服务器后，将会覆盖服务器原有的数据，是否开始同步？")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener("同步", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        viewModel.pushToService();
                    }
                })
                .show();
    }

    private void syncDataToServer() {
        showLoading();
        // The library token is verified first. Success hides loading and opens the house sync
        // screen; failure hides loading and shows the server's message.
        AppInitManager.getInstance().checkBuildLibToken(viewModel.httpModel, new ObserverCallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean data) {
                hideLoading();
                HouseSyncActivity.open(SettingActivity.this);
            }

            @Override
            public void onFail(String errorId, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }
    //endregion

    //region 拉取服务器数据至本地
    private void showSyncFromServiceDialog() {
        new TipDialog(this)
                .cancelable(true)
                .setTitle("拉取数据")
                .setMessage("拉取服务端数据后，将会覆盖本地原有的数据，是否开始拉取？")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener("拉取", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        pullDataFromServer();
                    }
                })
                .show();
    }

    private void pullDataFromServer() {
        showLoading();
        // On success loading stays visible here and pullFromService runs next; only the failure
        // path hides it in this method.
        AppInitManager.getInstance().checkBuildLibToken(viewModel.httpModel, new ObserverCallback<AccountBean>() {
            @Override
            public void onSuccess(AccountBean data) {
                viewModel.pullFromService();
            }

            @Override
            public void onFail(String errorId, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }
    //endregion

    //region 发送数据至网关
    private void showSyncToGatewayDialog() {
        new TipDialog(this)
                .cancelable(true)
                .setTitle("同步至网关")
                .setMessage("是否同步数据至网关？")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener("同步", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        // The gateway is checked again when the user confirms, in addition to the
                        // check made before this dialog opened.
                        if (!viewModel.hasGateway()) {
                            showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                            return;
                        }
                        // A null GwSdkInfo means the gateway could not be read: loading is hidden
                        // and a connection note shown. Otherwise the read info is passed on to
                        // syncToGateway.
                        viewModel.readSdkInfo().observe(SettingActivity.this, new Observer<GwSdkInfo>() {
                            @Override
                            public void onChanged(GwSdkInfo gwSdkInfo) {
                                if (gwSdkInfo != null) {
                                    viewModel.syncToGateway(gwSdkInfo);
                                } else {
                                    hideLoading();
                                    showNoteDialog("网关连接失败，请检查网关设备");
                                }
                            }
                        });
                    }
                })
                .show();
    }

    private void showSyncToGWBackupDialog() {
        new TipDialog(this)
                .cancelable(true)
                .setTitle("备份数据至网关")
                .setMessage("是否备份数据至网关？")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener("同步", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        if (!viewModel.hasGateway()) {
                            showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                            return;
                        }
                        viewModel.readSdkInfo().observe(SettingActivity.this, new Observer<GwSdkInfo>() {
                            @Override
                            public void onChanged(GwSdkInfo gwSdkInfo) {
                                if (gwSdkInfo != null) {
                                    // Backup needs two things in order: a readable gateway, then
                                    // checkNewBuilderVersion returning true. A gateway that is
                                    // reachable but too old hides loading and shows a toast.
                                    if (!viewModel.checkNewBuilderVersion()) {
                                        hideLoading();
                                        showToast("网关版本过低，没有备份功能！");
                                    } else viewModel.syncToGWBackup(gwSdkInfo);
                                } else {
                                    hideLoading();
                                    showNoteDialog("网关连接失败，请检查网关设备");
                                }
                            }
                        });
                    }
                })
                .show();
    }
    //endregion

    //region 拉取网关设备至本地
    private void showPullGatewayDeviceDialog() {
        new TipDialog(this)
                .cancelable(true)
                .setTitle("提示")
                .setMessage("拉取网关设备数据")
                .setNegativeListener("取消", new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener("拉取", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        // No hasGateway check is made at confirm time here; the gateway check in
                        // onClick is the only guard. Loading is hidden before either branch, and a
                        // successful read opens the device list screen with its boolean flag set
                        // to true.
                        viewModel.readSdkInfo().observe(SettingActivity.this, new Observer<GwSdkInfo>() {
                            @Override
                            public void onChanged(GwSdkInfo gwSdkInfo) {
                                hideLoading();
                                if (gwSdkInfo != null) {
                                    AddDeviceListActivity.open(SettingActivity.this, null, null, true);
                                } else {
                                    showNoteDialog("网关连接失败，请检查网关设备");
                                }
                            }
                        });
                    }
                })
                .show();
    }
    //endregion
}
