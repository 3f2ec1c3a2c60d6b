/*
 * Lists the kinds of scan code, each tied to the handler class that processes it.
 * ScanHandlerFactory asks a constant for a new handler. When no types are requested, the factory
 * builds its chain from values(), so the declaration order here is the order in which handlers are
 * tried, with UNDEFINED last.
 */
package com.ixdavo.same.scan;

import com.ixdavo.same.scan.handler.BindGatewayHandler;
import com.ixdavo.same.scan.handler.BuilderAuthorizeHandler;
import com.ixdavo.same.scan.handler.CentralPadBindHandler;
import com.ixdavo.same.scan.handler.FindPhoneHandler;
import com.ixdavo.same.scan.handler.PadLoginHandler;
import com.ixdavo.same.scan.handler.ScanGatewayHandler;
import com.ixdavo.same.scan.handler.ScanHandler;
import com.ixdavo.same.scan.handler.SearchGatewayHandler;
import com.ixdavo.same.scan.handler.ShareHomeHandler;
import com.ixdavo.same.scan.handler.TempKeyHandler;
import com.ixdavo.same.scan.handler.TpLinkHandler;
import com.ixdavo.same.scan.handler.UndefinedHandler;
import com.ixdavo.same.scan.handler.YsCameraHandler;

/**
 * 扫码类型定义，用于处理直接调用扫码回调
 */
public enum ScanType {

    /**
     * 分享码
     */
    SCAN_SHARE_HOME(ShareHomeHandler.class),

    /**
     * 找回手机号
     */
    SCAN_FIND_PHONE(FindPhoneHandler.class),

    /**
     * 电工、安装商安装APP授权码
     */
    BUILDER_AUTHORIZE(BuilderAuthorizeHandler.class),

    /**
     * PAD登录
     */
    SCAN_PAD_LOGIN(PadLoginHandler.class),
    /**
     * 中控屏绑定
     */
    SCAN_CENTRAL_PAD_LOGIN(CentralPadBindHandler.class),
    /**
     * 添加临时钥匙
     */
    SCAN_TEMP_KEY(TempKeyHandler.class),

    /**
     * 绑定网关
     */
    BIND_GATEWAY(BindGatewayHandler.class),

    SCAN_TP_LINK_CAMERA(TpLinkHandler.class),

    SCAN_YS_CAMERA(YsCameraHandler.class),

    SEARCH_GATEWAY(SearchGatewayHandler.class),

    SCAN_GATEWAY(ScanGatewayHandler.class),

    UNDEFINED(UndefinedHandler.class);

    ScanType(Class<? extends ScanHandler> handlerClass) {
        this.handlerClass = handlerClass;
    }

    private final Class<? extends ScanHandler> handlerClass;
    /**
     * Because this is mutable state on an enum constant, it is shared by every user of that
     * constant. It stays null until setScanType is called, and the factory copies it into the
     * ScanBean.
     */
    private String scanType;

    /**
     * Returns a new instance on each call through the no-argument constructor; the factory catches
     * the reflective exceptions.
     */
    public ScanHandler getHandlerClass() throws IllegalAccessException, InstantiationException {
        return handlerClass.newInstance();
    }

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
