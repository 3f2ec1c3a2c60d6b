/*
 * Drives the WeChat sign-in, bind and unbind flows for one activity and reports results to a
 * LoginCallback. login and bind store the activity and callback. request then registers with the
 * WeChat SDK if needed, sends an authorization request and installs a listener on the
 * WechatLoginManager singleton. The auth code from that listener goes through getAccessToken, and
 * checkWxRegister then asks the server whether the WeChat account is registered. For login this
 * leads either to getUserInfo and loginWeChat or to the registration page; for bind it leads
 * either to an already-bound notice or to bind followed by getUserInfo. Each network call is
 * registered with its repository, and release clears both repositories and drops the broadcast
 * receiver and the API handle.
 */
package com.ixdavo.same.ui.login.third.factory;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.WeChatRepository;
import com.ixdavo.same.ui.login.RegisterThirdPartyActivity;
import com.ixdavo.same.ui.login.third.WechatLoginManager;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.bean.WeChatTokenBean;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.loading.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLogin implements ThirdPartyLogin {

    private static final String TAG = "WechatLogin";

    private Activity mActivity;
    private LoginCallback mLoginCallback;
    /**
     * Set by request and read by the async callbacks to choose the login or bind branch. A new
     * request overwrites it.
     */
    private EventType mEventType;
    /**
     * Filled by getAccessToken. checkWxRegister, getUserInfo, loginWeChat, register and bind all
     * read the openid, unionid or token from it, so it must be set before any of them runs.
     */
    private WeChatTokenBean mWeChatTokenBean;
    private WeChatRepository wxRepository = new WeChatRepository();
    private HttpRepository mHttpRepository = new HttpRepository();
    /**
     * These are public static, so the values are shared by all instances. ACCESS_TOKEN is updated
     * on each successful token fetch, and APP_ID and APP_SECRET by registerToWeChat.
     */
    public static String ACCESS_TOKEN = "";
    public static String APP_ID = "";
    public static String APP_SECRET = "";
    /**
     * Created lazily by registerToWeChat and set back to null by release, so the next request
     * registers again.
     */
    private IWXAPI api;
    private BroadcastReceiver mReceiver;
    /**
     * The context the receiver was registered on, kept because unregistering has to use the same
     * context.
     */
    private Context mReceiverContext;
    private LoadingDialog loadingDialog;
    /**
     * Created by the first successful getUserInfo and reused after that. getLoginUser and the
     * callbacks hand it out, and it is null until then.
     */
    private ThirdUserBean mThirdUserBean;

    @Override
    public void login(Activity context, LoginCallback loginCallback) {
        this.mActivity = context;
        this.mLoginCallback = loginCallback;
        ILogger.i(TAG, "login: ");
        // request records EVENT_LOGIN so that later server replies follow the login branch.
        request(mActivity, EventType.EVENT_LOGIN);
    }

    @Override
    public void logout(Activity context) {

    }

    @Override
    public void bind(Activity context, LoginCallback loginCallback) {
        this.mActivity = context;
        this.mLoginCallback = loginCallback;
        ILogger.i(TAG, "bind: ");
        request(mActivity, EventType.EVENT_BIND);
    }

    @Override
    public void unbind(Activity context, LoginCallback loginCallback) {
        mActivity = context;
        mLoginCallback = loginCallback;
        // Unbind needs no WeChat authorization and goes straight to the server through the private
        // overload.
        unbind(context);
    }

    @Override
    public ThirdUserBean getLoginUser() {
        return mThirdUserBean;
    }

    /**
     * Ends this instance's work: calls onCleared on both repositories, drops the refresh receiver
     * and nulls the API handle, so a later request creates a new handle.
     */
    public void release() {
        if (wxRepository != null) {
            wxRepository.onCleared();
        }

        if (mHttpRepository != null) {
            mHttpRepository.onCleared();
        }

        unregisterWeChatReceiver();
        api = null;
    }

    private void unregisterWeChatReceiver() {
        if (mReceiver != null && mReceiverContext != null) {
            try {
                mReceiverContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                // Android throws IllegalArgumentException when the receiver is not registered on
                // that context; here it is only logged.
                ILogger.i(TAG, "unregisterWeChatReceiver: " + e.getMessage());
            }
        }
        // The fields are cleared even if unregistering failed, so a second call does nothing.
        mReceiver = null;
        mReceiverContext = null;
    }

    /**
     * Reads the app id and secret from config entries 0 and 1. request calls this when no API has
     * been created yet. The receiver registers the app again whenever WeChat broadcasts a refresh.
     */
    public void registerToWeChat(Activity activity) {
        // 注册到微信
        APP_ID = ConfigManager.getWechatConfig()[0];
        APP_SECRET = ConfigManager.getWechatConfig()[1];
        api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        api.registerApp(APP_ID);
        // Drops any earlier receiver first, so this object holds at most one refresh receiver.
        unregisterWeChatReceiver();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // Reads api when the broadcast arrives. release unregisters this receiver before
                // setting api to null.
                api.registerApp(APP_ID);
            }
        };
        activity.registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        mReceiver = receiver;
        mReceiverContext = activity;
    }

    private void request(Activity activity, EventType eventType) {
        mEventType = eventType;
        // After this check api is non-null, because registerToWeChat assigns it before the
        // installed check uses it.
        if (api == null) {
            registerToWeChat(activity);
        }
        // Without WeChat installed, no request is sent and no listener is set; the user only sees
        // a toast.
        if (api.isWXAppInstalled()) {
            //创建第三方请求登录的实体类
            SendAuth.Req req = new SendAuth.Req();
            //获取用户信息
            req.scope = "snsapi_userinfo";
            // The snsapi_userinfo scope set above lets the token be used later for getUserInfo.
            // The state is a fixed string.
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
            //设置微信登录监听器
            WechatLoginManager.getInstance().setLoginListener(new WechatLoginManager.OnWechatLoginListener() {
                @Override
                public void onSuccess(String code) {
                    ILogger.i(TAG, "onSuccess: 授权成功");
                    // The auth code from WeChat starts the token step.
                    getAccessToken(code);
                }

                @Override
                public void onRegister(boolean isSuccess) {
                    ILogger.i(TAG, "onRegister: 注册回调，isSuccess = " + isSuccess);
                    // On a successful registration the server check runs again and reuses
                    // mWeChatTokenBean from the earlier token fetch, so it depends on
                    // getAccessToken having succeeded.
                    if (isSuccess) {
                        showLoading();
                        checkWxRegister();
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    ILogger.i(TAG, "onFailed: 授权失败，errorCode=" + errorCode + ";errorMsg=" + errorMsg);
                    // Failures only show the message; mLoginCallback is not called.
                    showToast(errorMsg);
                }
            });
        } else {
            ILogger.i(TAG, "request: 请先安装微信");
            showToast(activity.getString(R.string.please_install_wechat));
        }
    }

    /**
     * 第一步：通过code获取微信的access_token
     */
    private void getAccessToken(String code) {
        ILogger.i(TAG, "getAccessToken: ");
        // The loading dialog stays up through the following steps until one of them calls
        // hideLoading.
        showLoading();
        ObserverCallback observerCallback = wxRepository.getAccessToken(code)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<WeChatTokenBean>() {
                    @Override
                    public void onSuccess(WeChatTokenBean tokenBean) {
                        ILogger.i(TAG, "getAccessToken: onSuccess");
                        // The token is stored both in the shared static and in mWeChatTokenBean,
                        // which the later steps read.
                        ACCESS_TOKEN = tokenBean.getAccess_token();
                        mWeChatTokenBean = tokenBean;
                        // 第二步：检查服务器，微信是否被绑定过
                        checkWxRegister();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ILogger.i(TAG, "getAccessToken: onFail，code = " + errCode + ";errorMsg = " + errMsg);
                        hideLoading();
                        showToast(errMsg);
                    }
                });
        // Registered with wxRepository, on which release calls onCleared.
        wxRepository.addCallback(observerCallback);
    }

    /**
     * 检查服务器，微信是否被绑定过
     */
    private void checkWxRegister() {
        ILogger.i(TAG, "checkWxRegister: 检查服务器，微信是否被绑定过");
        // Asks the server whether this unionid is already registered for the WeChat login type.
        ObserverCallback callback = mHttpRepository.checkThirdRegister(LoginType.LOGIN_WECHAT.getType(), mWeChatTokenBean.getUnionid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // If the reply has no data key, neither branch runs and the loading dialog
                        // is left as it is.
                        if (jsonObject.containsKey("data")) {
                            boolean isRegister = jsonObject.getBooleanValue("data");
                            ILogger.i(TAG, "checkThirdRegister: isRegister = " + isRegister);
                            if (mEventType == EventType.EVENT_LOGIN) {
                                if (isRegister) {
                                    // 第三步：获取微信用户信息
                                    getUserInfo();
                                } else {
                                    // The dialog is hidden before going to the registration page,
                                    // since that path makes no further request here.
                                    hideLoading();
                                    // 第三步：走微信注册
                                    register();
                                }
                            } else if (mEventType == EventType.EVENT_BIND) {
                                if (isRegister) {
                                    hideLoading();
                                    // An already registered account in bind mode still reports
                                    // onBindSuccess, passing the current mThirdUserBean, which is
                                    // filled only if getUserInfo ran earlier on this instance.
                                    showToast("已被绑定");
                                    if (mLoginCallback != null) {
                                        mLoginCallback.onBindSuccess(mThirdUserBean);
                                    }
                                } else {
                                    // Otherwise the dialog stays up while bind runs and then
                                    // getUserInfo.
                                    bind();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ILogger.i(TAG, "checkThirdRegister: onFail，code = " + errCode + ";errorMsg = " + errMsg);
                        hideLoading();
                        showToast(errMsg);
                    }
                });

        mHttpRepository.addCallback(callback);
    }

    private void getUserInfo() {
        ILogger.i(TAG, "getUserInfo: ");
        ObserverCallback callback = wxRepository.getUserInfo(mWeChatTokenBean.getOpenid(), mWeChatTokenBean.getAccess_token())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<ThirdUserBean.WeChatUserBean>() {
                    @Override
                    public void onSuccess(ThirdUserBean.WeChatUserBean weChatUserBean) {
                        // One ThirdUserBean is reused across calls, and only its WeChat part is
                        // replaced.
                        if (mThirdUserBean == null) {
                            mThirdUserBean = new ThirdUserBean();
                        }
                        mThirdUserBean.setWeChatUserBean(weChatUserBean);
                        // In bind mode the profile fetch is the last step, and the returned
                        // errcode is not checked.
                        if (mEventType == EventType.EVENT_BIND) {
                            hideLoading();
                            showToast(ResourceUtil.getString(R.string.bind_success));
                            if (mLoginCallback != null) {
                                mLoginCallback.onBindSuccess(mThirdUserBean);
                            }
                            return;
                        }
                        // An errcode of 0 continues to the server login; any other value shows
                        // errmsg and stops the flow.
                        if (weChatUserBean.getErrcode() == 0) {
                            // 第四步: 微信登录
                            loginWeChat();
                        } else {
                            ILogger.i(TAG, "getUserInfo: onSuccess，" + weChatUserBean.getErrmsg());
                            hideLoading();
                            showToast(weChatUserBean.getErrmsg());
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ILogger.i(TAG, "getUserInfo: onFail，code = " + errCode + ";errorMsg = " + errMsg);
                        hideLoading();
                        showToast(errMsg);
                    }
                });

        wxRepository.addCallback(callback);
    }

    /**
     * 微信登录
     */
    private void loginWeChat() {
        ILogger.i(TAG, "loginWeChat: 登录");
        ObserverCallback callback = mHttpRepository.loginWeChat(mWeChatTokenBean.getUnionid(), mWeChatTokenBean.getOpenid(), mWeChatTokenBean.getAccess_token())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<AccountBean>() {
                    @Override
                    public void onSuccess(AccountBean accountBean) {
                        hideLoading();
                        // Login info is saved before the callback fires, so the caller sees it
                        // already stored.
                        LoginHelper.saveLoginInfo(accountBean);
                        ILogger.i(TAG, "loginWeChat: onSuccess，登录成功");
                        if (mLoginCallback != null) {
                            // Passes the profile from getUserInfo, because in the login flow
                            // loginWeChat is reached only from getUserInfo's success branch.
                            mLoginCallback.onLoginSuccess(mThirdUserBean);
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ILogger.i(TAG, "loginWeChat: onFail，登录失败，code = " + errCode + ";errorMsg = " + errMsg);
                        hideLoading();
                        showToast(errMsg);
                    }
                });

        mHttpRepository.addCallback(callback);
    }

    /**
     * 未注册，走注册流程
     */
    private void register() {
        ILogger.i(TAG, "register: 注册页");
        // Passes the openid, token and unionid to RegisterThirdPartyActivity. No LoginCallback
        // method is called on this path.
        RegisterThirdPartyActivity.open(mActivity, LoginType.LOGIN_WECHAT.getType(), mWeChatTokenBean.getOpenid(),
                mWeChatTokenBean.getAccess_token(), mWeChatTokenBean.getUnionid());
    }

    /**
     * 绑定
     */
    private void bind() {
        ILogger.i(TAG, "bind: 绑定");
        // Links the WeChat account to the current user on the server, using its openid, token and
        // unionid.
        ObserverCallback callback = mHttpRepository.bindThirdUser(LoginType.LOGIN_WECHAT.getType(),
                        mWeChatTokenBean.getOpenid(), mWeChatTokenBean.getAccess_token(), mWeChatTokenBean.getUnionid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse jsonObject) {
                        // After binding, getUserInfo runs in bind mode, fetches the profile and
                        // reports onBindSuccess.
                        ILogger.i(TAG, "bindThirdUser: onSuccess，绑定成功");
                        // 获取用户信息
                        getUserInfo();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ILogger.i(TAG, "bindThirdUser: onFail，绑定失败，code = " + errCode + ";errorMsg = " + errMsg);
                        hideLoading();
                        showToast(errMsg);
                    }
                });

        mHttpRepository.addCallback(callback);
    }

    /**
     * 解绑
     */
    private void unbind(Activity activity) {
        // The dialog uses the mActivity set by the public unbind. This path never needs a WeChat
        // token.
        showLoading();
        ObserverCallback callback = mHttpRepository.unbindThirdUser(1)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse jsonObject) {
                        ILogger.i(TAG, "bindThirdUser: onSuccess，解绑成功");
                        hideLoading();
                        showToast(activity.getString(R.string.unbind_success));
                        if (mLoginCallback != null) {
                            mLoginCallback.onUnBindSuccess();
                        }
                        // After the callback, the login screen is opened through LoginHelper using
                        // the application instance rather than the activity.
                        LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        ILogger.i(TAG, "unbindThirdUser: onFail，解绑失败，code = " + errCode + ";errorMsg = " + errMsg);
                        hideLoading();
                        showToast(errMsg);
                    }
                });

        mHttpRepository.addCallback(callback);
    }

    /*------------------------------------------------------ common ----------------------------------------------*/

    /**
     * 加载数据
     */
    protected void showLoading() {
        // Defaults are empty text, a cancelable dialog and no countdown.
        showLoading("", true, 0, false, null);
    }

    /**
     * 加载数据
     */
    protected void showLoading(String msg, boolean cancelable, long countTime, boolean isShowCount, final LoadingDialog.OnLoadingDialogCallback callback) {
        if (mActivity == null) {
            return;
        }
        // The dialog is built once and reused while it exists, so cancelable only takes effect
        // when a new dialog is created. hideLoading clears it, so the next call builds a fresh
        // one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity, cancelable);
        }
        loadingDialog.setCountTime(countTime);
        // The countdown callback is wired only when countTime is positive. With 0, as the default
        // overload passes, isShowCount and callback are ignored.
        if (countTime > 0) {
            loadingDialog.setShowCount(isShowCount);
            if (callback != null) {
                loadingDialog.setCallback(new LoadingDialog.OnLoadingDialogCallback() {
                    @Override
                    public void onCountTick(int seconds) {
                        callback.onCountTick(seconds);
                    }
                });
            }
        }
        // Replaces any earlier dismiss listener with one that does nothing.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Repeated calls while the dialog is showing only update its text, so overlapping steps
        // share one dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setLoadText(msg);
    }

    /**
     * 加载完成
     */
    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoading builds a new
        // dialog for the current mActivity.
        loadingDialog = null;
    }

    protected void showToast(String msg) {
        Toast.showSafe(msg);
    }

}
