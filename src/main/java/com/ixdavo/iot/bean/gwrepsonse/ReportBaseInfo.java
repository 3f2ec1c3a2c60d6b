/*
 * Holds the common header of a gateway report as a mutable bean: error code, device type, device
 * number, channel, group number and the report URI text. Its only behaviour beyond the accessors
 * is toString. Every int starts at 0 and reports starts null.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportBaseInfo {
    /**
     * 错误码(int 0 成功、其他异常)
     */
    private int errno;
    /**
     * 设备类型(int) 1、lock 2、plug 3、curtain 4、cocurrent
     */
    private int devType;
    /**
     * 设备编号(int, 非0:一般与devid一致,上报消息中,为消息中的设备编号,当其为0的时候,表示数据对应所有设备编号）deviceNum
     */
    private int devNo;
    /**
     * 设备通道号（用于多通道设备,标识是哪个通道发出的报错,非0:一般与devid一致）
     */
    private int devCh;
    /**
     * 分组编号
     */
    private int groupNo;
    /**
     * 上报状态(该字段带uri,也可以直接通过/gwnotify/type来获取设备状态type为http请求的类型:
     * 0 全网唯一、可以对应具体某个设备
     * 2请配置子设备
     * 3 end-mac(第6个字节)+端点+设备类型+devno+ 设备通道
     * 4 rftid 一般是userid
     * 5、gatewaymac+端点+设备类型+devno+设备通道
     * 其中若devno(groupno)和devch为0的话 表示为最大值
     */
    private String reports;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    /**
     * A 0 here has a meaning of its own (data for all device numbers), so it cannot double as "not
     * set".
     */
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

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public String getReports() {
        return reports;
    }

    public void setReports(String reports) {
        this.reports = reports;
    }

    /**
     * Concatenates every field in declaration order and quotes reports. If reports is null, it
     * prints as 'null', e.g. ReportBaseInfo{errno=0, devType=2, devNo=1, devCh=1, groupNo=0,
     * reports='null'}.
     */
    @Override
    public String toString() {
        return "ReportBaseInfo{" +
                "errno=" + errno +
                ", devType=" + devType +
                ", devNo=" + devNo +
                ", devCh=" + devCh +
                ", groupNo=" + groupNo +
                ", reports='" + reports + '\'' +
                '}';
    }
}
