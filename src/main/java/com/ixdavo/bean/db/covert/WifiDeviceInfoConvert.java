/*
 * Converts a WifiDeviceInfo property to JSON text for a greenDAO column and back with fastjson.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.WifiDeviceInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WifiDeviceInfoConvert implements PropertyConverter<WifiDeviceInfo, String> {

    /**
     * 转化为对象
     * @param databaseValue 数据库数据
     * @return 返回WifiDeviceInfo
     */
    @Override
    public WifiDeviceInfo convertToEntityProperty(String databaseValue) {

        // Empty or null text decodes to null, so a null WifiDeviceInfo written as an empty string
        // reads back as null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        return JSON.parseObject(databaseValue,WifiDeviceInfo.class);
    }

    @Override
    public String convertToDatabaseValue(WifiDeviceInfo info) {

        if (info == null) {
            return "";
        }

        return JSON.toJSONString(info);
    }
}
