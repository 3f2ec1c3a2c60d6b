/*
 * Maps a GatewayDeviceInfo entity property to and from a JSON string column for greenDAO, using
 * fastjson in both directions.
 */
package com.ixdavo.bean.db.covert;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.GatewayDeviceInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GatewayDeviceInfoConvert implements PropertyConverter<GatewayDeviceInfo, String> {



    /**
     * 转化为对象
     * @param databaseValue 数据库数据
     * @return 返回GatewayDeviceInfo
     */
    @Override
    public GatewayDeviceInfo convertToEntityProperty(String databaseValue) {

        // Null or empty text yields null, so the empty string written for a null object reads back
        // as null.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }

        return JSON.parseObject(databaseValue,GatewayDeviceInfo.class);
    }

    @Override
    public String convertToDatabaseValue(GatewayDeviceInfo info) {

        if (info == null) {
            return "";
        }

        return JSON.toJSONString(info);
    }
}
