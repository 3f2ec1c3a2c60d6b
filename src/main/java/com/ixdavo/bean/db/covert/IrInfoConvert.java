/*
 * Converts an IrInfo property to JSON text for greenDAO storage and parses it back with fastjson.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.IrInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class IrInfoConvert implements PropertyConverter<IrInfo, String> {

    /**
     * 转化为对象
     * @param databaseValue 数据库数据
     * @return 返回IrInfo
     */
    @Override
    public IrInfo convertToEntityProperty(String databaseValue) {

        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        return JSON.parseObject(databaseValue,IrInfo.class);
    }

    @Override
    public String convertToDatabaseValue(IrInfo info) {

        // A null IrInfo is stored as an empty string, which convertToEntityProperty turns back
        // into null.
        if (info == null) {
            return "";
        }

        return JSON.toJSONString(info);
    }
}
