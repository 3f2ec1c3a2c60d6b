/*
 * Persists a JoinInfo.ReportsProfileInfo property as a JSON string through greenDAO, serializing
 * and parsing with fastjson.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ReportsProfileConvert implements PropertyConverter<JoinInfo.ReportsProfileInfo, String> {

    /**
     * 转化为对象
     * @param databaseValue 数据库数据
     * @return 返回ReportsProfileInfo
     */
    @Override
    public JoinInfo.ReportsProfileInfo convertToEntityProperty(String databaseValue) {

        // Null or empty database text means no profile was stored, because convertToDatabaseValue
        // writes an empty string for null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        return JSON.parseObject(databaseValue,JoinInfo.ReportsProfileInfo.class);
    }

    @Override
    public String convertToDatabaseValue(JoinInfo.ReportsProfileInfo info) {

        if (info == null) {
            return "";
        }

        return JSON.toJSONString(info);
    }
}
