package com.ixdavo.same.scan;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.compoment.event.ScanEvent;
import com.ixdavo.same.scan.handler.ScanHandler;
import com.ixdavo.same.scan.handler.YsCameraHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 条码处理工厂
 */

public class ScanHandlerFactory {
    private static final String TAG = "ScanHandlerFactory";
    /**
     * This list is shared by all callers of the singleton: the ScanType-taking handle overloads
     * replace it, addScanType and addScanTypes append to it, and reset clears it. getsScanTypes
     * returns this same list, not a copy.
     */
    private List<ScanType> sScanTypes = new ArrayList<>();

    public interface OnScanCallback {

        void onHandle(ScanHandler processor, ScanBean scanBean);
    }

    public interface OnScanNextCallback {

        void onHandle(ScanHandler processor);

        void onNext(String sn);
    }

    private ScanHandlerFactory() {

    }

    private static final class InstanceHolder {

        static final ScanHandlerFactory instance = new ScanHandlerFactory();
    }

    public static ScanHandlerFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Posts a ScanEvent on LiveBus under ScanEvent.EVENT, which is the key observe listens on.
     */
    public void notify(ScanType type, boolean finish) {
        LiveBus.getInstance()
                .post(ScanEvent.EVENT, new ScanEvent(type, finish));
    }

    public void observe(LifecycleOwner owner, Observer<? super ScanEvent> observer) {
        LiveBus.getInstance()
                .with(ScanEvent.EVENT, ScanEvent.class)
                .observe(owner, observer);
    }

    /**
     * Replaces the shared types with just this one, then runs the chain with no callback. A null
     * type leaves the list empty, which falls back to all types.
     */
    public void handle(Activity context, ScanType type, String result) {
        sScanTypes.clear();
        if(type != null) {
            sScanTypes.add(type);
        }
        handle(context, result, null);
    }

    public void handle(Activity context, String result, OnScanCallback callback) {
        handle(context, sScanTypes, result, callback);
    }


    public void handle(Activity context, List<ScanType> scanTypes, String result, OnScanCallback callback) {
        // A null result is dropped without calling the callback.
        if(result == null) {
            return;
        }
        ILogger.i(TAG, "result = " + result);
        String host = "";
        String param = "";
        ScanBean scanBean;
        if(result.contains(ScanHelper.DNK_PROTOCOL) || result.contains(ScanHelper.DNK_PROTOCOL_IXDAVO)){//两种协议都支持
            if(result.contains(ScanHelper.DNK_PROTOCOL_IXDAVO) && !result.startsWith(ScanHelper.DNK_PROTOCOL_IXDAVO)) {
                result = result.substring(result.indexOf(ScanHelper.DNK_PROTOCOL_IXDAVO));
            } else if(result.contains(ScanHelper.DNK_PROTOCOL) && !result.startsWith(ScanHelper.DNK_PROTOCOL)){
                result = result.substring(result.indexOf(ScanHelper.DNK_PROTOCOL));
            }
            host = ScanHelper.getUrlHost(result);
            param = ScanHelper.getUrlParam(result);
            scanBean = new ScanBean(
                    result,
                    host,
                    param
            );
        } else {
            scanBean = new ScanBean(
                    result,
                    host,
                    param
            );
        }

        List<ScanHandler> scanHandlerlist = getScanHandlerList(scanTypes);
        // Links handler i to handler i+1, so with three handlers the loop runs for i = 0 and i =
        // 1.
        for (int i = 0; i < scanHandlerlist.size() - 1; i++) {
            ScanHandler qrCoderHandler = scanHandlerlist.get(i);
            qrCoderHandler.setNextQrCoderHandler(scanHandlerlist.get(i + 1));
        }
        // Only the first requested type sets the bean's scan type; with no types it is "".
        if(scanTypes != null && scanTypes.size() > 0) {
            scanBean.setScanType(scanTypes.get(0).getScanType());
        } else {
            scanBean.setScanType("");
        }
        if (scanHandlerlist.size() > 0) {
            scanHandlerlist.get(0).handle(context, scanBean, true, callback);
        }

    }


    /**
     * Takes a ScanBean the caller has already built instead of parsing text, and also replaces the
     * shared type list.
     */
    public void handle(Activity context, ScanType type, ScanBean scanBean, OnScanCallback callback) {
        sScanTypes.clear();
        if(type != null) {
            sScanTypes.add(type);
        }
        List<ScanHandler> scanHandlerlist = getScanHandlerList(sScanTypes);
        if (scanHandlerlist.size() > 0) {
            scanHandlerlist.get(0).handle(context, scanBean, true, callback);
        }
    }

    /**
     * Creates fresh handler instances by reflection on every call. A null or empty list means all
     * ScanType values. If one handler fails to instantiate, the handlers made before it are still
     * returned.
     */
    private List<ScanHandler> getScanHandlerList(List<ScanType> scanTypes) {
        List<ScanHandler> scanHandlerlist = new ArrayList<>();
        try {
            if (scanTypes != null && scanTypes.size() > 0) {
                for (ScanType scanType : scanTypes) {
                    ScanHandler scanHandler = scanType.getHandlerClass();
                    scanHandlerlist.add(scanHandler);
                }

            } else {
                ScanType[] scanTypesArray = ScanType.values();
                for (ScanType scanType : scanTypesArray) {
                    ScanHandler scanHandler = scanType.getHandlerClass();
                    scanHandlerlist.add(scanHandler);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scanHandlerlist;
    }

    public void reset() {
        sScanTypes.clear();
        // Handlers are created anew for each scan, so camera settings reach YsCameraHandler
        // through its static fields, and they are cleared here.
        YsCameraHandler.mTemplateRealBean = null;
        YsCameraHandler.mIsTemplate = false;
    }

    public void addScanType(ScanType scanType) {
        sScanTypes.add(scanType);
    }

    public List<ScanType> getsScanTypes() {
        return sScanTypes;
    }

    public void addScanTypes(List<ScanType> scanTypes) {
        sScanTypes.addAll(scanTypes);
    }

    /**
     * Stores the camera values in YsCameraHandler's static fields, where they stay until reset()
     * or the next call.
     */
    public void initYsCameraParam(RealDeviceBean templateRealBean, boolean isTemplate) {
        YsCameraHandler.mTemplateRealBean = templateRealBean;
        YsCameraHandler.mIsTemplate = isTemplate;
    }
}
