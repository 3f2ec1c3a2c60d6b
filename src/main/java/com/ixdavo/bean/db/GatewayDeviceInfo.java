/*
 * Carries a device record (numbers, identifiers, version strings, a bind list, IR info and an IR
 * key list) and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the same fourteen values in the same order, so adding, removing or
 * reordering a field means changing both together. CREATOR is what the framework calls to rebuild
 * instances from a Parcel. The getters and setters do no checking.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GatewayDeviceInfo implements Parcelable {
    private int devNo;
    private int devCh;
    private String busUid;
    private String devSn;
    private String gatewayUid;
    private String mfrName;
    private String productId;
    private String hwVer;
    private String swVer;
    private int groupNo;
    private String bindList;
    private IrInfo irInfo;
    private List<IrStudyKeyBean> irKeyList;
    private int modbusgw;

    public GatewayDeviceInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel carries no field
     * names, so a mismatch silently shifts every later value.
     */
    protected GatewayDeviceInfo(Parcel in) {
        devNo = in.readInt();
        devCh = in.readInt();
        busUid = in.readString();
        devSn = in.readString();
        gatewayUid = in.readString();
        mfrName = in.readString();
        productId = in.readString();
        hwVer = in.readString();
        swVer = in.readString();
        groupNo = in.readInt();
        bindList = in.readString();
        // The IrInfo class loader is needed to resolve the parcelled object's class. A null irInfo
        // written by writeParcelable comes back as null.
        irInfo = in.readParcelable(IrInfo.class.getClassLoader());
        // Each element is rebuilt with IrStudyKeyBean.CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        irKeyList = in.createTypedArrayList(IrStudyKeyBean.CREATOR);
        modbusgw = in.readInt();
    }

    /**
     * Framework entry point that rebuilds instances from a Parcel, for example one carried inside
     * a Bundle.
     */
    public static final Creator<GatewayDeviceInfo> CREATOR = new Creator<GatewayDeviceInfo>() {
        @Override
        public GatewayDeviceInfo createFromParcel(Parcel in) {
            return new GatewayDeviceInfo(in);
        }

        @Override
        public GatewayDeviceInfo[] newArray(int size) {
            return new GatewayDeviceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means that no file descriptors are carried in the parcel.
        return 0;
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.devNo);
        dest.writeInt(this.devCh);
        dest.writeString(this.busUid);
        dest.writeString(this.devSn);
        dest.writeString(this.gatewayUid);
        dest.writeString(this.mfrName);
        dest.writeString(this.productId);
        dest.writeString(this.hwVer);
        dest.writeString(this.swVer);
        dest.writeInt(this.groupNo);
        dest.writeString(this.bindList);
        // flags are passed through so that IrInfo's own writeToParcel sees the same write context.
        dest.writeParcelable(this.irInfo, flags);
        dest.writeTypedList(this.irKeyList);
        dest.writeInt(this.modbusgw);
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public String getBusUid() {
        return busUid;
    }

    public void setBusUid(String busUid) {
        this.busUid = busUid;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public String getGatewayUid() {
        return gatewayUid;
    }

    public void setGatewayUid(String gatewayUid) {
        this.gatewayUid = gatewayUid;
    }

    public String getMfrName() {
        return mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getHwVer() {
        return hwVer;
    }

    public void setHwVer(String hwVer) {
        this.hwVer = hwVer;
    }

    public String getSwVer() {
        return swVer;
    }

    public void setSwVer(String swVer) {
        this.swVer = swVer;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public String getBindList() {
        return bindList;
    }

    public void setBindList(String bindList) {
        this.bindList = bindList;
    }

    public IrInfo getIrInfo() {
        return irInfo;
    }

    public void setIrInfo(IrInfo irInfo) {
        this.irInfo = irInfo;
    }

    public List<IrStudyKeyBean> getIrKeyList() {
        return irKeyList;
    }

    public void setIrKeyList(List<IrStudyKeyBean> irKeyList) {
        this.irKeyList = irKeyList;
    }

    public int getModbusgw() {
        return modbusgw;
    }

    public void setModbusgw(int modbusgw) {
        this.modbusgw = modbusgw;
    }
}
