/*
 * Stores a String[] property as a JSON array string for greenDAO, so an array holding "a" and "b"
 * becomes ["a","b"] and parses back to the same two elements.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringArrayConvert implements PropertyConverter<String[], String> {

    /**
     * 转化为对象
     * @param databaseValue 数据库数据
     * @return 返回对象
     */
    @Override
    public String[] convertToEntityProperty(String databaseValue) {

        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

       return JSON.parseObject(databaseValue,new TypeReference<String[]>(){});
    }

    @Override
    public String convertToDatabaseValue(String[] info) {

        if (info == null) {
            return "";
        }

        // An empty array becomes [] rather than an empty string, so on reading it comes back empty
        // instead of null, unlike a null array.
        return JSON.toJSONString(info);
    }
}
