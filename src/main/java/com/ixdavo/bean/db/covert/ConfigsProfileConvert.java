/*
 * Lets greenDAO store a JoinInfo.ConfigsProfileInfo property as a JSON text column via fastjson.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConfigsProfileConvert implements PropertyConverter<JoinInfo.ConfigsProfileInfo, String> {

    /**
     * 转化为对象
     * @param databaseValue 数据库数据
     * @return 返回ConfigsProfileInfo
     */
    @Override
    public JoinInfo.ConfigsProfileInfo convertToEntityProperty(String databaseValue) {

        // Both null and empty column text decode to null, matching the empty string written for a
        // null object.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        return JSON.parseObject(databaseValue,JoinInfo.ConfigsProfileInfo.class);
    }

    @Override
    public String convertToDatabaseValue(JoinInfo.ConfigsProfileInfo info) {

        // Writes empty text rather than SQL NULL for a missing object.
        if (info == null) {
            return "";
        }

        return JSON.toJSONString(info);
    }
}
