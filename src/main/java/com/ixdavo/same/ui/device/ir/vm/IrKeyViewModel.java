/*
 * Lets the user pick an IR remote model, load that model's keys, send a key's code through the
 * gateway, and upload the model's code library to the gateway. loadData stores the device and the
 * selection. getRemoteList supplies the candidate models and localises their names. getKeyList
 * fixes remoteId and rType and decides whether the air-state path applies. getKey fetches one
 * key's code and passes it to ctrlKey. downloadCodeLibs caches the library archive and uploads it,
 * and the upload callback opens the save screen. remoteId, rType, isAirHasState and modelList are
 * shared across these calls, so getKeyList must run before getKey or downloadCodeLibs.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.bean.IrKeyBean;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.callback.DownloadCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrSaveActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.same.utils.GatewayUploadTool;
import com.ixdavo.same.utils.IrManager;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class IrKeyViewModel extends MBaseViewModel {

    private static final String TAG = "IrKeyViewModel";

    /** Host of the IR code library's model files; a setting, as the gateway's UDP address is. */
    public static String IR_CODE_HOST = "http://ir-data.example/";

    public DeviceBean deviceBean;
    public int irDevType;
    public List<IrRemoteBean> remoteList;
    public IrBrandBean mIrBrandBean;
    /**
     * rType comes from the key detail returned by getKeyList. devNo and devCh are copied from the
     * device's gateway info and address every gateway command sent here.
     */
    public int rType, devNo, devCh;
    public int brandId;
    public String remoteId;

    /**
     * Holds the last list delivered by getRemoteList, and search filters it; until a list is
     * loaded it is empty, so search returns nothing.
     */
    private List<IrRemoteBean> modelList = new ArrayList<>();

    /**
     * The upload callback is registered once, here. On success it opens IrSaveActivity with the
     * current remoteId and rType, so both must already be set when downloadCodeLibs starts an
     * upload. uploadTool is non-null at this point because field initializers run before the
     * constructor body.
     */
    public IrKeyViewModel(Application application) {
        super(application);
        uploadTool.setOnUploadCallback(new GatewayUploadTool.OnUploadCallback() {
            @Override
            public void success(String ret) {
                hideLoading();
                showToast(getString(R.string.ir_upload_success));
                openActivity(IrSaveActivity.class, deviceBean, irDevType, remoteId, rType);
            }

            @Override
            public void fail(int code) {
                hideLoading();
                // The failure code is appended to the localized message so the user sees which
                // code failed.
                showToast(getString(R.string.ir_upload_failed) + code);
            }
        });
    }

    /**
     * True only when irDevType is 1 and rType is 1 or 2; getKey reads it to choose the stateful
     * air command path.
     */
    public ObservableBoolean isAirHasState = new ObservableBoolean(false);

    /**
     * The device bean must carry gateway info. If the brand is null, brandId keeps its previous
     * value (0 by default), and getRemoteList then yields nothing unless a remoteList was
     * supplied.
     */
    public void loadData(DeviceBean bean, int irDevType, List<IrRemoteBean> remoteList, IrBrandBean irBrandBean, String remoteId) {
        this.deviceBean = bean;
        this.irDevType = irDevType;
        this.remoteList = remoteList;
        this.mIrBrandBean = irBrandBean;
        this.remoteId = remoteId;
        devNo = bean.getGatewayDeviceInfo().getDevNo();
        devCh = bean.getGatewayDeviceInfo().getDevCh();
        if (mIrBrandBean != null) {
            brandId = mIrBrandBean.getId();
        }
    }

    /**
     * Each call returns a fresh SingleLiveData. A supplied list is translated and posted at once
     * with no request; otherwise the models are fetched by device type and brand. Both paths also
     * make the result the base list for search.
     */
    public SingleLiveData<List<IrRemoteBean>> getRemoteList() {
        SingleLiveData<List<IrRemoteBean>> liveData = new SingleLiveData<>();
        if (remoteList != null) {
            transform(remoteList);
            modelList = remoteList;
            liveData.postValue(remoteList);
            return liveData;
        }
        // A brandId of 0 means there is no brand to query, so the returned live data never
        // receives a value.
        if (brandId == 0) {
            return liveData;
        }
        showLoading();
        ObserverCallback<BaseResponse<List<IrRemoteBean>>> call = httpModel.getRemoteList(irDevType, brandId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<IrRemoteBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<IrRemoteBean>> response) {
                        List<IrRemoteBean> list = response.getData();
                        transform(list);
                        modelList = list;
                        liveData.postValue(list);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(call);
        return liveData;
    }

    /**
     * Rewrites each model's bn in place, and only when the app is not in Chinese. When a
     * Chinese-to-English brand map is available, the Chinese part of bn is looked up and replaced.
     * For example, if the map sends the Chinese part Z to "Brand", then "Z-35" becomes "Brand-35".
     * Without a map, the selected brand's Chinese name is swapped for its English name instead.
     */
    private void transform(List<IrRemoteBean> list) {
        if (ConfigManager.isChinese(BaseApplication.getInstance())) {
            return;
        }
        Map<String, String> map = IrManager.getBrandZhEnMap(BaseApplication.getInstance());
        if (map != null) {
            // Entries with no name, no Chinese part, or no mapping are left unchanged.
            for (IrRemoteBean irRemoteBean : list) {
                String bn = irRemoteBean.getBn();
                if (TextUtils.isEmpty(bn)) {
                    continue;
                }
                String chinese = IrManager.getChineseWords(bn);
                if (TextUtils.isEmpty(chinese)) {
                    continue;
                }
                String en = map.get(chinese);
                if (TextUtils.isEmpty(en)) {
                    continue;
                }
                irRemoteBean.setBn(bn.replace(chinese, en));
            }
        } else {
            // This fallback needs both a brand and its two names; if either is missing, the names
            // stay untouched.
            if (mIrBrandBean == null || list == null) {
                return;
            }
            String deviceNameZh = mIrBrandBean.getNameZh();
            String deviceNameEn = mIrBrandBean.getNameEn();
            if (TextUtils.isEmpty(deviceNameZh) || TextUtils.isEmpty(deviceNameEn)) {
                return;
            }
            for (IrRemoteBean irRemoteBean : list) {
                String bn = irRemoteBean.getBn();
                if (TextUtils.isEmpty(bn)) {
                    continue;
                }
                if (bn.contains(deviceNameZh)) {
                    // String.replace swaps every occurrence of the Chinese brand name, not just
                    // the first.
                    irRemoteBean.setBn(bn.replace(deviceNameZh, deviceNameEn));
                }
            }
        }
    }


    /**
     * The id is stored as remoteId before the request, so later getKey and downloadCodeLibs calls
     * use it even if this request fails. This method shows no loading itself but hides it on
     * either result.
     */
    public void getKeyList(IrKeyAdapter adapter, String id) {
        remoteId = id;
        ObserverCallback<BaseResponse<IrKeyDetailBean>> call = httpModel.getKeyList(id)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<IrKeyDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrKeyDetailBean> response) {
                        hideLoading();
                        IrKeyDetailBean bean = response.getData();
                        if (bean != null) {
                            rType = bean.getRtype();
                            // The key set is stateful only for irDevType 1 together with rType 1
                            // or 2; any other combination sends plain key indexes.
                            boolean isAir = irDevType == 1;
                            boolean hasState = rType == 0x01 || rType == 0x02;
                            isAirHasState.set(isAir && hasState);
                            List<String> list = bean.getKeylist();
                            adapter.setNewInstance(list);
                        } else {
                            // A missing detail clears the adapter so keys from a previously chosen
                            // model are not left on screen.
                            adapter.setNewInstance(null);
                            showToast(getString(R.string.ir_get_remote_ctrl_key_failed));
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        showToast(message);
                        hideLoading();
                    }
                });
        httpModel.addCallback(call);
    }

    /**
     * The UI index is mapped according to the remote kind. For stateful air, index 3 becomes
     * changeAirState(2): addTemp runs and then getControlCmd(rType, 2) builds the code sent with
     * remoteId. Other air remotes send index - 1, and non-air remotes send the index unchanged.
     * Loading ends in ctrlKey, on failure, or on empty data.
     */
    public void getKey(int index, IrAirScreenView screenView) {
        showLoading();
        Observable<BaseResponse<IrKeyBean>> observable;
        boolean isAir = irDevType == 1;
        if (isAirHasState.get()) {
            String code = changeAirState(index - 1, screenView);
            observable = httpModel.getIrAirKey(code, remoteId);
        } else {
            if (isAir) {
                observable = httpModel.getIrKey(index - 1, remoteId);
            } else {
                observable = httpModel.getIrKey(index, remoteId);
            }
        }
        ObserverCallback<BaseResponse<IrKeyBean>> call = observable.compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<IrKeyBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrKeyBean> response) {
                        IrKeyBean keyBean = response.getData();
                        if (keyBean != null) {
                            String ir = keyBean.getIrdata();
                            // Loading is left on here; ctrlKey hides it once the gateway answers.
                            ctrlKey(ir);
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(call);
    }


    /**
     * Sends the raw IR data to the device's channel with a timeout of 12. Either outcome only
     * clears loading, and no message is shown.
     */
    public void ctrlKey(String ir) {
        IotHelper.getInstance().setTimeout(12).ctrlIrKey(this, devNo, devCh, ir, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject json, String msg, int code) {
                hideLoading();
            }
        });
    }

    /**
     * Indexes 0 to 5 first change the screen's state, so the command built afterwards reflects the
     * new state. Any other index leaves the state alone but still produces a command.
     */
    public String changeAirState(int index, IrAirScreenView screenView) {
        switch (index) {
            case 0:
                screenView.control();
                break;
            case 1:
                screenView.changeMode();
                break;
            case 2:
                screenView.addTemp();
                break;
            case 3:
                screenView.reduceTemp();
                break;
            case 4:
                screenView.changeSpeed();
                break;
            case 5:
                screenView.changeSwing();
                break;
        }
        return screenView.getControlCmd(rType, index);
    }

    private final GatewayUploadTool uploadTool = new GatewayUploadTool();

    /**
     * The archive is cached under a name derived from remoteId. When the file already exists, it
     * is uploaded without downloading. Otherwise it is downloaded, saved to the same path and then
     * uploaded. Loading is cleared by the upload callback, or by the download error path.
     */
    public void downloadCodeLibs() {
        String path = StorageHelper.getIr(remoteId + ".bin.tar.gz");
        if (FileUtils.isFileExits(path)) {
            showLoading();
            uploadTool.uploadIr(path);
            return;
        }
        DownloadCallback<File> callback = new DownloadCallback<File>() {
            @Override
            public void onDownloadSuccess(File file) {
                uploadTool.uploadIr(path);
            }

            @Override
            public void onDownloadError(Throwable e) {
                hideLoading();
                e.printStackTrace();
                showToast(getString(R.string.ir_download_code_failed));
            }
        };
        showLoading();
        String url = String.format(IR_CODE_HOST + "%s.bin.tar.gz", remoteId);
        httpModel.downloadFile(url)
                .compose(RxUtils.io2io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return callback.saveFile(responseBody, path);
                    }
                })
                .subscribe(callback);
    }

    /**
     * An empty query returns modelList itself rather than a copy. An all-letters-and-digits query
     * is lowercased and matches a bn either as written or lowercased, so "AB" becomes "ab" and
     * matches "AB-1". Any other query is compared exactly as typed.
     */
    public List<IrRemoteBean> search(String str) {
        if (TextUtils.isEmpty(str)) {
            return modelList;
        }
        List<IrRemoteBean> list = new ArrayList<>();
        for (IrRemoteBean bean : modelList) {
            // This sits inside the loop, but lowercasing an already-lowercase query changes
            // nothing, so repeating it is harmless.
            if (str.matches("[a-zA-Z0-9]+")) {
                str = str.toLowerCase();
            }
            if (bean.getBn().contains(str) || bean.getBn().toLowerCase().contains(str)) {
                list.add(bean);
            }
        }
        return list;
    }
}
