package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Keeps a List<String> as a JSON array in one text column.
 */
public class StringListConvert implements PropertyConverter<List<String>, String> {

    /**
     * 转化为对象
     * @param databaseValue 数据库数据
     * @return 返回对象
     */
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {

        // Empty text is what a null list is written as, so both map back to null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        return JSON.parseArray(databaseValue, String.class);
    }

    @Override
    public String convertToDatabaseValue(List<String> info) {

        if (info == null) {
            return "";
        }

        return JSON.toJSONString(info);
    }
}
