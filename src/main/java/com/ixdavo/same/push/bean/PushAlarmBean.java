/*
 * Holds an alarm push: data wraps devList, and each entry names a device by its number and channel
 * and carries the ReportAlarmInfo it reported. There are only getters and setters and nothing is
 * checked, so data, devList or reports may be null when the source leaves them out.
 */
package com.ixdavo.same.push.bean;

import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;

import java.util.List;

/**
 * Alarm push: the devices that reported, each with its gateway number and channel and the report.
 */
public class PushAlarmBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<DevListBean> devList;

        public List<DevListBean> getDevList() {
            return devList;
        }

        public void setDevList(List<DevListBean> devList) {
            this.devList = devList;
        }
    }

    public static class DevListBean {
        /**
         * devNo and devCh are ints, so one that is never set reads 0.
         */
        private int devNo;
        private int devCh;
        private ReportAlarmInfo reports;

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

        public ReportAlarmInfo getReports() {
            return reports;
        }

        public void setReports(ReportAlarmInfo reports) {
            this.reports = reports;
        }
    }
}
