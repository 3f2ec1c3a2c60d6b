/*
 * Holds air-quality thresholds for a device linkage condition, adding sensor ranges to the device
 * number, channel, type and state inherited from BaseDevCondition. Each measurement except noise
 * is an int array described as a range, while noise is a single level. All members are plain
 * accessors with no validation, so toJson in BaseCondition serializes whatever was set, null
 * arrays included.
 */
package com.ixdavo.bean.db.condition;

@SuppressWarnings("unused")
public class AirQualityCondition extends BaseDevCondition {

    /**
     * 当前温度范围（-99~99）
     */
    private int[] temp;

    /**
     * 当前湿度范围(0~100) 0:10%1:20% 2:30%3:40% 4:50%5:60% 6:70% 7:80%8:90%9:100%
     */
    private int[] relativeHumid;


    //Concn-pm2.5   范围 (0~999)     微克每立方米
    private int[] concnPM2Dot5;

    //Concn-co2     范围 (0~5000)    PPM
    private int[] concnCO2;

    //hcho范围 (0~1000)                   甲醛值范围 (0~0.500) 毫克每立方米 x0.001
    private int[] concnHCHO;

    //TVOC         范围 (0~1000)    总挥发性有机混合物 (0~0.500) 毫克每立方米x0.001
    private int[] concnTVOC;

    //噪音等级  1:无 2:微弱 3:中等 4:强烈 5:非常强
    private int noiseLevel = -1;

    //照度等级   0:暗夜  1:弱光 2:弱照 3:中照 4:良好光照 5:全光照 6:直射光
    private int[] illumLevel;


    /**
     * Returns the stored array itself, not a copy; the setters likewise keep the caller's array,
     * so later changes by either side show through.
     */
    public int[] getTemp() {
        return temp;
    }

    public void setTemp(int[] temp) {
        this.temp = temp;
    }

    public int[] getRelativeHumid() {
        return relativeHumid;
    }

    public void setRelativeHumid(int[] relativeHumid) {
        this.relativeHumid = relativeHumid;
    }

    public int[] getConcnPM2Dot5() {
        return concnPM2Dot5;
    }

    public void setConcnPM2Dot5(int[] concnPM2Dot5) {
        this.concnPM2Dot5 = concnPM2Dot5;
    }

    public int[] getConcnCO2() {
        return concnCO2;
    }

    public void setConcnCO2(int[] concnCO2) {
        this.concnCO2 = concnCO2;
    }

    public int[] getConcnHCHO() {
        return concnHCHO;
    }

    public void setConcnHCHO(int[] concnHCHO) {
        this.concnHCHO = concnHCHO;
    }

    public int[] getConcnTVOC() {
        return concnTVOC;
    }

    public void setConcnTVOC(int[] concnTVOC) {
        this.concnTVOC = concnTVOC;
    }

    /**
     * Returns -1 until set, which lies outside the documented levels 1 to 5.
     */
    public int getNoiseLevel() {
        return noiseLevel;
    }

    public void setNoiseLevel(int noiseLevel) {
        this.noiseLevel = noiseLevel;
    }

    public int[] getIllumLevel() {
        return illumLevel;
    }

    public void setIllumLevel(int[] illumLevel) {
        this.illumLevel = illumLevel;
    }

}
