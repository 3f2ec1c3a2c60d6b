/*
 * Shared gateway-binding flow for scan handlers. scanGateway checks the current house and member
 * role. checkGatewayBind then fills the static GatewayBindData fields, either locally when
 * SameConfig.IS_BUILD is set or from the server's checkGatewayBind response, and toBindGateway
 * opens the add-gateway guide. Subclasses supply the scanned udid and can keep earlier
 * GatewayBindData by overriding isAutoResetGatewayBindData. The next-step callback given to
 * scanGateway is kept in mOnScanNextCallback and is later told onHandle when this handler takes
 * the code, or onNext when it does not.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.add.AddGatewayGuideActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.house.AddHouseActivity;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Router;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class GatewayHandler extends ScanHandler {

    /**
     * One repository instance per handler; checkGatewayBind hands each subscription to it through
     * addCallback.
     */
    protected final HttpRepository httpRepository = new HttpRepository();
    /**
     * 本地仓库
     */
    protected final LocalRepository localRepository = new LocalRepository();
    protected SingleLiveData<Boolean> liveData = new SingleLiveData<>();

    /**
     * 扫描网关处理逻辑
     * @param activity
     * @param udid 网关udid
     * @param onScanNextCallback 网关验证前的回调，是否继续执行返回当前页面逻辑
     */
    protected void scanGateway(Activity activity, String udid, ScanHandlerFactory.OnScanNextCallback onScanNextCallback) {
        // Stored before any check, so checkGatewayBind and its asynchronous callbacks read the
        // same callback; a null value turns those notifications off.
        this.mOnScanNextCallback = onScanNextCallback;
        // Outside build mode a selected house (id above 0) is required; otherwise a toast plus an
        // add-house dialog end the flow.
        if (!SameConfig.IS_BUILD) {
            //用户有几栋房屋，查询有效的工程房屋，【当前用户是工程模式，就按正常逻辑】
            if (AppPref_.getInstance().getHouseId() <= 0) {
                showToast(activity.getString(R.string.please_add_family_first));
                showAddHouseDialog(activity);
                return;
            }
        }
        // Returns before any binding work when isNormalMember() reports true.
        if (isNormalMember()) {
            return;
        }
        checkGatewayBind(activity, udid);
    }

    /**
     * 普通用户登录，如何查询工程账号下有几栋房子，且有效
     * 判断本地是否存在有效工程房子
     * @return
     */
    private List<HouseBean> loadBuilderHouseList() {
        // Keeps only houses whose isNewBuilder() is true. A null or empty list gives an empty,
        // non-null result, so callers can read size() without a null check.
        List<HouseBean> houseList = localRepository.getHouseList();
        List<HouseBean> houseBeans = new ArrayList<>();
        if (houseList == null || houseList.size() == 0) {
            return houseBeans;
        }

        for (HouseBean houseBean : houseList) {
            if (houseBean.isNewBuilder()) {
                houseBeans.add(houseBean);
            }
        }
        return houseBeans;
    }

    private boolean hasHouse() {
        List<HouseBean> houseBeans = loadBuilderHouseList();
        return houseBeans.size() > 0;
    }

    /**
     * 检测本地数据库是否存在网关，防止用户首先进入绑定流程扫码成功，再理发家庭绑定网关getHouseList有缓存数据
     * AppPref有缓存，但是数据库已经没有网关或手机返回键
     * 判断主网关的方式：判断iot信息和数据库中是否存在网关，网关是否为主网关
     * @return true：本地有主网关，false：本地无主网关
     */
    private boolean hasMainGw() {
        // Returns true only when the stored IoT config has a gateway and the database holds a main
        // gateway for the current house. If the config has a gateway but the database has none,
        // the stored config is removed as a side effect, so later calls also return false.
        IotConfigBean iotConfigBean = AppPref_.getInstance().getIotConfigBean();
        if (iotConfigBean != null) {
            if (iotConfigBean.hasGateway()) {
                if (localRepository.getMainGateway(AppPref_.getInstance().getHouseId()) == null) {
                    AppPref_.getInstance().removeIotConfigBean();
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 检测网关是否绑定 或 判断是子网关[是否存在主网关信息]
     * @param udid 网关udid
     */
    protected void checkGatewayBind(Activity activity, String udid) {
        // Subclasses that return false keep the values they set before this call, such as padIp in
        // CentralPadBindHandler.
        if (isAutoResetGatewayBindData()) {
            GatewayBindData.reset();
        }
        // In build mode no request is made. The code is classified locally and then either routed
        // to house creation or passed back through onNext with an empty message.
        if (SameConfig.IS_BUILD) {
            // udid here is the raw scanned value; isGatewayQrcode decides which values count as
            // gateways.
            boolean isGatewayQrcode = isGatewayQrcode(udid);
            if (isGatewayQrcode) {
                if (mOnScanNextCallback != null) {
                    mOnScanNextCallback.onHandle(this);
                }
                GatewayBindData.udid = udid;
                //为了防止用户进入绑定流程，已经绑定过
                boolean gatewayByIeee = localRepository.isExistGatewayByIeee(udid);
                if (gatewayByIeee) {
                    //已经存在，取出其余对应网关的家庭名称
                    String houseName = localRepository.getRealDeviceHouseName(udid);
                    if (TextUtils.isEmpty(houseName)) {
                        showToast(ResourceUtil.getString(R.string.tip_re_scan_code));
                    } else {
                        String formatString = ResourceUtil.getString(R.string.format_gw_bind_in_house,houseName);
                        showToast(formatString);
                    }
                    return;
                }
                List<HouseBean> houseBeans = loadBuilderHouseList();
                // With no builder house, the add-house page opens directly with the udid;
                // otherwise the user chooses in createHouse.
                if (houseBeans.size() <= 0) {
                    AddHouseActivity.open(activity, udid);
                } else {
                    createHouse(activity, udid);
                }
                return;
            }

            if (mOnScanNextCallback != null) {
                mOnScanNextCallback.onNext("");
            }
            return;
        }
        // Loading stays visible until toBindGateway or one of the failure paths hides it.
        showLoading(activity);
        ObserverCallback<BaseResponse<GatewayBean>> callback = httpRepository
                .checkGatewayBind(udid)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GatewayBean> baseResponse) {
                        // onHandle fires for every successful response, even when the data is null
                        // and nothing else happens.
                        if (mOnScanNextCallback != null) {
                            mOnScanNextCallback.onHandle(GatewayHandler.this);
                        }
                        GatewayBean gateway = baseResponse.getData();
                        if (gateway != null) {
                            long houseId = AppPref_.getInstance().getHouseId();

                            GatewayBindData.udid = udid;
                            GatewayBindData.hasDevice = gateway.isHasDevice();
                            GatewayBindData.isSupportWiFi = gateway.getIsSupportWiFi();
                            String limit = gateway.getLimit();
                            // An unparsable limit only prints the stack trace and leaves
                            // GatewayBindData.limit at whatever value it held before.
                            if (!TextUtils.isEmpty(limit)) {
                                try {
                                    GatewayBindData.limit = Integer.parseInt(limit);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                //这里对gatewayBean.getMode()做转换操作，把非数组类型的数据转成数组类型
                                String[] mode = JSONObject.parseObject(gateway.getMode(), String[].class);
                                GatewayBindData.mode = Arrays.asList(mode);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            IotConfigBean iotConfigBean = AppPref_.getInstance().getIotConfigBean();
                            if (iotConfigBean == null) {
                                iotConfigBean = new IotConfigBean();
                            }
                            // The gateway counts as a sub-gateway only when a house is selected
                            // and the stored IoT config already has a gateway. Example: houseId 12
                            // with such a config gives true and skips the block below. houseId 0
                            // gives false, so the gateway rows of house 0 are deleted and the new
                            // gateway's IoT name, product key and secret are saved as the main
                            // gateway's.
                            GatewayBindData.isSubGateway = houseId > 0 && iotConfigBean.hasGateway();

                            if (!GatewayBindData.isSubGateway) {
                                //主网关被重置，则删除该房间所有网关
                                List<RealDeviceBean> gateways = localRepository.getGatewayList(houseId);
                                if (gateways != null && gateways.size() > 0) {
                                    localRepository.deleteRealDeviceList(gateways);
                                }
                                //设置主网关Iot信息
                                iotConfigBean.setGwIotName(gateway.getIotDeviceName());
                                iotConfigBean.setGwIotProductKey(gateway.getIotProductKey());
                                iotConfigBean.setGwIotSecret(gateway.getIotDeviceSecret());
                                //保存Iot信息
                                AppPref_.getInstance().putIotConfigBean(iotConfigBean);
                            }
                            //跳转去添加网关
                            toBindGateway(activity);
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        // && binds tighter than ||, so this is true for error code "054" on its
                        // own, or for a non-empty message containing "udid".
                        if ("054".equals(errorCode) || !TextUtils.isEmpty(errorMsg) && errorMsg.contains("udid")) {
                            //网关不存在
                            if (GatewayHandler.this instanceof ScanGatewayHandler) {
                                if (mOnScanNextCallback != null) {
                                    mOnScanNextCallback.onNext(errorMsg);
                                }
                                return;
                            }
                        }
                        showToast(errorMsg);
                    }
                });
        // subscribeWith returns the same observer it subscribed, and that observer is handed to
        // the repository here.
        httpRepository.addCallback(callback);
    }

    /**
     * 创建家庭和绑定网关扫码流程
     * @param mActivity
     */
    private void createHouse(Activity mActivity,String udid) {
        // Menu order matters: the click handler maps position 0 to creating a house and position 1
        // to binding directly.
        List<MenuItem<String>> dataList = new ArrayList<>();
        dataList.add(new MenuItem<>(mActivity.getString(R.string.gw_create_family)));
        dataList.add(new MenuItem<>(mActivity.getString(R.string.gw_bind_gateway)));
        ListDialog<String> listDialog = new ListDialog<>(mActivity, mActivity.getString(R.string.gw_tip_scan_gateway));
        listDialog.setList(dataList).setOnMenuClickListener(new OnMenuClickListener<String>() {
            @Override
            public void onClick(int position, MenuItem<String> data) {
                if (position == 0) {
                    AddHouseActivity.open(mActivity, udid);
                } else if (position == 1) {
                    //配置绑定数据属性
                    GatewayBindData.hasDevice = false;
                    GatewayBindData.isSupportWiFi = -1;
                    GatewayBindData.isSubGateway = hasMainGw();
                    // hasHouse rechecks the builder houses at click time; if none remain, the
                    // add-house page opens instead.
                    if (hasHouse()) {
                        if (!GatewayBindData.isSubGateway) {
                            // As in the server path, binding a main gateway first deletes every
                            // gateway row of the current house.
                            long houseId = AppPref_.getInstance().getHouseId();
                            //主网关被重置，则删除该房间所有网关
                            List<RealDeviceBean> gateways = localRepository.getGatewayList(houseId);
                            if (gateways != null && gateways.size() > 0) {
                                localRepository.deleteRealDeviceList(gateways);
                            }
                        }
                        //跳转到添加网关
                        toBindGateway(mActivity);
                        return;
                    } else {
                        AddHouseActivity.open(mActivity, udid);
                    }
                }
            }
        }).show();
    }

    /**
     * 绑定网关
     */
    private void toBindGateway(Activity activity) {
        //主网关
        if (!GatewayBindData.isSubGateway) {
            //开启IOT服务
            IotService.open(activity);
        }
        //隐藏加载框
        hideLoading();
        //跳转到添加网关
        AddGatewayGuideActivity.open(activity);
    }

    /**
     * Cancel does nothing; confirm opens the add-house page that JumpPageHelper names, through
     * Router.
     */
    protected void showAddHouseDialog(Activity activity) {
        new TipDialog(activity).cancelable(true)
                .setMessage(activity.getString(R.string.please_add_family_first))
                .setNegativeListener(activity.getString(R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener(activity.getString(R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... id) {
                        Router.openActivity(activity, JumpPageHelper.PagePath.getAddHouseAcClassName(), true);
                    }
                })
                .show();
    }

    /**
     * 判断是否为网关二维码
     * @param qrcode 二维码值
     * @return true：网关二维码 false：非网关二维码
     */
    private boolean isGatewayQrcode(String qrcode) {
        if (qrcode.contains("ixdavo://") || qrcode.contains("dnk://")) {
            if (qrcode.contains("login") || qrcode.contains("bindGateway")) {
                return true;
            }
            if (qrcode.contains("ixdavo://") && !qrcode.startsWith("ixdavo://")) {
                return false;
            }
            if (qrcode.contains("dnk://") && !qrcode.startsWith("dnk://")) {
                return false;
            }
        } else {
            //内容只有mac或sn序列号
            return qrcode.length() == 24 && isHexString(qrcode);
        }
        return false;
    }

    /**
     * Null or empty input returns false, because the pattern needs at least one hex digit.
     */
    public static boolean isHexString(String udid) {
        if (udid == null) {
            return false;
        }
        return udid.matches("^[0-9A-Fa-f]+$");
    }

    /**
     * 设置子类自动重置网关绑定数据
     * @return true：自动重置网关绑定数据 false：不自动重置网关绑定数据
     */
    public boolean isAutoResetGatewayBindData() {
        // By default GatewayBindData is reset at the start of checkGatewayBind.
        return true;
    }

}
