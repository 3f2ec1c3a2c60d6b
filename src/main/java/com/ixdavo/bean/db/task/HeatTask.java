package com.ixdavo.bean.db.task;

/**
 * Floor heating task. temp is the temperature x100 (2000 is 20℃).
 */
public class HeatTask extends BaseDevTask {

    /**
     * 温度 x100
     */
    private int temp;

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }
}
