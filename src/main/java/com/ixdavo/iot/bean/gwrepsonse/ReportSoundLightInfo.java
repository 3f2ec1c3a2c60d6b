/*
 * Adds seven warning, siren and strobe ints to ReportStateInfo. Each is stored as given through a
 * getter and setter, with no range check and no link between fields. All start at 0, unlike the -1
 * defaults of the base class.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportSoundLightInfo extends ReportStateInfo{

    /**
     * Setting warningMode or strobe does not change sirenLevel, strobeLevel or strobeDutyCycle, so
     * a caller updating a warning must set each related field itself.
     */
    private int warningInfo;
    private int warningMode;
    private int sirenLevel;
    private int warningDuration;
    private int strobe;
    private int strobeLevel;
    private int strobeDutyCycle;

    public int getWarningInfo() {
        return warningInfo;
    }

    public void setWarningInfo(int warningInfo) {
        this.warningInfo = warningInfo;
    }

    public int getWarningMode() {
        return warningMode;
    }

    public void setWarningMode(int warningMode) {
        this.warningMode = warningMode;
    }

    public int getSirenLevel() {
        return sirenLevel;
    }

    public void setSirenLevel(int sirenLevel) {
        this.sirenLevel = sirenLevel;
    }

    public int getWarningDuration() {
        return warningDuration;
    }

    public void setWarningDuration(int warningDuration) {
        this.warningDuration = warningDuration;
    }

    public int getStrobe() {
        return strobe;
    }

    public void setStrobe(int strobe) {
        this.strobe = strobe;
    }

    public int getStrobeLevel() {
        return strobeLevel;
    }

    public void setStrobeLevel(int strobeLevel) {
        this.strobeLevel = strobeLevel;
    }

    public int getStrobeDutyCycle() {
        return strobeDutyCycle;
    }

    public void setStrobeDutyCycle(int strobeDutyCycle) {
        this.strobeDutyCycle = strobeDutyCycle;
    }
}
