/*
 * Exports the current house as a zipped template file and imports such a file back into the local
 * database. Export is a chain of callbacks. readSdkInfo gets the gateway IP and readDevProfile
 * lists the devices. downloadIrData and the file parsing run only when IR devices exist.
 * getDeviceChannel then reads channel types in packets, and startExportTemplate writes zone,
 * device, scene and linkage JSON plus IR code libraries and zips them. Import unzips into the
 * template import folder, loadTemplate stores the rows under house id 0, and loadLocalHouseInfo
 * copies them onto the current house once both main gateway types match.
 */
package com.ixdavo.ihome.build.ui.template.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.ihome.build.ui.template.TemplateDeviceActivity;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwfile.GwDeviceBean;
import com.ixdavo.iot.bean.gwfile.IrStudyBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.DownloadCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.same.utils.TemplateHelper;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.ZipUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Each state field is cleared at the start of the step that fills it: busTypeMap and irDevNoList
 * in readDevProfile, irStudyMap in downloadIrData, and channelMap with the packet counters in
 * getDeviceChannel. Later steps read what earlier steps filled, so the export steps must run in
 * chain order.
 */
public class TemplateManageViewModel extends MBaseViewModel {

    private static final String TAG = "TemplateManageViewModel";

    /**
     * Filled from the gateway's SDK info; it keeps its previous value if that response parses to
     * null.
     */
    private String ipAddress = "";

    private String gatewayUrl = "";

    /**
     * File name stem of the exported template; exportTemplate overwrites it, and the output file
     * is this name plus "." and suffix in the storage root.
     */
    private String mTemplateName = "template";

    /**
     * Extension used both for the exported archive and to reject imports whose path does not end
     * with it.
     */
    private final String suffix = "dnk";

    /**
     * Devices whose channel types are requested; rebuilt in readDevProfile and holding only
     * devices whose panel info lists at least one configured device type.
     */
    private List<DevInfo> mDevList;

    /**
     * Number of devices sent per getDeviceType request when the list has to be split.
     */
    private final int MAX_PACKET = 2;

    /**
     * Set by readDeviceTypeLimitCount before each request and read in the success callback to
     * choose between the next packet and startExportTemplate.
     */
    private boolean isLastPacket;

    /**
     * Packet counter, not a device index: the success callback pre-increments it and multiplies by
     * MAX_PACKET, so counters 0, 1, 2 give start positions 0, 2, 4. The parameter of
     * readDeviceTypeLimitCount shadows this field.
     */
    private int startIndex;

    /**
     * Main-thread handler; getDeviceChannel posts through it, so the packet chain starts on the
     * main thread whether it is entered from a gateway callback or from the parsing pool thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * devNo to channel list from getDeviceType replies; during export each list becomes a real
     * device's route list.
     */
    private HashMap<Integer, List<ChannelBean>> channelMap = new HashMap<>();

    /**
     * devNo to bus type from the profile read, copied onto the real devices during export.
     */
    private HashMap<Integer, Integer> busTypeMap = new HashMap<>();

    /**
     * devNos of IR devices. A non-empty list makes the export download and parse the gateway
     * configuration, and parserGwFile reads only these devices.
     */
    private List<Integer> irDevNoList = new ArrayList<>();

    /**
     * Learned IR keys keyed "devNo-endpoint", for example "12-3" for device 12, endpoint 3. The
     * export looks them up with a child device's devNo and channel.
     */
    private HashMap<String, List<IrStudyKeyBean>> irStudyMap = new HashMap<>();

    /**
     * Posted only after a successful export, carrying the output path.
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();

    /**
     * Carries the error and result messages of both export and import.
     */
    public SingleLiveData<String> showInfoLiveData = new SingleLiveData<>();

    /**
     * Posted when the config request is rejected with 401, so the UI can ask for the web password.
     */
    public SingleLiveData<String> setWebPasswordLiveData = new SingleLiveData<>();

    /**
     * Sent with the gateway config request. readDevProfile resets it to a built-in default
     * whenever IR devices are found; because it is public, it can be replaced before
     * downloadIrData is called again.
     */
    public String password = "";

    public TemplateManageViewModel(Application application) {
        super(application);
    }

    /**
     * Entry point of the export; it only stores the name, and the rest of the chain runs from
     * readSdkInfo's callbacks.
     */
    public void exportTemplate(String templateName) {
        mTemplateName = templateName;
        readSdkInfo();
    }

    private void readSdkInfo() {
        showLoading("导出模板...", false);

        // On success the profile read follows even when the response parses to null; on failure
        // the export ends with a message.
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                GwSdkInfo gwSdkInfo = JSON.parseObject(response.toJSONString(), GwSdkInfo.class);
                if (gwSdkInfo != null) {
                    ipAddress = gwSdkInfo.getIp();
                    gatewayUrl = "http://" + ipAddress;
                }
                readDevProfile();
            }

            @Override
            public void onError(JSONObject response, String msg, int rspCode) {
                hideLoading();
                showInfoLiveData.postValue("读取网关信息失败，请检查网关是否在线！");
            }
        });
    }

    private void readDevProfile() {
        showLoading("读取设备信息", false);

        busTypeMap.clear();
        irDevNoList.clear();

        // Filters the gateway's device list and decides whether the IR configuration is needed
        // before channel types are read.
        IotHelper.getInstance().setTimeout(30).readAllDevProfile(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray jsonArray = response.getJSONArray("devList");
                List<JoinInfo> joinInfoList = JSON.parseObject(jsonArray.toJSONString(), new TypeReference<List<JoinInfo>>() {
                });
                mDevList = new ArrayList<>();
                for (JoinInfo joinInfo : joinInfoList) {
                    // Entries without an IEEE address or without channels are skipped, since the
                    // first channel's device type is needed next.
                    if (TextUtils.isEmpty(joinInfo.getIeeeAddr()) || joinInfo.getChList() == null || joinInfo.getChList().size() == 0) {
                        continue;
                    }
                    String devTypeHex = DeviceUtils.toHexDevType(joinInfo.getChList().get(0).getDevType());
                    // Devices whose first-channel type is one of these three hex codes are left
                    // out entirely: they get no bus type and are never queried.
                    if (!"0300".equals(devTypeHex) && !"0301".equals(devTypeHex) && !"0000".equals(devTypeHex)) {
                        int devNo = joinInfo.getDevNo();
                        // The contains check keeps each devNo once even if the gateway lists a
                        // device twice.
                        if (DeviceUtils.isIr(devTypeHex) && !irDevNoList.contains(devNo)) {
                            irDevNoList.add(devNo);
                        }
                        busTypeMap.put(devNo, joinInfo.getBusType());
                        JoinInfo.PanelsInfo panelsInfo = joinInfo.getPanels();
                        // Devices without panel info keep their bus type and IR entry but are not
                        // queued for the channel-type request.
                        if (panelsInfo == null) {
                            continue;
                        }
                        List<Integer> devTypeList = new ArrayList<>();
                        int[] cfgDevTypes = panelsInfo.getCfgDevTypes();
                        if (cfgDevTypes != null) {
                            for (int devType : cfgDevTypes) {
                                devTypeList.add(devType);
                            }
                        }
                        // devTypeList only serves this emptiness test, so a device with a null or
                        // empty configured-type array is not queued.
                        if (devTypeList.size() > 0) {
                            mDevList.add(new DevInfo(devNo));
                        }
                    }
                }

                // With IR devices, the gateway configuration is downloaded and parsed first so
                // learned keys are available for the device file; otherwise the chain goes
                // straight to the channel read.
                if (irDevNoList.size() > 0) {
                    password = "123456";
                    downloadIrData();
                } else {
                    getDeviceChannel();
                }
            }

            @Override
            public void onError(JSONObject response, String msg, int rspCode) {
                hideLoading();
                showInfoLiveData.postValue("读取设备信息失败，请检查网关是否在线！");
            }
        });
    }


    /**
     * Asks the gateway where its configuration archive is, then downloads it. The method is
     * public, so it can be called again after the password has been changed.
     */
    public void downloadIrData() {
        showLoading("下载网关配置", false);

        // Cleared here so learned keys from a previous run do not carry into this export.
        irStudyMap.clear();

        String url = gatewayUrl + "/route.cgi?api=allconfig.get";
        ObserverCallback<JSONObject> callback = httpModel.getGatewayConfig(url, password)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject object) {
                        ILogger.i(TAG, "getConfigInfo onSuccess: " + object.toString());
                        String filePath;
                        // A reply without a usable filename falls back to the fixed archive path,
                        // so the download URL is always gatewayUrl plus a path.
                        if (!object.containsKey("filename") || TextUtils.isEmpty(filePath = object.getString("filename"))) {
                            filePath = "/etc/smart.zip";
                        }
                        String url = gatewayUrl + filePath;
                        String savePath = StorageHelper.getGatewayPath("smart.zip");
                        downloadConfigFile(url, savePath);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        ILogger.e(TAG, "onFail: " + errorMsg);
                        // A 401 in either the code or the message means the web password was
                        // rejected; the chain stops and asks for a new password instead of
                        // retrying.
                        if ((!TextUtils.isEmpty(errorCode) && errorCode.contains("401")) || errorMsg.contains("401")) {
                            hideLoading();
                            showToast("web密码错误");
                            setWebPasswordLiveData.postValue("设置web密码");
                            return;
                        }

                        // The port retry below happens once. If gatewayUrl without a port fails,
                        // ":8080" is appended and the request repeats; a second failure matches
                        // this test and ends the export with a message.
                        if (gatewayUrl.contains("8080")) {
                            hideLoading();
                            showInfoLiveData.postValue("加载网关配置信息失败，请检查网关是否在线！\n" + errorMsg);
                            return;
                        }

                        // 请求失败后改用8080端口重试
                        gatewayUrl += ":8080";
                        downloadIrData();
                    }
                });

        // Registered with httpModel alongside its other request callbacks.
        httpModel.addCallback(callback);
    }

    /**
     * Streams the archive to savePath and, on success, parses that path rather than the returned
     * File.
     */
    private void downloadConfigFile(String url, String savePath) {
        DownloadCallback<File> downloadCallback = new DownloadCallback<File>() {
            @Override
            public void onDownloadSuccess(File data) {
                ILogger.i(TAG, "downloadConfigFile onDownloadSuccess: ");
                parserData(savePath);
            }

            @Override
            public void onDownloadError(Throwable t) {
                ILogger.e(TAG, "onDownloadError: " + t.getMessage());
                hideLoading();
                t.printStackTrace();
                showInfoLiveData.postValue("下载网关配置文件失败");
            }
        };

        // io2io keeps both the request and the map step that writes the body to disk off the main
        // thread.
        httpModel.downloadConfig(url)
                .compose(RxUtils.io2io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return downloadCallback.saveFile(responseBody, savePath);
                    }
                })
                .subscribe(downloadCallback);

        httpModel.addCallback(downloadCallback);
    }

    /**
     * Unzipping and parsing run on a pool thread. Only a true result continues to the channel
     * read; false means parserGwFile has already posted its own message, so only the loading
     * indicator is hidden here.
     */
    private void parserData(String sourcePath) {
        ILogger.i(TAG, "parserData: ");
        showLoading("解析数据", false);
        ThreadPoolBuilder.buildThreadPoolExecutor("parse_data").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean result = parserGwFile(sourcePath);
                    if (result) {
                        getDeviceChannel();
                    } else {
                        hideLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    showInfoLiveData.postValue("解析网关配置失败，" + e.getMessage());
                }
            }
        });
    }

    /**
     * Unpacks the downloaded archive into the gateway folder and reads the device configuration.
     * For each IR device's endpoints, it either collects learned keys into irStudyMap or copies
     * the endpoint's code library into IR storage. It returns false after posting a message when a
     * file or data item is missing. Endpoints with too little extra data, or learned-key files
     * outside the IR folder, are skipped without failing.
     */
    private boolean parserGwFile(String sourcePath) {
        if (!new File(sourcePath).exists()) {
            showInfoLiveData.postValue("网关文件缺失，" + sourcePath);
            return false;
        }

        String templatePath = StorageHelper.getGatewayPath("");
        File file = new File(templatePath + "/smart");
        // A previous extraction is removed first, so a file missing from the new archive cannot be
        // picked up from an earlier run.
        if (file.exists()) {
            FileUtils.deleteFile(file.getPath());
        }
        // 解压缩
        ZipUtils.unzip(sourcePath, templatePath);
        ILogger.i(TAG, "parserGwFile: 解压配置文件成功");

        // Checked after unzipping because the archive must contain a top-level smart folder for
        // the paths below.
        file = new File(templatePath + "/smart");
        if (!file.exists()) {
            showInfoLiveData.postValue("目标文件缺失，\n" + file);
            return false;
        }

        // 解析
        ILogger.i(TAG, "parserGwFile: 解析数据");
        String jsonPath = StorageHelper.getGatewayPath("smart/dbus_devices.conf");
        String irPath = StorageHelper.getGatewayPath("smart/ir/");
        String deviceJson = FileUtils.readStringByLine(jsonPath);
        ILogger.i(TAG, "parserGwFile: deviceJson = " + deviceJson);
        if (TextUtils.isEmpty(deviceJson)) {
            showInfoLiveData.postValue("网关文件中无设备数据，\n" + jsonPath);
            return false;
        }

        GwDeviceBean gwDeviceBean = JSONObject.parseObject(deviceJson, GwDeviceBean.class);
        if (gwDeviceBean == null) {
            showInfoLiveData.postValue("网关文件中无设备数据，\n" + jsonPath);
            return false;
        }

        List<GwDeviceBean.RealDevBean> devList = gwDeviceBean.getDevList();
        if (devList == null || devList.size() == 0) {
            showInfoLiveData.postValue("网关文件中无子设备数据，\n" + jsonPath);
            return false;
        }

        // Only devices collected in irDevNoList are processed; everything else in the
        // configuration is ignored.
        for (GwDeviceBean.RealDevBean realDevBean : devList) {
            int devNo = realDevBean.getId();
            if (!irDevNoList.contains(devNo)) {
                continue;
            }

            List<GwDeviceBean.EpsBean> epsBeans = realDevBean.getEps();
            if (epsBeans == null || epsBeans.size() == 0) {
                continue;
            }

            for (GwDeviceBean.EpsBean epsBean : epsBeans) {
                int ep = epsBean.getEp();
                int productId = epsBean.getProductId();
                int[] extra = epsBean.getExtra();
                int[] data = new int[6];
                // At least eight values are needed because the six-character file name sits at
                // positions 2 to 7.
                if (extra.length < 8) {
                    continue;
                }

                // Each of the six values becomes one char of the file name, taken in order from
                // positions 2 through 7.
                System.arraycopy(extra, 2, data, 0, 6);
                StringBuilder stringBuilder = new StringBuilder();
                for (int index = 0; index < 6; index++) {
                    stringBuilder.append((char) (data[index]));
                }

                String irFileName = stringBuilder.toString();
                // Endpoints with this product id carry learned keys as JSON; every other IR
                // endpoint refers to a binary code library.
                if (productId == DeviceUtils.toDecDevType("05FF")) {
                    // 05FF 设备，读取学习的红外数据
                    String filePath = irPath + irFileName + ".json";
                    // A learned-key file that resolves outside irPath is skipped for this endpoint
                    // rather than failing the parse.
                    if (!isInsideFolder(irPath, filePath)) {
                        continue;
                    }
                    String irJson = FileUtils.readStringByLine(filePath);
                    ILogger.i(TAG, "parserGwFile: rfidPath=" + filePath + "\n" + irJson);

                    List<IrStudyBean> studyBeans;
                    try {
                        studyBeans = JSON.parseObject(irJson, new TypeReference<List<IrStudyBean>>() {
                        });
                        if (studyBeans != null) {
                            List<IrStudyKeyBean> gwIrList = new ArrayList<>();
                            // Key ids are assigned by position starting at 1, so the third learned
                            // entry gets keyId 3; the file's own order decides the ids.
                            for (int index = 0; index < studyBeans.size(); index++) {
                                IrStudyBean irStudyBean = studyBeans.get(index);
                                IrStudyKeyBean mIrStudyBean = new IrStudyKeyBean();
                                mIrStudyBean.setKeyId(index + 1);
                                mIrStudyBean.setIrDataType(irStudyBean.getKeyValue());
                                mIrStudyBean.setIrData(irStudyBean.getIrData());
                                gwIrList.add(mIrStudyBean);
                            }

                            // A repeated device and endpoint pair overwrites the earlier list.
                            irStudyMap.put(devNo + "-" + ep, gwIrList);
                        }
                    } catch (Exception e) {
                        ILogger.e(TAG, "parserGwFile: " + e.getMessage());
                        showInfoLiveData.postValue("解析红外学习数据失败，\n" + filePath + "\n" + e.getMessage());
                        return false;
                    }
                } else {
                    // 备份红外码库
                    String binSource = irPath + irFileName + ".bin";
                    String binTarget = StorageHelper.getIr(irFileName + ".bin");
                    // Source and target must both stay inside their folders, and the copy must
                    // succeed; any failure aborts the parse with a missing-library message.
                    if (!isInsideFolder(irPath, binSource) || !isInsideFolder(StorageHelper.getIr(""), binTarget)
                            || !FileUtils.copyFile(binSource, binTarget)) {
                        showInfoLiveData.postValue("缺少码库 " + irFileName + ".bin");
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Both paths are compared in canonical form, so ".." segments are resolved first. Requiring
     * the base plus a separator as prefix rejects the folder itself and any sibling whose name
     * merely starts the same, such as a path in ".../ir2/" checked against ".../ir". An
     * IOException counts as outside.
     */
    private static boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Resets the packet state and starts the channel-type requests. More than MAX_PACKET devices
     * start at packet 0; otherwise -1 sends the whole list in one request.
     */
    private void getDeviceChannel() {
        showLoading("读取设备类型", false);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startIndex = 0;
                isLastPacket = false;
                channelMap.clear();

                if (mDevList.size() > MAX_PACKET) {
                    readDeviceTypeLimitCount(startIndex);
                } else {
                    readDeviceTypeLimitCount(-1);
                }
            }
        });
    }

    /**
     * -1 means one request for everything, marked last. Otherwise a slice of MAX_PACKET devices
     * from startIndex is taken, and it is last only when it reaches past the end. With 5 devices
     * the slices start at 0 (devices 0-1), 2 (2-3) and 4 (device 4, last). With 4 devices the
     * slice at 2 is not last because 4 > 4 is false, so the next call at 4 yields an empty slice.
     */
    private void readDeviceTypeLimitCount(int startIndex) {
        List<DevInfo> mDevLimit = new ArrayList<>();

        if (startIndex == -1) {
            isLastPacket = true;
            mDevLimit.addAll(mDevList);
        } else {
            isLastPacket = startIndex + MAX_PACKET > mDevList.size();
            int maxIndex = Math.min(startIndex + MAX_PACKET, mDevList.size());
            for (int index = startIndex; index < maxIndex; index++) {
                mDevLimit.add(mDevList.get(index));
            }
        }

        getDeviceType(mDevLimit);
    }

    /**
     * An empty slice, from an empty device list or from the exact-multiple case, skips the request
     * and goes straight to the export.
     */
    private void getDeviceType(List<DevInfo> mDevLimit) {
        if (mDevLimit.size() == 0) {
            startExportTemplate();
            return;
        }

        IotHelper.getInstance().getDeviceType(this, mDevLimit, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Replies without cmdList are accepted and simply add no channels.
                if (response.containsKey("cmdList")) {
                    JSONArray jsonArray = response.getJSONArray("cmdList");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        DeviceTypeInfoBean deviceTypeInfoBean = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DeviceTypeInfoBean>() {
                        });
                        if (deviceTypeInfoBean != null) {
                            // Keyed by the devNo in the reply, so a later reply for the same
                            // device replaces the earlier list.
                            channelMap.put(deviceTypeInfoBean.getDevNo(), deviceTypeInfoBean.getDevList());
                        }
                    }
                }


                // Advances the field counter, not the parameter, so the next start is the counter
                // times MAX_PACKET.
                if (!isLastPacket) {
                    readDeviceTypeLimitCount(++startIndex * MAX_PACKET);
                } else {
                    startExportTemplate();
                }
            }

            @Override
            public void onError(JSONObject response, String msg, int rspCode) {
                hideLoading();
                showInfoLiveData.postValue("读取通道设备类型失败，请检查设备是否在线！");
            }
        });
    }

    /**
     * Runs on a new thread. It writes four JSON files plus any needed IR code libraries into the
     * template folder, then zips that folder into the root path. The finally block hides the
     * loading indicator in every case, including the early returns for bad IR device data. Those
     * returns leave the JSON files written but create no archive.
     */
    private void startExportTemplate() {
        showLoading("压缩文件中", false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String sourcePath = StorageHelper.getTemplate("");
                    String templatePath = StorageHelper.getRootPath(mTemplateName + "." + suffix);
                    String zoneFile = StorageHelper.getTemplate("zone.json");
                    String deviceFile = StorageHelper.getTemplate("device.json");
                    String sceneFile = StorageHelper.getTemplate("scene.json");
                    String linkageFile = StorageHelper.getTemplate("linkage.json");


                    // 区域信息
                    List<FloorBean> floorBeans = localModel.getFloorList(pref.getHouseId());
                    for (FloorBean floorBean : floorBeans) {
                        List<ZoneBean> zoneBeans = localModel.getZoneList(pref.getHouseId(), floorBean.getFloorUid());
                        floorBean.setZoneList(zoneBeans);
                    }
                    FileUtils.saveFile(zoneFile, JSON.toJSONString(floorBeans));

                    // 设备列表
                    List<RealDeviceBean> realDeviceBeans = localModel.getRealDeviceList(pref.getHouseId(), "");
                    for (RealDeviceBean realDeviceBean : realDeviceBeans) {
                        // Every exported device starts with match state 0, whatever its local
                        // state is.
                        realDeviceBean.setMatchState(0);
                        List<DeviceBean> deviceBeans = localModel.getDeviceListByIeee(pref.getHouseId(), realDeviceBean.getIeeeAddr());
                        if (deviceBeans != null && deviceBeans.size() > 0) {
                            // Bus type and channel list are looked up by the devNo of the first
                            // child device's gateway info, so all children of a real device share
                            // one route list.
                            GatewayDeviceInfo gatewayDeviceInfo = deviceBeans.get(0).getGatewayDeviceInfo();
                            if (gatewayDeviceInfo != null) {
                                int devNo = gatewayDeviceInfo.getDevNo();
                                Integer busType = busTypeMap.get(devNo);
                                if (busType != null) {
                                    realDeviceBean.setBusType(busType);
                                }
                                realDeviceBean.setRouteList(channelMap.get(devNo));
                            }

                            // For IR child devices, each child's key list is combined with the
                            // learned keys read from the gateway, looked up by its devNo and
                            // channel.
                            if (DeviceUtils.isIrChildDevice(realDeviceBean.getDevType())) {
                                for (DeviceBean deviceBean : deviceBeans) {
                                    GatewayDeviceInfo mGatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                                    if (mGatewayDeviceInfo == null) {
                                        // A child without gateway info gets a new blank object, so
                                        // a key list can still be attached.
                                        mGatewayDeviceInfo = new GatewayDeviceInfo();
                                    }

                                    int devNo = mGatewayDeviceInfo.getDevNo();
                                    int chNo = mGatewayDeviceInfo.getDevCh();
                                    List<IrStudyKeyBean> studyKeyBeans = irStudyMap.get(devNo + "-" + chNo);
                                    List<IrStudyKeyBean> irKeyList = mGatewayDeviceInfo.getIrKeyList();
                                    if (irKeyList != null) {
                                        // 如果存在网关backup数据，需要结合两者的数据
                                        if (studyKeyBeans != null) {
                                            // Merges by position. Entries already stored locally
                                            // are kept, and only keyId, and keyName when it is set,
                                            // are taken from the gateway entry at the same index. Local entries
                                            // beyond the gateway list's length are left unchanged.
                                            for (int index = 0; index < irKeyList.size(); index++) {
                                                if (index < studyKeyBeans.size()) {
                                                    IrStudyKeyBean mIrStudyBean = studyKeyBeans.get(index);
                                                    irKeyList.get(index).setKeyId(mIrStudyBean.getKeyId());
                                                    if (mIrStudyBean.getKeyName() != null) {
                                                        irKeyList.get(index).setKeyName(mIrStudyBean.getKeyName());
                                                    }
                                                }
                                            }
                                        }
                                        // A local key list, merged or not, takes precedence;
                                        // otherwise the gateway list, which may be null, is stored
                                        // as is.
                                        studyKeyBeans = irKeyList;
                                    }

                                    mGatewayDeviceInfo.setIrKeyList(studyKeyBeans);
                                    deviceBean.setGatewayDeviceInfo(mGatewayDeviceInfo);
                                }
                            }
                        }
                        realDeviceBean.setDeviceList(deviceBeans);
                    }
                    // The device list is serialized with Gson, while the other three files use
                    // fastjson.
                    FileUtils.saveFile(deviceFile, new Gson().toJson(realDeviceBeans));

                    // 场景信息
                    List<SceneBean> sceneBeans = localModel.getSceneList(pref.getHouseId());
                    for (SceneBean sceneBean : sceneBeans) {
                        // Scene devices are fetched by the scene's own house id.
                        List<SceneDeviceBean> devList = localModel.getSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
                        sceneBean.setDevList(devList);
                    }
                    FileUtils.saveFile(sceneFile, JSON.toJSONString(sceneBeans));

                    // 联动信息
                    List<LinkageBean> linkageBeans = localModel.getLinkageList(pref.getHouseId());
                    for (LinkageBean linkageBean : linkageBeans) {
                        List<LinkageConditionBean> conditionBeans = localModel.getLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
                        List<LinkageTaskBean> taskBeans = localModel.getLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());

                        linkageBean.setConditionList(conditionBeans);
                        linkageBean.setTaskList(taskBeans);
                    }
                    FileUtils.saveFile(linkageFile, JSON.toJSONString(linkageBeans));

                    // 检测是否存在红外设备，并拷贝库码
                    List<String> types = new ArrayList<>();
                    types.add("05");
                    List<DeviceBean> irDeviceList = localModel.getDeviceListByTypes(pref.getHouseId(), types);
                    if (irDeviceList != null && irDeviceList.size() > 0) {
                        for (DeviceBean deviceBean : irDeviceList) {
                            if (!DeviceUtils.isIrChildDevice(deviceBean.getDevType())) {
                                continue;
                            }

                            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                            if (gatewayDeviceInfo == null) {
                                showInfoLiveData.postValue("红外设备“" + deviceBean.getDevName() + "”网关数据异常");
                                return;
                            }

                            IrInfo irInfo = gatewayDeviceInfo.getIrInfo();
                            if (irInfo == null) {
                                showInfoLiveData.postValue("红外设备“" + deviceBean.getDevName() + "”的红外数据异常");
                                return;
                            }

                            String remoteId = irInfo.getRemoteId();
                            // Learned devices need no code library, because their keys travel in
                            // the device file.
                            if (!irInfo.isStudy()) {
                                if (TextUtils.isEmpty(remoteId)) {
                                    showInfoLiveData.postValue("红外设备“" + deviceBean.getDevName() + "”缺失remoteId参数");
                                    return;
                                }

                                String irCode = remoteId + ".bin.tar.gz";
                                if (!StorageHelper.isFileExists(StorageHelper.getIrPath(irCode))) {
                                    showInfoLiveData.postValue("红外设备“" + deviceBean.getDevName() + "”缺失码库" + irCode);
                                    return;
                                }

                                FileUtils.copyFile(StorageHelper.getIrPath(irCode), StorageHelper.getTemplateIr(irCode));
                            }
                        }
                    }

                    ZipUtils.zipFolder(sourcePath, templatePath);
                    showInfoLiveData.postValue("模板已导出，" + templatePath);
                    noteLiveData.postValue("模板已导出，所在路径为 " + templatePath);
                    ILogger.i(TAG, "startExportTemplate run: 模板已导出");
                } catch (Exception e) {
                    showInfoLiveData.postValue("模板导出失败，" + e.getMessage());
                    e.printStackTrace();
                } finally {
                    hideLoading();
                }
            }
        }).start();
    }

    /**
     * Runs on a new thread. Paths without the template suffix are rejected; otherwise any previous
     * import folder is replaced with the archive's contents, which are then loaded. A path that
     * does not exist does nothing beyond hiding the loading indicator.
     */
    public void importTemplate(String zipPath) {
        showLoading("正在导入模板", false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (zipPath == null || !zipPath.endsWith("." + suffix)) {
                        showToast("文件格式不正确，请导入后缀为" + suffix + "的文件");
                        return;
                    }
                    String templatePath = StorageHelper.getTemplateImport("");
                    File templateFile = new File(templatePath);
                    if (new File(zipPath).exists()) {
                        if (templateFile.exists()) {
                            FileUtils.deleteFile(templateFile.getPath());
                        }
                        ZipUtils.unzip(zipPath, templatePath);

                        loadTemplate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showInfoLiveData.postValue("模板导入失败，" + e.getMessage());
                } finally {
                    hideLoading();
                }
            }
        }).start();
    }


    /**
     * House 0 holds template data, and if it already has real devices the stored template is used
     * without reloading. Otherwise an import folder must exist, and it is loaded on a new thread
     * where exceptions are only logged.
     */
    public void useTemplate() {
        // 检测模板设备是否已加载
        List<RealDeviceBean> mainGatewayList = localModel.getRealDeviceList(0L);
        if (mainGatewayList != null && mainGatewayList.size() > 0) {
            startTemplatePage();
            return;
        }

        // 检测是否导入模板
        String templatePath = StorageHelper.getTemplateImport("");
        File templateFile = new File(templatePath);
        if (!templateFile.exists()) {
            showToast("请先导入模板");
            return;
        }

        showLoading("", false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    loadTemplate();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideLoading();
                }
            }
        }).start();
    }

    /**
     * Replaces everything stored under house 0 with the imported files, then applies it to the
     * current house through loadLocalHouseInfo. The zone and device files must contain data; the
     * scene and linkage files may be absent. It does its database work on the calling thread, and
     * both callers run it on a background thread.
     */
    public void loadTemplate() {
        String templatePath = StorageHelper.getTemplateImport("");
        String zoneFile = StorageHelper.getTemplateImport("zone.json");
        String deviceFile = StorageHelper.getTemplateImport("device.json");
        String sceneFile = StorageHelper.getTemplateImport("scene.json");
        String linkageFile = StorageHelper.getTemplateImport("linkage.json");

        Log.i(TAG, "loadTemplate: zonePath=" + zoneFile);

        // Without the zone file the folder is not treated as a template and is deleted, so
        // useTemplate will ask for a new import.
        if (!new File(zoneFile).exists()) {
            FileUtils.deleteFile(templatePath);
            showToast("模板格式错误，");
            return;
        }

        // 清空数据
        localModel.deleteFloorList(0L);
        localModel.deleteZoneList(0L);
        localModel.deleteRealDeviceList(0L);
        localModel.deleteDeviceList(0L);
        localModel.deleteSceneList(0L);
        localModel.deleteLinkageList(0L);
        pref.removeTemplateChannelMap();

        // 区域信息
        String jsonStr = FileUtils.readStringByLine(zoneFile);
        List<FloorBean> floorBeans = JSON.parseObject(jsonStr, new TypeReference<List<FloorBean>>() {
        });
        if (floorBeans == null || floorBeans.size() == 0) {
            showToast("模板区域数据异常");
            return;
        }
        for (FloorBean floorBean : floorBeans) {
            // Ids from the exported rows are dropped, and every row is moved to house 0.
            floorBean.setId(null);
            floorBean.setHouseId(0L);
            List<ZoneBean> zoneBeans = floorBean.getZoneList();
            if (zoneBeans != null) {
                for (ZoneBean zoneBean : zoneBeans) {
                    zoneBean.setId(null);
                    zoneBean.setHouseId(0L);
                }
                localModel.addZoneList(zoneBeans);
            }
        }
        localModel.addFloorList(floorBeans);

        // 设备信息
        String deviceJson = FileUtils.readStringByLine(deviceFile);
        List<RealDeviceBean> realDeviceBeans = JSON.parseObject(deviceJson, new TypeReference<List<RealDeviceBean>>() {
        });
        if (realDeviceBeans == null || realDeviceBeans.size() == 0) {
            showToast("模板设备数据异常");
            return;
        }
        // Route lists are collected separately, keyed by the devUid of each real device's first
        // child, and are kept in preferences rather than in the device tables.
        HashMap<String, List<ChannelBean>> channelMap = new HashMap<>();
        for (RealDeviceBean realDeviceBean : realDeviceBeans) {
            realDeviceBean.setId(null);
            realDeviceBean.setHouseId(0L);
            List<DeviceBean> deviceBeans = realDeviceBean.getDeviceList();
            List<ChannelBean> channelBeanList = realDeviceBean.getRouteList();
            if (deviceBeans != null && deviceBeans.size() > 0) {
                if (channelBeanList != null && channelBeanList.size() > 0) {
                    channelMap.put(deviceBeans.get(0).getDevUid(), channelBeanList);
                }
                for (DeviceBean deviceBean : deviceBeans) {
                    deviceBean.setId(null);
                    deviceBean.setHouseId(0L);
                }
                localModel.addDeviceList(deviceBeans);
            }
        }

        // The previous map was removed above, so a template without route lists leaves none
        // stored.
        if (channelMap.size() > 0) {
            pref.putTemplateChannelMap(channelMap);
        }
        localModel.addRealDeviceList(realDeviceBeans);

        // 场景信息
        String sceneJson = FileUtils.readStringByLine(sceneFile);
        List<SceneBean> sceneBeans = JSON.parseObject(sceneJson, new TypeReference<List<SceneBean>>() {
        });

        if (sceneBeans != null) {
            for (SceneBean sceneBean : sceneBeans) {
                sceneBean.setId(null);
                sceneBean.setHouseId(0L);
                List<SceneDeviceBean> sceneDeviceList = sceneBean.getDevList();
                if (sceneDeviceList != null) {
                    localModel.addSceneDeviceList(0L, sceneBean.getSceneUid(), sceneDeviceList);
                }
            }
            localModel.addSceneList(sceneBeans);
        }

        // 联动信息
        String linkageJson = FileUtils.readStringByLine(linkageFile);
        List<LinkageBean> linkageBeans = JSON.parseObject(linkageJson, new TypeReference<List<LinkageBean>>() {
        });

        if (linkageBeans != null) {
            for (LinkageBean linkageBean : linkageBeans) {
                linkageBean.setId(null);
                linkageBean.setHouseId(0L);

                List<LinkageConditionBean> conditions = linkageBean.getConditionList();
                if (conditions != null) {
                    // linkageBean.getHouseId() is 0 here because it was set just above.
                    localModel.addLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), conditions);
                }

                List<LinkageTaskBean> tasks = linkageBean.getTaskList();
                if (tasks != null) {
                    localModel.addLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), tasks);
                }
            }

            localModel.addLinkageList(linkageBeans);
        }

        loadLocalHouseInfo();
    }

    /**
     * Applies the house 0 template to the current house. Both main gateways must exist and have
     * the same non-negative type in their extra JSON; for example, local type 2 against template
     * type 3 stops here. The current house's floors and zones are then replaced, and the local
     * main gateway takes the template gateway's zone. TemplateHelper handles the gateway and inner
     * devices before the template page opens.
     */
    private void loadLocalHouseInfo() {
        RealDeviceBean localMainGateway = localModel.getMainGateway(pref.getHouseId());
        RealDeviceBean templateMainGateway = localModel.getMainGateway(0L);

        if (localMainGateway == null) {
            showToast("请先绑定主网关");
            return;
        }

        if (templateMainGateway == null) {
            showToast("模板网关数据异常");
            return;
        }

        String localExtraJson = localMainGateway.getExtraJson();
        String templateExtraJson = templateMainGateway.getExtraJson();
        int localGwType = -1;
        int templateGwType = -1;
        // A missing extra JSON leaves the type at -1, which fails the check below.
        if (!TextUtils.isEmpty(localExtraJson)) {
            GatewayExtra gatewayExtra = JSONObject.parseObject(localExtraJson, GatewayExtra.class);
            localGwType = gatewayExtra.getType();
        }

        if (!TextUtils.isEmpty(templateExtraJson)) {
            GatewayExtra gatewayExtra = JSONObject.parseObject(templateExtraJson, GatewayExtra.class);
            templateGwType = gatewayExtra.getType();
        }

        if (localGwType < 0 || templateGwType < 0 || localGwType != templateGwType) {
            showToast("主网关类型不匹配");
            return;
        }

        // 处理本地区域数据
        localModel.deleteFloorList(pref.getHouseId());
        localModel.deleteZoneList(pref.getHouseId());

        // Template floors are read back, their ids cleared and their house id switched before they
        // are inserted under the current house.
        List<FloorBean> templateFloorList = localModel.getFloorList(0L);
        for (FloorBean floorBean : templateFloorList) {
            floorBean.setId(null);
            floorBean.setHouseId(pref.getHouseId());
            List<ZoneBean> zoneBeans = floorBean.getZoneList();
            if (zoneBeans != null) {
                for (ZoneBean zoneBean : zoneBeans) {
                    zoneBean.setId(null);
                    zoneBean.setHouseId(pref.getHouseId());
                }
                localModel.addZoneList(zoneBeans);
            }
        }
        localModel.addFloorList(templateFloorList);

        localMainGateway.setZoneUid(templateMainGateway.getZoneUid());
        localModel.addRealDevice(localMainGateway);

        // 处理网关列表
        TemplateHelper.dealTemplateGatewayDevice(localModel, localMainGateway, templateMainGateway);

        // 处理内部设备
        TemplateHelper.dealInnerDeviceList(localModel, localMainGateway, templateMainGateway);

        // Cleared once all template rows have been written, before the template page opens.
        localModel.clearDaoSession();

        startTemplatePage();
    }

    /**
     * Opens the device page with true as soon as one template sub-gateway has a match state other
     * than 1, and with false when all are 1 or there are none.
     */
    private void startTemplatePage() {
        List<RealDeviceBean> subGatewayList = localModel.getSubGatewayList(0L);
        for (RealDeviceBean realDeviceBean : subGatewayList) {
            if (realDeviceBean.getMatchState() != 1) {
                openActivity(TemplateDeviceActivity.class, true);
                return;
            }
        }
        openActivity(TemplateDeviceActivity.class, false);
    }
}
