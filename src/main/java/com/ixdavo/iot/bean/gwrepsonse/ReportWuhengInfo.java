/*
 * Models Wuheng device reports: the outer class extends ReportStateInfo with four int and three
 * String fields, and five static nested classes each hold one group of device values. Each nested
 * class implements Android Parcelable: writeToParcel writes its fields in a fixed order, and the
 * protected Parcel constructor, reached through the CREATOR field, reads them back in that same
 * order. A Parcel stores no field names, so the write list and the read list must stay aligned
 * one-to-one. None of these methods writes the outer class's own fields.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain mutable bean on top of ReportStateInfo with no constructor of its own here, so every
 * added field keeps its Java default until a setter runs.
 */
public class ReportWuhengInfo extends ReportStateInfo {

    /**
     * The int fields default to 0, so a field that was never set reads the same as a reported
     * value of 0.
     */
    private int calTemp;//设置温度校准值
    private int germLight;//设置抑菌灯
    private int concnCO2Scale;//CO2校准等级
    private int powerModule;//模块电源状态
    /**
     * These three values are kept as text and default to null, so any caller that parses them as
     * numbers has to allow for null as well as non-numeric strings.
     */
    private String currentSum;//电流总和
    private String calTempScale;//温度校准等级
    private String setFactory;//恢复出厂设置

    public int getCalTemp() {
        return calTemp;
    }

    public void setCalTemp(int calTemp) {
        this.calTemp = calTemp;
    }

    public int getGermLight() {
        return germLight;
    }

    public void setGermLight(int germLight) {
        this.germLight = germLight;
    }

    public int getConcnCO2Scale() {
        return concnCO2Scale;
    }

    public void setConcnCO2Scale(int concnCO2Scale) {
        this.concnCO2Scale = concnCO2Scale;
    }

    public int getPowerModule() {
        return powerModule;
    }

    public void setPowerModule(int powerModule) {
        this.powerModule = powerModule;
    }

    public String getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(String currentSum) {
        this.currentSum = currentSum;
    }

    public String getCalTempScale() {
        return calTempScale;
    }

    public void setCalTempScale(String calTempScale) {
        this.calTempScale = calTempScale;
    }

    public String getSetFactory() {
        return setFactory;
    }

    public void setSetFactory(String setFactory) {
        this.setFactory = setFactory;
    }

    /**
     * Six int fields whose Parcel layout is exactly six ints in declaration order; being static,
     * it holds no reference to an outer ReportWuhengInfo and can be built on its own.
     */
    public static class WuhengFreshInfo implements Parcelable {
        private int powerOn;//0关机 非0开机
        private int windSpeed;//0低速 1中速 2高速 3自动
        private int freshMode;//0自动 1手动
        private int freshLoop;//0外循环 1内循环
        private int ptcHeat;//0禁用 1可用
        private int errorCode;//0:正常 3:过滤网堵塞 异常

        public WuhengFreshInfo() {
        }

        /**
         * Takes the values in field order, which is also the order they go into the Parcel.
         */
        public WuhengFreshInfo(int powerOn, int windSpeed, int freshMode, int freshLoop, int ptcHeat, int errorCode) {
            this.powerOn = powerOn;
            this.windSpeed = windSpeed;
            this.freshMode = freshMode;
            this.freshLoop = freshLoop;
            this.ptcHeat = ptcHeat;
            this.errorCode = errorCode;
        }

        /**
         * Reads the six ints back in the order writeToParcel wrote them; swapping two reads would
         * silently put, for example, windSpeed into powerOn, since every slot is an int and no
         * type check can catch it.
         */
        protected WuhengFreshInfo(Parcel in) {
            powerOn = in.readInt();
            windSpeed = in.readInt();
            freshMode = in.readInt();
            freshLoop = in.readInt();
            ptcHeat = in.readInt();
            errorCode = in.readInt();
        }

        /**
         * Android's Parcelable machinery looks this public static field up by the name CREATOR;
         * createFromParcel delegates to the Parcel constructor and newArray returns an array of
         * the given size whose slots are all null.
         */
        public static final Creator<WuhengFreshInfo> CREATOR = new Creator<WuhengFreshInfo>() {
            @Override
            public WuhengFreshInfo createFromParcel(Parcel in) {
                return new WuhengFreshInfo(in);
            }

            @Override
            public WuhengFreshInfo[] newArray(int size) {
                return new WuhengFreshInfo[size];
            }
        };

        /**
         * Returns 0 because only primitive values are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is not used; a new field must be added both here and in the Parcel
         * constructor at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(powerOn);
            dest.writeInt(windSpeed);
            dest.writeInt(freshMode);
            dest.writeInt(freshLoop);
            dest.writeInt(ptcHeat);
            dest.writeInt(errorCode);
        }

        public int getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int powerOn) {
            this.powerOn = powerOn;
        }

        public int getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int getFreshMode() {
            return freshMode;
        }

        public void setFreshMode(int freshMode) {
            this.freshMode = freshMode;
        }

        public int getFreshLoop() {
            return freshLoop;
        }

        public void setFreshLoop(int freshLoop) {
            this.freshLoop = freshLoop;
        }

        public int getPtcHeat() {
            return ptcHeat;
        }

        public void setPtcHeat(int ptcHeat) {
            this.ptcHeat = ptcHeat;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }
    }

    /**
     * Parcelable holder whose layout is four ints followed by three longs; the error fields are
     * long while the rest are int, and the read and write calls have to match those types.
     */
    public static class WuhengAirInfo implements Parcelable {
        private int powerOn;//0关机 非0开机
        private int airMode;//0关机 1送风 2制冷 3除湿 4制热 5应急取暖
        private int temp;//温度
        private int windSpeed;//0一档 1二档 2三档
        private long errorCode;//0:正常 1：电机过电流 2：电机后退 3：变频误报(断，开二声，关掉空开) 4：进风口过滤网堵塞 5：出风口过滤网堵塞
        private long errorCode1;//1：异常
        private long errorCode2;//1：异常

        public WuhengAirInfo() {
        }

        /**
         * The seven arguments follow the field order, which is also the Parcel order.
         */
        public WuhengAirInfo(int powerOn, int airMode, int temp, int windSpeed, long errorCode, long errorCode1, long errorCode2) {
            this.powerOn = powerOn;
            this.airMode = airMode;
            this.temp = temp;
            this.windSpeed = windSpeed;
            this.errorCode = errorCode;
            this.errorCode1 = errorCode1;
            this.errorCode2 = errorCode2;
        }

        /**
         * Mirrors writeToParcel: four readInt calls, then three readLong calls. Reading a long
         * slot with readInt would consume only part of it and shift every value read after it.
         */
        protected WuhengAirInfo(Parcel in) {
            powerOn = in.readInt();
            airMode = in.readInt();
            temp = in.readInt();
            windSpeed = in.readInt();
            errorCode = in.readLong();
            errorCode1 = in.readLong();
            errorCode2 = in.readLong();
        }

        /**
         * Found by name when a WuhengAirInfo is unmarshalled; it only forwards to the Parcel
         * constructor or allocates an array.
         */
        public static final Creator<WuhengAirInfo> CREATOR = new Creator<WuhengAirInfo>() {
            @Override
            public WuhengAirInfo createFromParcel(Parcel in) {
                return new WuhengAirInfo(in);
            }

            @Override
            public WuhengAirInfo[] newArray(int size) {
                return new WuhengAirInfo[size];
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

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

        public long getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(long errorCode) {
            this.errorCode = errorCode;
        }

        public long getErrorCode1() {
            return errorCode1;
        }

        public void setErrorCode1(long errorCode1) {
            this.errorCode1 = errorCode1;
        }

        public long getErrorCode2() {
            return errorCode2;
        }

        public void setErrorCode2(long errorCode2) {
            this.errorCode2 = errorCode2;
        }

        /**
         * Returns 0 since no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ints before the longs in the same order the Parcel constructor reads them;
         * flags is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(powerOn);
            dest.writeInt(airMode);
            dest.writeInt(temp);
            dest.writeInt(windSpeed);
            dest.writeLong(errorCode);
            dest.writeLong(errorCode1);
            dest.writeLong(errorCode2);
        }
    }

    /**
     * Holds its values as Strings plus one int; with only a no-argument constructor besides the
     * Parcel one, it is filled through setters.
     */
    public static class WuhengAirBoxInfo implements Parcelable{
        private String temp;//室外温度
        private String tempIndoor;//室内温度
        private String concnPM2Dot5;//室内PM2.5
        private String concnCO2;//室内CO2
        private String concnTVOC;//室内TVOC
        private String relativeHumid;//室内湿度
        private int airQuality;//0：优1：良2：中3：差4：无风

        public WuhengAirBoxInfo() {
        }

        /**
         * Android's readString gives back null where writeString wrote null, so unset String
         * fields survive a round trip without the presence byte that WuhengValveInfo needs for its
         * Double.
         */
        protected WuhengAirBoxInfo(Parcel in) {
            temp = in.readString();
            tempIndoor = in.readString();
            concnPM2Dot5 = in.readString();
            concnCO2 = in.readString();
            concnTVOC = in.readString();
            relativeHumid = in.readString();
            airQuality = in.readInt();
        }

        public static final Creator<WuhengAirBoxInfo> CREATOR = new Creator<WuhengAirBoxInfo>() {
            @Override
            public WuhengAirBoxInfo createFromParcel(Parcel in) {
                return new WuhengAirBoxInfo(in);
            }

            @Override
            public WuhengAirBoxInfo[] newArray(int size) {
                return new WuhengAirBoxInfo[size];
            }
        };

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

        public String getRelativeHumid() {
            return relativeHumid;
        }

        public void setRelativeHumid(String relativeHumid) {
            this.relativeHumid = relativeHumid;
        }

        public int getAirQuality() {
            return airQuality;
        }

        public void setAirQuality(int airQuality) {
            this.airQuality = airQuality;
        }

        /**
         * Returns 0 since only strings and an int are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six Strings before airQuality, matching the read order in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(temp);
            dest.writeString(tempIndoor);
            dest.writeString(concnPM2Dot5);
            dest.writeString(concnCO2);
            dest.writeString(concnTVOC);
            dest.writeString(relativeHumid);
            dest.writeInt(airQuality);
        }
    }

    /**
     * Four int fields, parceled in declaration order; like WuhengAirBoxInfo it has no
     * all-arguments constructor.
     */
    public static class WuhengFilterInfo implements Parcelable{
        private int filterUsed;//过滤网已使用累计时间
        private int filterLife;//过滤网寿命复位/设置
        private int filterClean;//过滤网清洁度
        private int errorCode;//1：需要清洁；2：需要更换；3：故障

        public WuhengFilterInfo() {
        }

        /**
         * Reads the four ints in the order writeToParcel writes them, even though writeToParcel
         * comes later in the source; only the order of the calls matters.
         */
        protected WuhengFilterInfo(Parcel in) {
            filterUsed = in.readInt();
            filterLife = in.readInt();
            filterClean = in.readInt();
            errorCode = in.readInt();
        }

        public static final Creator<WuhengFilterInfo> CREATOR = new Creator<WuhengFilterInfo>() {
            @Override
            public WuhengFilterInfo createFromParcel(Parcel in) {
                return new WuhengFilterInfo(in);
            }

            @Override
            public WuhengFilterInfo[] newArray(int size) {
                return new WuhengFilterInfo[size];
            }
        };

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

        public int getFilterClean() {
            return filterClean;
        }

        public void setFilterClean(int filterClean) {
            this.filterClean = filterClean;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * flags is ignored; any field added here must be read at the same position in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(filterUsed);
            dest.writeInt(filterLife);
            dest.writeInt(filterClean);
            dest.writeInt(errorCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Parcelable holder whose relativeHumid is a boxed Double, the only nullable field in these
     * nested classes that is not a String; the Parcel layout adds a presence byte for it.
     */
    public static class WuhengValveInfo implements Parcelable{
        private int powerOn;//0关机 非0开机
        private int windSpeed;//0低速 1中速 2高速 3自动
        private int windMode;//0定频换气 1智能调节 2手动调节
        private int temp;//室外温度
        private int tempIndoor;//室内温度
        private int concnCO2;//浓度CO2
        private Double relativeHumid;//室外湿度
        private int errorCode;//0:正常 1：水浸 2：疑似火灾 3：CO2报警 4：甲醛报警

        public WuhengValveInfo() {
        }

        /**
         * relativeHumid may be passed as null; the parcel methods encode that case explicitly.
         */
        public WuhengValveInfo(int powerOn, int windSpeed, int windMode, int temp, int tempIndoor, int concnCO2, Double relativeHumid, int errorCode) {
            this.powerOn = powerOn;
            this.windSpeed = windSpeed;
            this.windMode = windMode;
            this.temp = temp;
            this.tempIndoor = tempIndoor;
            this.concnCO2 = concnCO2;
            this.relativeHumid = relativeHumid;
            this.errorCode = errorCode;
        }

        protected WuhengValveInfo(Parcel in) {
            powerOn = in.readInt();
            windSpeed = in.readInt();
            windMode = in.readInt();
            temp = in.readInt();
            tempIndoor = in.readInt();
            concnCO2 = in.readInt();
            // A presence byte precedes relativeHumid: 0 means null and no double follows, any
            // other value means a double follows. For example, null is written as byte 0 then
            // errorCode, so this branch skips readDouble and the next readInt lands on errorCode;
            // 45.5 is written as byte 1, then 45.5, then errorCode.
            if (in.readByte() == 0) {
                relativeHumid = null;
            } else {
                relativeHumid = in.readDouble();
            }
            errorCode = in.readInt();
        }

        /**
         * As with the other nested classes, unmarshalling finds this field by the name CREATOR.
         */
        public static final Creator<WuhengValveInfo> CREATOR = new Creator<WuhengValveInfo>() {
            @Override
            public WuhengValveInfo createFromParcel(Parcel in) {
                return new WuhengValveInfo(in);
            }

            @Override
            public WuhengValveInfo[] newArray(int size) {
                return new WuhengValveInfo[size];
            }
        };

        /**
         * Returns 0 since no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(powerOn);
            dest.writeInt(windSpeed);
            dest.writeInt(windMode);
            dest.writeInt(temp);
            dest.writeInt(tempIndoor);
            dest.writeInt(concnCO2);
            // Checks for null before writeDouble, which unboxes its argument and would throw
            // NullPointerException on null; the byte written here is what the Parcel constructor
            // tests.
            if (relativeHumid == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(relativeHumid);
            }
            dest.writeInt(errorCode);
        }

        public int getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int powerOn) {
            this.powerOn = powerOn;
        }

        public int getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int getWindMode() {
            return windMode;
        }

        public void setWindMode(int windMode) {
            this.windMode = windMode;
        }

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getTempIndoor() {
            return tempIndoor;
        }

        public void setTempIndoor(int tempIndoor) {
            this.tempIndoor = tempIndoor;
        }

        public int getConcnCO2() {
            return concnCO2;
        }

        public void setConcnCO2(int concnCO2) {
            this.concnCO2 = concnCO2;
        }

        /**
         * May return null; assigning the result to a primitive double unboxes it and throws
         * NullPointerException in that case.
         */
        public Double getRelativeHumid() {
            return relativeHumid;
        }

        public void setRelativeHumid(Double relativeHumid) {
            this.relativeHumid = relativeHumid;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }
    }
}
