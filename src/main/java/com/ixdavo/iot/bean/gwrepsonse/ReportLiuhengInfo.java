/*
 * Groups the reported values of a Liuheng system: the outer class adds pump, aio and error-code
 * ints to the common ReportStateInfo fields, while four static nested classes carry filter, air,
 * valve and air-box values on their own. The nested classes do not extend ReportStateInfo, and the
 * outer class holds no field of their types, so they are built and passed separately. Only the
 * nested classes implement Parcelable. Each one writes its fields to a Parcel in a fixed order,
 * its Parcel constructor reads them back in that same order, and its CREATOR rebuilds it on the
 * receiving side.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportLiuhengInfo extends ReportStateInfo{

    /**
     * Pump values are plain ints with no range check; pumpOuTemp and pumpInTemp cannot keep a
     * fraction, unlike the String temperatures in LiuhengValveInfo and LiuhengAirBoxInfo.
     */
    private int pumpPower;
    private int pumpMode;
    private int pumpOuTemp;//冷水盘管出水温度
    private int pumpInTemp; //冷水盘管回水温度
    private int aioPower;//六恒系统
    private int aioMode;
    private int aioDryTemp;//干球温度
    private int aioSpyTemp;//监控温度
    private int aioDryPower;//除湿机power
    /**
     * Four separate error-code ints, each defaulting to 0 and set on its own; this class does not
     * combine or interpret them.
     */
    private int errorCode1;
    private int errorCode2;
    private int errorCode3;
    private int errorCode4;

    /**
     * Leaves every field of this class at 0 and the inherited fields at their ReportStateInfo
     * defaults, for callers that fill values through setters.
     */
    public ReportLiuhengInfo(){}

    /**
     * Takes all thirteen ints by position, in the same order as the field declarations, and leaves
     * inherited fields at their defaults; since every parameter is an int, two swapped arguments
     * still compile, so callers must match this order exactly.
     */
    public ReportLiuhengInfo(int pumpPower, int pumpMode, int pumpOuTemp, int pumpInTemp, int aioPower, int aioMode, int aioDryTemp, int aioSpyTemp, int aioDryPower, int errorCode1, int errorCode2, int errorCode3, int errorCode4) {
        this.pumpPower = pumpPower;
        this.pumpMode = pumpMode;
        this.pumpOuTemp = pumpOuTemp;
        this.pumpInTemp = pumpInTemp;
        this.aioPower = aioPower;
        this.aioMode = aioMode;
        this.aioDryTemp = aioDryTemp;
        this.aioSpyTemp = aioSpyTemp;
        this.aioDryPower = aioDryPower;
        this.errorCode1 = errorCode1;
        this.errorCode2 = errorCode2;
        this.errorCode3 = errorCode3;
        this.errorCode4 = errorCode4;
    }

    public int getPumpPower() {
        return pumpPower;
    }

    public void setPumpPower(int pumpPower) {
        this.pumpPower = pumpPower;
    }

    public int getPumpMode() {
        return pumpMode;
    }

    public void setPumpMode(int pumpMode) {
        this.pumpMode = pumpMode;
    }

    public int getPumpOuTemp() {
        return pumpOuTemp;
    }

    public void setPumpOuTemp(int pumpOuTemp) {
        this.pumpOuTemp = pumpOuTemp;
    }

    public int getPumpInTemp() {
        return pumpInTemp;
    }

    public void setPumpInTemp(int pumpInTemp) {
        this.pumpInTemp = pumpInTemp;
    }

    public int getAioPower() {
        return aioPower;
    }

    public void setAioPower(int aioPower) {
        this.aioPower = aioPower;
    }

    public int getAioMode() {
        return aioMode;
    }

    public void setAioMode(int aioMode) {
        this.aioMode = aioMode;
    }

    public int getAioDryTemp() {
        return aioDryTemp;
    }

    public void setAioDryTemp(int aioDryTemp) {
        this.aioDryTemp = aioDryTemp;
    }

    public int getAioSpyTemp() {
        return aioSpyTemp;
    }

    public void setAioSpyTemp(int aioSpyTemp) {
        this.aioSpyTemp = aioSpyTemp;
    }

    public int getAioDryPower() {
        return aioDryPower;
    }

    public void setAioDryPower(int aioDryPower) {
        this.aioDryPower = aioDryPower;
    }

    public int getErrorCode1() {
        return errorCode1;
    }

    public void setErrorCode1(int errorCode1) {
        this.errorCode1 = errorCode1;
    }

    public int getErrorCode2() {
        return errorCode2;
    }

    public void setErrorCode2(int errorCode2) {
        this.errorCode2 = errorCode2;
    }

    public int getErrorCode3() {
        return errorCode3;
    }

    public void setErrorCode3(int errorCode3) {
        this.errorCode3 = errorCode3;
    }

    public int getErrorCode4() {
        return errorCode4;
    }

    public void setErrorCode4(int errorCode4) {
        this.errorCode4 = errorCode4;
    }

    /**
     * Filter counts that can travel through a Parcel, for example inside a Bundle; the two ints
     * are independent, and filterUsed plus filterLife is not checked against any total.
     */
    public static class LiuhengFilterInfo implements Parcelable{
        private int filterUsed;//已经使用过滤时间
        private int filterLife;//剩余过滤时间


        /**
         * Leaves both counts at 0.
         */
        public LiuhengFilterInfo(){}

        public LiuhengFilterInfo(int filterUsed, int filterLife) {
            this.filterUsed = filterUsed;
            this.filterLife = filterLife;
        }

        /**
         * Reads filterUsed and then filterLife, the order writeToParcel writes them; changing the
         * order on one side only would swap the two values on arrival.
         */
        protected LiuhengFilterInfo(Parcel in) {
            filterUsed = in.readInt();
            filterLife = in.readInt();
        }

        /**
         * Writes both ints; flags is not read because neither field needs special handling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(filterUsed);
            dest.writeInt(filterLife);

        }

        /**
         * Android looks up this public static CREATOR field to rebuild objects of this class from
         * a Parcel; createFromParcel passes the Parcel to the protected constructor.
         */
        public static final Creator<LiuhengFilterInfo> CREATOR = new Creator<LiuhengFilterInfo>() {
            @Override
            public LiuhengFilterInfo createFromParcel(Parcel in) {
                return new LiuhengFilterInfo(in);
            }

            @Override
            public LiuhengFilterInfo[] newArray(int size) {
                return new LiuhengFilterInfo[size];
            }
        };

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public int getFilterUsed() {
            return filterUsed;
        }

        public void setFilterUsed(int filterUsed) {
            this.filterUsed = filterUsed;
        }

        public int getFilterLife() {
            return filterLife;
        }

        public void setFilterLife(int filterLife) {
            this.filterLife = filterLife;
        }
    }


    /**
     * Air state held as three ints that go through a Parcel in the order powerOn, airMode,
     * windSpeed.
     */
    public static class LiuhengAirInfo implements Parcelable{
        private int powerOn; //功能电源 关闭、启动
        private int airMode; //实时模式 风扇风速模式
        private int windSpeed;//风扇  0~100   风扇风速

        public LiuhengAirInfo(){}

        /**
         * Stores the three values as given; windSpeed is not clamped, so a value outside the range
         * noted on the field passes through unchanged.
         */
        public LiuhengAirInfo(int powerOn, int airMode, int windSpeed) {
            this.powerOn = powerOn;
            this.airMode = airMode;
            this.windSpeed = windSpeed;
        }

        /**
         * Reads one int each for powerOn, airMode and windSpeed, matching the write order.
         */
        protected LiuhengAirInfo(Parcel in) {
            powerOn = in.readInt();
            airMode = in.readInt();
            windSpeed = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(powerOn);
            dest.writeInt(airMode);
            dest.writeInt(windSpeed);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Serves the same role as the CREATOR in LiuhengFilterInfo, for this class.
         */
        public static final Creator<LiuhengAirInfo> CREATOR = new Creator<LiuhengAirInfo>() {
            @Override
            public LiuhengAirInfo createFromParcel(Parcel in) {
                return new LiuhengAirInfo(in);
            }

            @Override
            public LiuhengAirInfo[] newArray(int size) {
                return new LiuhengAirInfo[size];
            }
        };

        public int getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int powerOn) {
            this.powerOn = powerOn;
        }

        public int getAirMode() {
            return airMode;
        }

        public void setAirMode(int airMode) {
            this.airMode = airMode;
        }

        public int getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }
    }


    /**
     * Valve values in which powerOn is an int but the three readings are Strings, so any text the
     * caller sets, including null, is kept and sent as is.
     */
    public static class LiuhengValveInfo implements Parcelable{
           private int powerOn;   //功能电源
           private String temp;  //室外温度
           private String tempIndoor; //室内温度
           private String relativeHumid;//室内湿度

        public LiuhengValveInfo(){}

        public LiuhengValveInfo(int powerOn, String temp, String tempIndoor, String relativeHumid) {
            this.powerOn = powerOn;
            this.temp = temp;
            this.tempIndoor = tempIndoor;
            this.relativeHumid = relativeHumid;
        }

        /**
         * Reads one int and then three strings, in exactly the order writeToParcel writes them,
         * although that method is declared further down; a null string written there comes back as
         * null here.
         */
        protected LiuhengValveInfo(Parcel in) {
            powerOn = in.readInt();
            temp = in.readString();
            tempIndoor = in.readString();
            relativeHumid = in.readString();
        }

        public static final Creator<LiuhengValveInfo> CREATOR = new Creator<LiuhengValveInfo>() {
            @Override
            public LiuhengValveInfo createFromParcel(Parcel in) {
                return new LiuhengValveInfo(in);
            }

            @Override
            public LiuhengValveInfo[] newArray(int size) {
                return new LiuhengValveInfo[size];
            }
        };

        public int getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int powerOn) {
            this.powerOn = powerOn;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getTempIndoor() {
            return tempIndoor;
        }

        public void setTempIndoor(String tempIndoor) {
            this.tempIndoor = tempIndoor;
        }

        /**
         * These accessors for relativeHumid are named getRelativeHumi and setRelativeHumi, so code
         * that derives property names from getters sees relativeHumi rather than relativeHumid.
         */
        public String getRelativeHumi() {
            return relativeHumid;
        }

        public void setRelativeHumi(String relativeHumid) {
            this.relativeHumid = relativeHumid;
        }

        /**
         * Writes powerOn first, then temp, tempIndoor and relativeHumid; the Parcel constructor
         * above depends on this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(powerOn);
            dest.writeString(temp);
            dest.writeString(tempIndoor);
            dest.writeString(relativeHumid);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Air-box readings, all ten kept as Strings, so values arrive and leave as text with no
     * numeric parsing in this class.
     */
    public static class LiuhengAirBoxInfo implements Parcelable{
        private String concnPM2Dot5; //PM2.5 浓度
        private String concnCO2;   //CO₂ 浓度
        private String concnTVOC; //VOC 浓度
        /**
         * temp, tempIndoor and relativeHumid share names with fields of LiuhengValveInfo but are
         * separate fields of this class.
         */
        private String temp;
        private String tempIndoor;
        private String relativeHumid;
        private String concnCO;
        private String concnO3;
        private String concnPM10;
        private String concnHCHO;

        public LiuhengAirBoxInfo(){}

        /**
         * Takes ten String parameters by position; because they all share one type, the compiler
         * cannot catch two swapped arguments, so follow the field order exactly.
         */
        public LiuhengAirBoxInfo(String concnPM2Dot5, String concnCO2, String concnTVOC, String temp, String tempIndoor, String relativeHumid, String concnCO, String concnO3, String concnPM10, String concnHCHO) {
            this.concnPM2Dot5 = concnPM2Dot5;
            this.concnCO2 = concnCO2;
            this.concnTVOC = concnTVOC;
            this.temp = temp;
            this.tempIndoor = tempIndoor;
            this.relativeHumid = relativeHumid;
            this.concnCO = concnCO;
            this.concnO3 = concnO3;
            this.concnPM10 = concnPM10;
            this.concnHCHO = concnHCHO;
        }

        /**
         * Reads ten strings in declaration order, which must stay the same as the order in
         * writeToParcel; for example, adding a new field on the write side only would shift every
         * later value by one.
         */
        protected LiuhengAirBoxInfo(Parcel in) {
            concnPM2Dot5 = in.readString();
            concnCO2 = in.readString();
            concnTVOC = in.readString();
            temp = in.readString();
            tempIndoor = in.readString();
            relativeHumid = in.readString();
            concnCO = in.readString();
            concnO3 = in.readString();
            concnPM10 = in.readString();
            concnHCHO = in.readString();
        }

        /**
         * Writes the ten strings in the same declaration order that the Parcel constructor reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(concnPM2Dot5);
            dest.writeString(concnCO2);
            dest.writeString(concnTVOC);
            dest.writeString(temp);
            dest.writeString(tempIndoor);
            dest.writeString(relativeHumid);
            dest.writeString(concnCO);
            dest.writeString(concnO3);
            dest.writeString(concnPM10);
            dest.writeString(concnHCHO);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this CREATOR to rebuild this class from a Parcel through the protected
         * constructor.
         */
        public static final Creator<LiuhengAirBoxInfo> CREATOR = new Creator<LiuhengAirBoxInfo>() {
            @Override
            public LiuhengAirBoxInfo createFromParcel(Parcel in) {
                return new LiuhengAirBoxInfo(in);
            }

            @Override
            public LiuhengAirBoxInfo[] newArray(int size) {
                return new LiuhengAirBoxInfo[size];
            }
        };

        public String getConcnPM2Dot5() {
            return concnPM2Dot5;
        }

        public void setConcnPM2Dot5(String concnPM2Dot5) {
            this.concnPM2Dot5 = concnPM2Dot5;
        }

        public String getConcnCO2() {
            return concnCO2;
        }

        public void setConcnCO2(String concnCO2) {
            this.concnCO2 = concnCO2;
        }

        public String getConcnTVOC() {
            return concnTVOC;
        }

        public void setConcnTVOC(String concnTVOC) {
            this.concnTVOC = concnTVOC;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getTempIndoor() {
            return tempIndoor;
        }

        public void setTempIndoor(String tempIndoor) {
            this.tempIndoor = tempIndoor;
        }

        public String getRelativeHumid() {
            return relativeHumid;
        }

        public void setRelativeHumid(String relativeHumid) {
            this.relativeHumid = relativeHumid;
        }

        public String getConcnCO() {
            return concnCO;
        }

        public void setConcnCO(String concnCO) {
            this.concnCO = concnCO;
        }

        public String getConcnO3() {
            return concnO3;
        }

        public void setConcnO3(String concnO3) {
            this.concnO3 = concnO3;
        }

        public String getConcnPM10() {
            return concnPM10;
        }

        public void setConcnPM10(String concnPM10) {
            this.concnPM10 = concnPM10;
        }

        public String getConcnHCHO() {
            return concnHCHO;
        }

        public void setConcnHCHO(String concnHCHO) {
            this.concnHCHO = concnHCHO;
        }
    }
}
