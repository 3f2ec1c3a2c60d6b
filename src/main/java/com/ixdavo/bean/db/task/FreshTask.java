/*
 * Adds one wind speed to the base device task; BaseDevTask.toJson writes it with the shared
 * fields.
 */
package com.ixdavo.bean.db.task;

/**
 * Fresh air task.
 */
public class FreshTask extends BaseDevTask {

    /**
     * 风速
     */
    private int windSpeed;

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
