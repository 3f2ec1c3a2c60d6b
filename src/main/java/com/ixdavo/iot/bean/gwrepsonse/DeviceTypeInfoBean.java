/*
 * Plain mutable holder for a device type: its identifiers, a list of ChannelBean entries,
 * WorkModelBean entries keyed by devNo and devCh, a list of device ids, and several count and
 * limit ints. Nothing in the class derives one field from another. Fields such as total,
 * currentCount and maxCh match the lists only if callers keep them in step. Unlike ChannelBean, it
 * is not Parcelable.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

public class DeviceTypeInfoBean {
    /**
     * devType is a String here, whereas ChannelBean and DevInfo store devType as an int, so values
     * passed between them need conversion.
     */
    private String devType;
    private String modelId;
    private int devNo;
    private int total;
    /**
     * The setter stores the given list reference and the getter returns it directly, so changes
     * made through either reference are shared. The field is null until set.
     */
    private List<ChannelBean> devList;
    private int index;


    /**
     * Limit and count fields with no checks between them. For instance, currentCount may exceed
     * maxInoutCount without any error here.
     */
    private int maxCh;
    private int maxInoutCount;
    private int currentCount;
    private List<WorkModelBean> workModelList;
    private List<Integer> configDeviceIds;

    private int maxInput;
    private int maxOutput;


    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ChannelBean> getDevList() {
        return devList;
    }

    public void setDevList(List<ChannelBean> devList) {
        this.devList = devList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMaxCh() {
        return maxCh;
    }

    public void setMaxCh(int maxCh) {
        this.maxCh = maxCh;
    }

    public int getMaxInoutCount() {
        return maxInoutCount;
    }

    public void setMaxInoutCount(int maxInoutCount) {
        this.maxInoutCount = maxInoutCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public List<WorkModelBean> getWorkModelList() {
        return workModelList;
    }

    public void setWorkModelList(List<WorkModelBean> workModelList) {
        this.workModelList = workModelList;
    }

    public int getMaxInput() {
        return maxInput;
    }

    public void setMaxInput(int maxInput) {
        this.maxInput = maxInput;
    }

    public int getMaxOutput() {
        return maxOutput;
    }

    public void setMaxOutput(int maxOutput) {
        this.maxOutput = maxOutput;
    }

    public List<Integer> getConfigDeviceIds() {
        return configDeviceIds;
    }

    public void setConfigDeviceIds(List<Integer> configDeviceIds) {
        this.configDeviceIds = configDeviceIds;
    }

    /**
     * One workModel int for a devNo and devCh pair, all three starting at 0.
     */
    public static class WorkModelBean {
        private int devNo;
        private int devCh;
        private int workModel;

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

        public int getWorkModel() {
            return workModel;
        }

        public void setWorkModel(int workModel) {
            this.workModel = workModel;
        }
    }

}
