/*
 * Says which device (devNo) and which of its channels (devCh) a reply is about, with the serial
 * settings of that channel's bus in a nested Config485Info. The outer bean and its configs are
 * separate objects, so configs stays null until set and a caller must check it before reading
 * baudrate or parity.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * A readConfig reply (or one cmdList entry of it) for an RS485 RTU channel.
 */
public class ConfigRtuInfo {
    private int devNo;
    private int devCh;
    private Config485Info configs;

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

    public Config485Info getConfigs() {
        return configs;
    }

    public void setConfigs(Config485Info configs) {
        this.configs = configs;
    }

    /**
     * Serial line settings of the bus; parity is the gateway's letter or name for it.
     */
    public static class Config485Info {
        /**
         * Plain ints with no range check; each stays 0 until the reply sets it.
         */
        private int baudrate;
        private int databits;
        private int stopbits;
        private String parity;

        public int getBaudrate() {
            return baudrate;
        }

        public void setBaudrate(int baudrate) {
            this.baudrate = baudrate;
        }

        public int getDatabits() {
            return databits;
        }

        public void setDatabits(int databits) {
            this.databits = databits;
        }

        public int getStopbits() {
            return stopbits;
        }

        public void setStopbits(int stopbits) {
            this.stopbits = stopbits;
        }

        public String getParity() {
            return parity;
        }

        public void setParity(String parity) {
            this.parity = parity;
        }
    }
}
