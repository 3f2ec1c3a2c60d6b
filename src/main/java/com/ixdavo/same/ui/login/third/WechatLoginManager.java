/*
 * Holds one process-wide WeChat login listener and turns WeChat SDK responses into calls on it. A
 * WechatLogin request installs its listener with setLoginListener. Whoever receives the SDK
 * response passes it to onResp, which maps the error code to onSuccess with the auth code, or to
 * onFailed with an ErrorCode value and a message. onRegister forwards a registration result to the
 * same listener.
 */
package com.ixdavo.same.ui.login.third;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.login.third.factory.ErrorCode;
import com.ixdavo.utils.ResourceUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WechatLoginManager {

    private static final String TAG = "WechatLoginManager";

    /**
     * Created lazily by getInstance and shared by every caller, so each setLoginListener call
     * replaces the previous listener.
     */
    private static WechatLoginManager instance;

    private OnWechatLoginListener mLoginListener;

    public static WechatLoginManager getInstance() {
        if (instance == null) {
            synchronized (WechatLoginManager.class) {
                if (instance == null) {
                    instance = new WechatLoginManager();
                }
            }
        }
        return instance;
    }

    public void setLoginListener(OnWechatLoginListener listener) {
        this.mLoginListener = listener;
    }

    public void onResp(BaseResp baseResp) {
        ILogger.i(TAG, "onResp: errCode=" + baseResp.errCode);
        String code;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //发送成功
                code = ((SendAuth.Resp) baseResp).code;
                if (mLoginListener != null) {
                    mLoginListener.onSuccess(code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                if (mLoginListener != null) {
                    mLoginListener.onFailed(ErrorCode.USER_CANCEL, getString(R.string.cancel_authorization));
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送拒绝
                if (mLoginListener != null) {
                    mLoginListener.onFailed(ErrorCode.USER_REFUSE, getString(R.string.refuse_authorization));
                }
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                //不支持错误
                if (mLoginListener != null) {
                    mLoginListener.onFailed(ErrorCode.UNSUPPORT, getString(R.string.unsupported));
                }
                break;
            default:
                //发送返回
                if (mLoginListener != null) {
                    // Codes without their own case report UNKNOWN, with the SDK's errStr as the
                    // message.
                    mLoginListener.onFailed(ErrorCode.UNKNOWN, baseResp.errStr);
                }
                break;
        }
    }

    public void onRegister(boolean isSuccess) {
        if (mLoginListener != null) {
            mLoginListener.onRegister(isSuccess);
        }
    }

    public interface OnWechatLoginListener {

        void onSuccess(String code);

        void onRegister(boolean isSuccess);

        void onFailed(int errorCode, String errorMsg);
    }

    /**
     * Looks up a localized string through ResourceUtil and formats it with args.
     */
    private String getString(int id, Object... args) {
        return ResourceUtil.getString(id, args);
    }

}
