package com.ixdavo.same.bean;

import java.util.List;

/**
 * Device-cloud control sent through the app server: the device, the house it is controlled from
 * and the data points to set.
 */
public class TuYaCommandBean {
    private String devUid;
    private long houseId;
    private List<CommandsBean> commands;

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public List<CommandsBean> getCommands() {
        return commands;
    }

    public void setCommands(List<CommandsBean> commands) {
        this.commands = commands;
    }

    /**
     * One data point: its code and the value to set.
     */
    public static class CommandsBean {
        private String code;
        private Object value;

        public CommandsBean(String code, Object value) {
            this.code = code;
            this.value = value;
        }

        public String getCode() {
            return code;
        }

        public Object getValue() {
            return value;
        }
    }
}
