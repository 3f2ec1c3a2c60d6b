/*
 * Holds one device's record and can be passed between Android components as a Parcelable. Fields
 * from id to vendor are filled by the fifteen-argument constructor. The remaining fields hold
 * selection, pairing, error and expansion flags, nested device, mount and channel lists, discovery
 * and firmware details, and a scan bean, all set through setters. writeToParcel and the Parcel
 * constructor serialize every field in one fixed order. mountList nests further RealDeviceBean
 * objects, which go through the same CREATOR recursively.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdavo.bean.HScanDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;

import java.util.List;

public class RealDeviceBean implements Parcelable {

    private Long id;
    private long houseId;
    private String zoneUid;
    private String devName;
    private String devType;
    private String ieeeAddr;
    private String pIeeeAddr;
    private String modelId;
    private int main;
    /**
     * These initializers run in every constructor, so a no-argument instance starts with addType 1
     * and padType 0. The fifteen-argument constructor and the Parcel constructor then overwrite
     * both.
     */
    private int addType = 1;
    private int padType = 0;
    private String extraJson;
    private int matchState;
    private int busType;
    private String vendor;
    private boolean isSelect;
    private boolean isPaired;
    private boolean isError;
    private boolean isDismiss;
    /**
     * The three lists may stay null; writeTypedList writes a null list as -1 and
     * createTypedArrayList returns null for it, so null survives a round trip.
     */
    private List<DeviceBean> deviceList;
    private List<RealDeviceBean> mountList;
    private List<ChannelBean> routeList;
    private DiscoverInfo discoverInfo;
    private String firmwareUrl;
    private String firmwareName;
    private boolean isDiscover;
    /**
     * isExpand starts true for both the no-argument and the fifteen-argument constructor, since
     * neither assigns it.
     */
    private boolean isExpand = true;
    private int state;
    private String tempDevUid;
    private HScanDeviceBean mHScanDeviceBean;

    public RealDeviceBean() {

    }

    /**
     * Parcel data carries no field names, so reads must match writeToParcel exactly; one read out
     * of order shifts every later value into the wrong field.
     */
    protected RealDeviceBean(Parcel in) {
        // A leading marker byte stands for the nullable id: 0 means null with no long following,
        // anything else means a long comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        zoneUid = in.readString();
        devName = in.readString();
        devType = in.readString();
        ieeeAddr = in.readString();
        pIeeeAddr = in.readString();
        modelId = in.readString();
        main = in.readInt();
        addType = in.readInt();
        padType = in.readInt();
        extraJson = in.readString();
        matchState = in.readInt();
        busType = in.readInt();
        vendor = in.readString();
        isSelect = in.readByte() != 0;
        isPaired = in.readByte() != 0;
        isError = in.readByte() != 0;
        isDismiss = in.readByte() != 0;
        deviceList = in.createTypedArrayList(DeviceBean.CREATOR);
        // Nested mounted devices are rebuilt with this class's own CREATOR, so each one
        // recursively runs this constructor.
        mountList = in.createTypedArrayList(CREATOR);
        routeList = in.createTypedArrayList(ChannelBean.CREATOR);
        // The class loader is passed so the Parcel can load the concrete DiscoverInfo class named
        // in the stream.
        discoverInfo = in.readParcelable(DiscoverInfo.class.getClassLoader());
        // firmwareName is read before firmwareUrl, the reverse of their declaration order, to
        // match the write order below.
        firmwareName = in.readString();
        firmwareUrl = in.readString();
        isDiscover = in.readByte() != 0;
        isExpand = in.readByte() != 0;
        state = in.readInt();
        tempDevUid = in.readString();
        mHScanDeviceBean = in.readParcelable(HScanDeviceBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 writes byte 1 then long 42, while a null id writes only byte 0, which the
        // reading constructor turns back into null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(zoneUid);
        dest.writeString(devName);
        dest.writeString(devType);
        dest.writeString(ieeeAddr);
        dest.writeString(pIeeeAddr);
        dest.writeString(modelId);
        dest.writeInt(main);
        dest.writeInt(addType);
        dest.writeInt(padType);
        dest.writeString(extraJson);
        dest.writeInt(matchState);
        dest.writeInt(busType);
        dest.writeString(vendor);
        // Booleans are stored as bytes 1 and 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isPaired ? 1 : 0));
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeByte((byte) (isDismiss ? 1 : 0));
        dest.writeTypedList(deviceList);
        dest.writeTypedList(mountList);
        dest.writeTypedList(routeList);
        // writeParcelable records the object's class name before its data, and the reader uses
        // that name to rebuild it; a null value is written so it reads back as null.
        dest.writeParcelable(discoverInfo, flags);
        dest.writeString(firmwareName);
        dest.writeString(firmwareUrl);
        dest.writeByte((byte) (isDiscover ? 1 : 0));
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(state);
        dest.writeString(tempDevUid);
        dest.writeParcelable(mHScanDeviceBean, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carry file descriptors.
        return 0;
    }

    /**
     * Android uses this CREATOR to unparcel instances, and the constructor above also uses it to
     * rebuild mountList.
     */
    public static final Creator<RealDeviceBean> CREATOR = new Creator<RealDeviceBean>() {
        @Override
        public RealDeviceBean createFromParcel(Parcel in) {
            return new RealDeviceBean(in);
        }

        @Override
        public RealDeviceBean[] newArray(int size) {
            return new RealDeviceBean[size];
        }
    };

    /**
     * Only these fifteen fields are set. Lists, flags, discoverInfo, firmware fields, state,
     * tempDevUid and the scan bean keep their defaults, and isExpand stays true.
     */
    public RealDeviceBean(Long id, long houseId, String zoneUid, String devName, String devType, String ieeeAddr, String pIeeeAddr, String modelId, int main, int addType, int padType, String extraJson, int matchState, int busType, String vendor) {
        this.id = id;
        this.houseId = houseId;
        this.zoneUid = zoneUid;
        this.devName = devName;
        this.devType = devType;
        this.ieeeAddr = ieeeAddr;
        this.pIeeeAddr = pIeeeAddr;
        this.modelId = modelId;
        this.main = main;
        this.addType = addType;
        this.padType = padType;
        this.extraJson = extraJson;
        this.matchState = matchState;
        this.busType = busType;
        this.vendor = vendor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    /**
     * setpIeeeAddr and setPIeeeAddr both write the same pIeeeAddr field, and the two getters read
     * it, so either spelling gives the same value.
     */
    public void setpIeeeAddr(String pIeeeAddr) {
        this.pIeeeAddr = pIeeeAddr;
    }

    public String getpIeeeAddr() {
        return pIeeeAddr;
    }

    public void setPIeeeAddr(String pIeeeAddr) {
        this.pIeeeAddr = pIeeeAddr;
    }

    public String getPIeeeAddr() {
        return pIeeeAddr;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getMain() {
        return main;
    }

    public void setMain(int main) {
        this.main = main;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public int getPadType() {
        return padType;
    }

    public void setPadType(int padType) {
        this.padType = padType;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public int getMatchState() {
        return matchState;
    }

    public void setMatchState(int matchState) {
        this.matchState = matchState;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isPaired() {
        return isPaired;
    }

    public void setPaired(boolean paired) {
        isPaired = paired;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<RealDeviceBean> getMountList() {
        return mountList;
    }

    public void setMountList(List<RealDeviceBean> mountList) {
        this.mountList = mountList;
    }

    public List<ChannelBean> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<ChannelBean> routeList) {
        this.routeList = routeList;
    }

    public DiscoverInfo getDiscoverInfo() {
        return discoverInfo;
    }

    public void setDiscoverInfo(DiscoverInfo discoverInfo) {
        this.discoverInfo = discoverInfo;
    }

    public String getFirmwareUrl() {
        return firmwareUrl;
    }

    public void setFirmwareUrl(String firmwareUrl) {
        this.firmwareUrl = firmwareUrl;
    }

    public String getFirmwareName() {
        return firmwareName;
    }

    public void setFirmwareName(String firmwareName) {
        this.firmwareName = firmwareName;
    }

    public boolean isDiscover() {
        return isDiscover;
    }

    public void setDiscover(boolean discover) {
        isDiscover = discover;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTempDevUid() {
        return tempDevUid;
    }

    public void setTempDevUid(String tempDevUid) {
        this.tempDevUid = tempDevUid;
    }

    public HScanDeviceBean getHScanDeviceBean() {
        return mHScanDeviceBean;
    }

    public void setHScanDeviceBean(HScanDeviceBean bean) {
        mHScanDeviceBean = bean;
    }

    /**
     * True only when busType is 3, 5 or 6; for example, busType 4 returns false.
     */
    public boolean isCanInnerDevice() {
        return busType == 3 || busType == 5 || busType == 6;
    }
}
