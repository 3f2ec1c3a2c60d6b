/*
 * Reads a chosen firmware file fully into memory, sorts it into one of the IotUpgradeBean upgrade
 * types and stores the version, limit and image fields it finds in public fields, then asks the
 * gateways or device profiles which targets fit and passes them to loadData. The Uri and path
 * overloads of getUploadTypeAndValue share the same decision order; only the path overload also
 * recognises ESP32-S3 images. The callbacks fill udidList, devNoList and ieeeList, which
 * createIotUpgradeBean later copies into the bean. So createIotUpgradeBean gives useful output
 * only after classification and the target search, and uploadByIotUpgradeBean hands the built bean
 * to IotService.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.documentfile.provider.DocumentFile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IotUpgradeBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.setting.bean.EspChipId;
import com.ixdavo.same.ui.setting.bean.EspImageHeader;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.Md5Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sorts a firmware file into upgradeType 1 (image with a trailing "ixdavo" or "zip" block), 2
 * (chosen by file name) or 3 (chosen by header fields), then collects the target devices. The
 * subclass decides what loadData shows.
 */
public abstract class UpgradeListViewModel extends MBaseViewModel {

    public UpgradeListViewModel(Application application) {
        super(application);
    }

    private static final String TAG = "UpgradeListViewModel";
    public SingleLiveData<List<RealDeviceBean>> dataLiveData = new SingleLiveData<>();
    /**
     * When true, a device-type file is offered only to devices whose decimal version code is lower
     * than fileVersionValue; when false, every device with a matching image type is offered.
     */
    public boolean checkVersion = true;
    /**
     * Read from the tail block of a gateway-type file; discoverGateway keeps only gateways whose
     * limit equals it. -1 until a gateway-type file has been read.
     */
    public int limitValue = -1;
    public int versionValue = -1;
    /**
     * Image type and firmware version taken from a device-type file's header; redDevProfile
     * compares them with each device's profile.
     */
    public int imageValue = -1;
    public int fileVersionValue = -1;
    /**
     * Holds -1 until a file is classified and after a file is rejected; the dispatch at the end of
     * getUploadTypeAndValue and the branches in createIotUpgradeBean read it.
     */
    public int upgradeType = -1;
    private final List<DiscoverInfo> discoverList= new ArrayList<>();
    /**
     * Gateway ids kept by discoverGateway; createIotUpgradeBean copies them into gateway-type
     * beans.
     */
    private List<String> udidList = new ArrayList<>();
    /**
     * Filled by redDevProfile, which only appends to these lists, so entries from earlier reads
     * stay in them.
     */
    private List<Integer> devNoList = new ArrayList<>();
    private List<String> ieeeList = new ArrayList<>();
    /**
     * createIotUpgradeBean only reads this list, and it is replaced by devNoList for
     * coordinator-type beans.
     */
    public List<Integer> upGradeDevList = new ArrayList<>();
    public ObservableBoolean isAll = new ObservableBoolean(false);


    /**
     * Reads SDK info only for its side effects; success just clears the loading state, and failure
     * also shows the message for the error code.
     */
    public void readSDK() {
        showLoading();
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                hideLoading();
                String errorCode = ErrorCode.errorCodeMsg(i);
                showToast(errorCode);
            }
        });
    }

    /**
     * Does nothing when there is no bean (for example createIotUpgradeBean found no file) or the
     * caller did not confirm the upgrade.
     */
    public void uploadByIotUpgradeBean(IotUpgradeBean iotUpgradeBean, boolean isUpgrade) {
        if (iotUpgradeBean == null || !isUpgrade) {
            return;
        }
        IotService.getInstance().executeUploadThread(iotUpgradeBean);
    }

    /**
     * Builds the upload bean from the file on disk plus the fields set by classification and
     * target search, so it must run after them; returns null when the path has no file.
     */
    public IotUpgradeBean createIotUpgradeBean(String filePath, String ieeeAddr) {
        File file = new File(filePath);
        if (!file.exists())
            return null;
        long houseId = pref.getHouseId();
        IotUpgradeBean iotUpgradeBean = new IotUpgradeBean();
        iotUpgradeBean.setPath(filePath);
        iotUpgradeBean.setHouseId(houseId);
        iotUpgradeBean.setFileSize((int) file.length());
        iotUpgradeBean.setMd5(Md5Utils.getFileMd5(filePath));
        iotUpgradeBean.setIeeeAddr(ieeeAddr);
        iotUpgradeBean.setVersion(versionValue);
        iotUpgradeBean.setGwLimit(limitValue);
        iotUpgradeBean.setUpgradeType(upgradeType);
        iotUpgradeBean.setDevNoList(upGradeDevList);
        String fileName, fileTypeSuffix, fields;
        if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_GW) {
            // Keeps the text before the first ".img", for example "gw_v2.img" gives "gw_v2"; a
            // name without the suffix comes back whole.
            fileName = file.getName().split("\\.img")[0];
            iotUpgradeBean.setUdidList(udidList);
            fileTypeSuffix = "img";
            fields = "gwFirmware";
        } else if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_GW_COOR) {
            fileName = file.getName().split("\\.gbl")[0];
            // Replaces the upGradeDevList set above with the coordinator numbers collected by
            // redDevProfile.
            iotUpgradeBean.setDevNoList(devNoList);
            fileTypeSuffix = "gbl";
            fields = "coordFirmware";
        } else if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_DEV) {
            fileName = file.getName().split("\\.ota")[0];
            fileTypeSuffix = "ota";
            fields = "devFirmware";
        } else {
            // With an unclassified file the bean still carries the file data but empty name,
            // suffix and field.
            fileName = "";
            fileTypeSuffix = "";
            fields = "";
        }
        iotUpgradeBean.setSuffix(fileTypeSuffix);
        iotUpgradeBean.setFileName(fileName);
        iotUpgradeBean.setFields(fields);
        return iotUpgradeBean;
    }

    /**
     * Classifies a file picked through a content Uri; the whole file is loaded into memory, and a
     * missing document or one shorter than 192 bytes stops with a toast.
     */
    public void getUploadTypeAndValue(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, uri);
        if (documentFile == null || !documentFile.exists()) {
            showToast(getString(R.string.upgrade_file_no_exist));
            return;
        }
        String fileName = documentFile.getName();
        ILogger.i(TAG, "getUploadTypeAndValue: fileName=" + fileName);

        // getFileBytes returns null when the stream cannot be opened or read, which the check
        // below treats like a too-short file.
        byte[] bytes = getFileBytes(context, uri);
        byte[] btPartion = new byte[64];
        if (bytes == null || bytes.length < 192) {
            showToast(getString(R.string.upgrade_file_error));
            return;
        }
        // Reads the 64 bytes that start 192 bytes before the end of the file. If they begin with
        // "ixdavo" or "zip", the file is a type 1 image; otherwise its leading bytes decide. The
        // length check above keeps this read and every fixed offset up to byte 192 in range.
        System.arraycopy(bytes, bytes.length - 192, btPartion, 0, 64);
        String partionValue = new String(btPartion, StandardCharsets.UTF_8);
        ILogger.i(TAG, "getUploadTypeAndValue: partionValue=" + partionValue);

        if (!partionValue.startsWith("ixdavo") && !partionValue.startsWith("zip")) {

            byte[] btFirmwareType = new byte[2];
            // Bytes 8–9 and bytes 0–3 are both read up front; the branches below test them in
            // order and the first match wins.
            System.arraycopy(bytes, 8, btFirmwareType, 0, 2);
            int typeValue = CommonUtils.bytesToIntLittle(btFirmwareType, 0);

            byte[] espType = new byte[4];
            System.arraycopy(bytes, 0, espType, 0, 4);
            int headerValue = CommonUtils.bytesToIntLittle(espType, 0);
            // The two header layouts keep the image type and version at different offsets: bytes
            // 10–11 and 12–15 here, bytes 12–13 and 14–17 in the next branch.
            if( typeValue == 0x5678 ) {
                upgradeType = IotUpgradeBean.UPGRADE_TYPE_DEV;
                byte[] btTypeValue = new byte[2];
                byte[] btfirmWareVersionValue = new byte[4];
                System.arraycopy(bytes, 10, btTypeValue, 0, 2);
                System.arraycopy(bytes, 12, btfirmWareVersionValue, 0, 4);
                imageValue = CommonUtils.bytesToIntLittle(btTypeValue, 0);
                fileVersionValue = CommonUtils.bytesToIntLittle(btfirmWareVersionValue, 0);
                ILogger.d(TAG, "getUploadTypeAndValue typeValue: " + imageValue+ " ,firmWareVersionValue: "+fileVersionValue);
            }  else if( 200208670 == headerValue ) {
                upgradeType = IotUpgradeBean.UPGRADE_TYPE_DEV;
                byte[] btTypeValue = new byte[2];
                byte[] btfirmWareVersionValue = new byte[4];
                System.arraycopy(bytes, 12, btTypeValue, 0, 2);
                System.arraycopy(bytes, 14, btfirmWareVersionValue, 0, 4);
                imageValue = CommonUtils.bytesToIntLittle(btTypeValue, 0);
                fileVersionValue = CommonUtils.bytesToIntLittle(btfirmWareVersionValue, 0);
                ILogger.d(TAG, "getUploadTypeAndValue imageValue: " + imageValue+ " , fileVersionValue: "+fileVersionValue);
            }  else if (fileName.contains("CAMCU_MCU") || fileName.contains("MG21") || fileName.contains("C38") || fileName.contains("C30")) {
                upgradeType = IotUpgradeBean.UPGRADE_TYPE_GW_COOR;
            } else {
                upgradeType = -1;
                showToast(getString(R.string.upgrade_file_error));
                finish();
                return;
            }
        } else {
            upgradeType = IotUpgradeBean.UPGRADE_TYPE_GW;
            byte[] btVersion = new byte[4];
            byte[] btLimit = new byte[4];
            // The version field lies 12 bytes before the tag block, so the file needs 204 bytes
            // rather than 192.
            if (bytes.length < 204) {
                showToast(getString(R.string.upgrade_file_error));
                return;
            }
            // For a 1000-byte file the tag block spans bytes 808–871, the version is read from
            // 796–799 and the limit from 872–875, just after the block.
            System.arraycopy(bytes, bytes.length - 204, btVersion, 0, 4);
            System.arraycopy(bytes, bytes.length - 128, btLimit, 0, 4);
            versionValue = CommonUtils.bytesToIntLittle(btVersion, 0);
            limitValue = CommonUtils.bytesToIntLittle(btLimit, 0);
            ILogger.d(TAG, "getUploadTypeAndValue partionValue: " + partionValue + " ,version: " + versionValue + " ,limit: " + limitValue);
        }
        // Type 1 first discovers the gateways, types 2 and 3 first read all device profiles; each
        // then calls loadData only if some gateway or device matches.
        if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_GW) {
            discoverGateway();
        } else if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_GW_COOR) {
            redDevProfile(fileName, IotUpgradeBean.UPGRADE_TYPE_GW_COOR);
        } else if( upgradeType == IotUpgradeBean.UPGRADE_TYPE_DEV ){
            redDevProfile(fileName, IotUpgradeBean.UPGRADE_TYPE_DEV);
        }
    }

    /**
     * Opens the Uri through the content resolver and returns its full contents, or null if the
     * stream is null or an IOException occurs; the stream is closed in every case.
     */
    public static byte[] getFileBytes(Context context,Uri uri) {

        InputStream inputStream = null;
        byte[] bytes = null;

        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                bytes = getFileBytesFromInputStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    // 从InputStream获取字节数组
    private static byte[] getFileBytesFromInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;

        // Copies in 1024-byte chunks until read returns -1, so the whole file ends up in one
        // array.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
        }

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Same classification as the Uri overload, for a file path, with an added ESP32-S3 check
     * before the file-name fallback.
     */
    public void getUploadTypeAndValue(String filePath) {
        ILogger.d(TAG, "path = " + filePath);
        if (!FileUtils.isFileExits(filePath)) {
            showToast(getString(R.string.upgrade_file_no_exist));
            return;
        }
        File file = new File(filePath);
        String fileName = file.getName();
        byte[] bytes = FileUtils.readFileToByteArray(filePath);
        ILogger.i(TAG, "file bytes length = " + bytes.length);

        byte[] btPartion = new byte[64];
        if (bytes.length < 192) {
            showToast(getString(R.string.upgrade_file_error));
            return;
        }
        System.arraycopy(bytes, bytes.length - 192, btPartion, 0, 64);
        String partionValue = new String(btPartion, StandardCharsets.UTF_8);
        ILogger.i(TAG, "getUploadTypeAndValue: partionValue=" + partionValue);

        if (!partionValue.startsWith("ixdavo") && !partionValue.startsWith("zip")) {

            byte[] btFirmwareType = new byte[2];
            System.arraycopy(bytes, 8, btFirmwareType, 0, 2);
            int typeValue = CommonUtils.bytesToIntLittle(btFirmwareType, 0);

            byte[] espType = new byte[4];
            System.arraycopy(bytes, 0, espType, 0, 4);
            int headerValue = CommonUtils.bytesToIntLittle(espType, 0);

            // The first 32 bytes are parsed as an ESP image header; they are always present since
            // the file has at least 192 bytes.
            byte[] EspImageheader = new byte[32];
            System.arraycopy(bytes, 0, EspImageheader, 0, 32);
            EspImageHeader header = EspImageHeader.fromBytes(EspImageheader);
            ILogger.d(TAG, "EspImageHeader = " + header.toString());

            if( typeValue == 0x5678 ) {
                upgradeType = IotUpgradeBean.UPGRADE_TYPE_DEV;
                byte[] btTypeValue = new byte[2];
                byte[] btfirmWareVersionValue = new byte[4];
                System.arraycopy(bytes, 10, btTypeValue, 0, 2);
                System.arraycopy(bytes, 12, btfirmWareVersionValue, 0, 4);
                imageValue = CommonUtils.bytesToIntLittle(btTypeValue, 0);
                fileVersionValue = CommonUtils.bytesToIntLittle(btfirmWareVersionValue, 0);
                ILogger.d(TAG, "getUploadTypeAndValue typeValue: " + imageValue+ " ,firmWareVersionValue: "+fileVersionValue);
            }  else if( 200208670 == headerValue ) {
                upgradeType = IotUpgradeBean.UPGRADE_TYPE_DEV;
                byte[] btTypeValue = new byte[2];
                byte[] btfirmWareVersionValue = new byte[4];
                System.arraycopy(bytes, 12, btTypeValue, 0, 2);
                System.arraycopy(bytes, 14, btfirmWareVersionValue, 0, 4);
                imageValue = CommonUtils.bytesToIntLittle(btTypeValue, 0);
                fileVersionValue = CommonUtils.bytesToIntLittle(btfirmWareVersionValue, 0);
                ILogger.d(TAG, "getUploadTypeAndValue imageValue: " + imageValue+ " , fileVersionValue: "+fileVersionValue);
            } else if( header.getChipId() == EspChipId.ESP_CHIP_ID_ESP32S3.getValue() ) {

                // An ESP32-S3 image keeps a 32-byte version string at bytes 48–79 and a 32-byte
                // type string at bytes 80–111.
                upgradeType = IotUpgradeBean.UPGRADE_TYPE_DEV;
                byte[] version  =new byte[32] ;
                byte[] type = new byte[32] ;

                System.arraycopy(bytes, 48, version, 0, 32);
                System.arraycopy(bytes, 80, type, 0, 32);
                // fileName is overwritten with the version string; for this device type
                // redDevProfile does not use the name, so only the version parse below depends on
                // it.
                fileName = new String(version, StandardCharsets.UTF_8);
                String imageType = new String(type, StandardCharsets.UTF_8);
                // A version string with no digits after its first "v" makes parseInt throw inside
                // getVersionNumWithVersionString, and nothing in this branch catches it.
                fileVersionValue = getVersionNumWithVersionString(fileName);

                ILogger.d(TAG, "fileVersionValue = "+fileVersionValue+" imageType = "+imageType);
                // The last "-…-" group wins; for example "img-7-x" yields "7", so imageValue
                // becomes 7.
                Pattern pattern = Pattern.compile("-([^-]+)-");
                Matcher matcher = pattern.matcher(imageType);
                String expression = "";
                // 循环查找所有匹配项
                while (matcher.find()) {
                    // 匹配项在 group(1) 中
                    expression = matcher.group(1);
                }
                // If no group matched, expression stays empty, parseInt fails and imageValue keeps
                // whatever value it had before.
                try {
                    imageValue = Integer.parseInt(expression);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }  else if (fileName.contains("CAMCU_MCU") || fileName.contains("MG21") || fileName.contains("C38") || fileName.contains("C30")) {
                upgradeType = IotUpgradeBean.UPGRADE_TYPE_GW_COOR;
            } else {
                // This branch does not return, but with upgradeType at -1 none of the dispatch
                // branches below run.
                upgradeType = -1;
                showToast(getString(R.string.upgrade_file_error));
                finish();
            }
        } else {
            upgradeType = IotUpgradeBean.UPGRADE_TYPE_GW;
            byte[] btVersion = new byte[4];
            byte[] btLimit = new byte[4];
            if (bytes.length < 204) {
                showToast(getString(R.string.upgrade_file_error));
                return;
            }
            System.arraycopy(bytes, bytes.length - 204, btVersion, 0, 4);
            System.arraycopy(bytes, bytes.length - 128, btLimit, 0, 4);
            versionValue = CommonUtils.bytesToIntLittle(btVersion, 0);
            limitValue = CommonUtils.bytesToIntLittle(btLimit, 0);
            ILogger.d(TAG, "getUploadTypeAndValue partionValue: " + partionValue + " ,version: " + versionValue + " ,limit: " + limitValue);
        }
        if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_GW) {
            discoverGateway();
        } else if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_GW_COOR) {
            redDevProfile(fileName, IotUpgradeBean.UPGRADE_TYPE_GW_COOR);
        } else if( upgradeType == IotUpgradeBean.UPGRADE_TYPE_DEV ){
            redDevProfile(fileName, IotUpgradeBean.UPGRADE_TYPE_DEV);
        }
    }

    /**
     * Reads every device profile and fills devNoList (and, for coordinators, ieeeList) with
     * devices the file can upgrade, then calls loadData if any were found.
     */
    public void redDevProfile(String fileName, int imgType) {
        showLoading();
        IotHelper.getInstance().setRetryCount(1).readAllDevProfile(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                ILogger.d(TAG, "readDevProfile: " + jsonObject);
                JSONArray devList = jsonObject.getJSONArray("devList");
                // A missing "devList" gives null, and the check below then skips the whole result
                // without a toast.
                List<JoinInfo> joinInfoList = devList == null ? null : JSON.parseObject(devList.toJSONString(), new TypeReference<List<JoinInfo>>() {
                });
                if (joinInfoList != null && joinInfoList.size() > 0) {
                    for (JoinInfo joinInfo : joinInfoList) {
                        ILogger.d(TAG, "versionCode = " + joinInfo.getVersioncode() + " joinInfo imgType = " + joinInfo.getImageType() + " devNo = " + joinInfo.getDevNo());
                        if (imgType == IotUpgradeBean.UPGRADE_TYPE_GW_COOR) {
                            // Only gateway devices whose version code is not "0" are compared;
                            // others are skipped.
                            if (joinInfo.getModelId().startsWith("HA-GTW")) {
                                String versioncode = joinInfo.getVersioncode();
                                if (!"0".equals(versioncode)) {
                                    try {
                                        String fileVersion = fileName.substring(fileName.indexOf("-V") + 2, fileName.indexOf("@2"));
                                        ILogger.d(TAG, "fileVersion: " + fileVersion);
                                        String[] split = fileVersion.split("\\.");
                                        String versionHex = "0x00" + String.format("%02x", Integer.parseInt(split[0])) + String.format("%02x", Integer.parseInt(split[1])) + String.format("%02x", Integer.parseInt(split[2]));
                                        ILogger.d(TAG, "versionHex: " + versionHex);
                                        // Any difference counts, so a device with a newer version
                                        // than the file is also added.
                                        if (!versionHex.equals(versioncode)) {
                                            devNoList.add(joinInfo.getDevNo());
                                            ieeeList.add(joinInfo.getUdid());
                                        }
                                    } catch (Exception e) {
                                        showToast(getString(R.string.upgrade_version_error));
                                    }
                                }
                            }
                        } else if (imgType == IotUpgradeBean.UPGRADE_TYPE_DEV) {
                            // Device-type files match on the image type read from the header; the
                            // device's version code is parsed as a decimal number.
                            if(joinInfo.getImageType() == imageValue ) {
                                //ota firmware
                                String versioncode = joinInfo.getVersioncode();
                                if (checkVersion) {
                                    try {
                                        int intVersionCode = Integer.parseInt(versioncode);
                                        if (fileVersionValue > intVersionCode) {
                                            devNoList.add(joinInfo.getDevNo());
                                        }
                                    } catch (Exception e) {
                                        showToast(getString(R.string.upgrade_version_error));
                                    }
                                } else {
                                    devNoList.add(joinInfo.getDevNo());
                                }
                            }
                        }
                    }
                    // devNoList is also tested for coordinator files, where ieeeList grows
                    // alongside it.
                    if (devNoList.size() > 0) {
                        loadData(limitValue, devNoList, ieeeList);
                    } else {
                        showToast(getString(R.string.upgrade_no_device_match));
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String message, int errNo) {

                // The failure toast adds the text for the error number.
                showToast(getString(R.string.get_gateway_info_failed) + "，" + ErrorCode.errorCodeMsg(errNo));
                hideLoading();
            }
        });
    }


    /**
     * Takes up to five characters after the first "v" or "V", drops everything from the first
     * character that is not a digit or dot, and packs each dotted part into 8 bits; "V1.2.3" gives
     * 0x010203 = 66051.
     */
    public int getVersionNumWithVersionString(String versionString ) {
        // 找到第一个"v"的位置
        String lowerCase = versionString.toLowerCase();
        int vIndex = lowerCase.indexOf("v");

        // 从"v"之后开始截取字符串，获取版本号部分
        String versionNumber = versionString.substring(vIndex + 1, Math.min(vIndex + 6, versionString.length())).replaceAll("(?s)[^0-9.].*", "");
        // 将版本号转换为16进制数字
        String[] parts = versionNumber.split("\\.");
        int result = 0;
        for (String part : parts) {
            // A part above 255 spills into the bits of the previous part, because the parts are
            // OR-ed in without masking.
            result = result << 8 | Integer.parseInt(part);
        }
        ILogger.d(TAG, "版本号: " + versionNumber+", 16进制数字表示: " + result);
        return result;
    }

    /**
     * Discovers gateways with a 12-second timeout and keeps in udidList those whose limit matches
     * the file's limitValue.
     */
    public void discoverGateway() {
        showLoading();
        discoverList.clear();
        IotHelper.getInstance().setTimeout(12).discoverGw(this, new ICallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                // A reply without "gwList" ends here with no toast and no loadData.
                if (jsonObject.containsKey("gwList")) {
                    List<DiscoverInfo> discoverInfoList = JSON.parseObject(jsonObject.getJSONArray("gwList").toJSONString(), new TypeReference<List<DiscoverInfo>>() {
                    });
                    if (upgradeType == IotUpgradeBean.UPGRADE_TYPE_GW) {
                        // udidList is rebuilt on each discovery, unlike devNoList and ieeeList,
                        // which keep growing.
                        udidList = new ArrayList<>();
                        for (DiscoverInfo discoverInfo : discoverInfoList) {
                            ILogger.d(TAG, "discoverInfo: " + discoverInfo.getLimit() + " ,limitValue: " + limitValue);
                            if (discoverInfo.getLimit() == limitValue) {
                                udidList.add(discoverInfo.getUdid());
                            }
                        }
                    }
                    // loadData gets the file's limit together with whatever device lists
                    // redDevProfile has filled.
                    if (udidList.size() > 0) {
                        loadData(limitValue, devNoList, ieeeList);
                    } else {
                        showToast(getString(R.string.upgrade_no_device_match));
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                showToast(getString(R.string.get_gateway_info_failed));
                hideLoading();
            }
        });
    }

    /**
     * Looks up the gateway device number for an IEEE address in the current house, using the first
     * device stored under that address; returns -1 when no device matches, and if several real
     * devices match, the last one wins.
     */
    public int getDevNo(String ieeeAddr) {
        int devNo = -1;
        List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(pref.getHouseId());
        for (RealDeviceBean realDeviceBean : realDeviceList) {
            if (realDeviceBean.getIeeeAddr().equals(ieeeAddr)) {
                List<DeviceBean> deviceListByIeee = localModel.getDeviceListByIeee(pref.getHouseId(), ieeeAddr);
                if (deviceListByIeee.size() > 0 && deviceListByIeee.get(0).getGatewayDeviceInfo() != null) {
                    devNo = deviceListByIeee.get(0).getGatewayDeviceInfo().getDevNo();
                }
            }
        }
        return devNo;
    }

    /**
     * Called from the discovery and profile callbacks once at least one target matches; the
     * subclass decides what to show from the limit and the collected lists.
     */
    public abstract void loadData(int limit, List<Integer> devNoList, List<String> ieeeList);
}
