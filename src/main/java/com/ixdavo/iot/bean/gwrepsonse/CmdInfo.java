package com.ixdavo.iot.bean.gwrepsonse;

/**
 * One entry of a reply's cmdList: the channel a command went to and whether it succeeded there.
 */
public class CmdInfo {
    private int devCh;
    /**
     * "ok" when the command succeeded on this channel.
     */
    private String result;

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return "ok".equals(result);
    }
}
