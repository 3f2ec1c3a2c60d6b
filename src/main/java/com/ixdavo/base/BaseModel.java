/*
 * Model base class whose main job is building encrypted request bodies for OkHttp. An object is
 * serialized to JSON with fastjson, encrypted with AES under the given key, and wrapped in a JSON
 * object with a single cipher field. One variant drops null and empty-string fields first.
 */
package com.ixdavo.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.ixdavo.base.impl.IModel;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.utils.AesUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseModel implements IModel {

    protected final List<Object> callbacks = new ArrayList<>();

    @Override
    public void onCleared() {
    }

    // Skips null values and empty strings during serialization
    public PropertyFilter commandFilter = new PropertyFilter()
    {
        // Returns false to drop a field. For name "" , age null and id 5, only id survives, giving
        // {"id":5}.
        public boolean apply(Object object, String name, Object value) {
            if (value instanceof String) {
                return !TextUtils.isEmpty((String) value);
            } else {
                return value != null;
            }
        }
    };

    /**
     * The plain JSON is logged before encryption; the encrypted text is placed between quotes
     * unchanged, so if encrypt returns abc the body is {"cipher":"abc"}.
     */
    public RequestBody createBody(Object object, String key) {
        String params = JSON.toJSONString(object);
        ILogger.i("http", "createBody: " + params);
        params = AesUtils.encrypt(key, params);
        String param = "{\"cipher\":" + "\"" + params + "\"}";
        return RequestBody.create(MediaType.parse("application/json")
                , param);
    }

    public RequestBody createBodyFilterNull(Object object, String key) {
        // Same as createBody except that commandFilter removes null and empty-string fields before
        // encryption.
        String params = JSONObject.toJSONString(object, commandFilter);
        ILogger.i("http", "createBodyFilterNull: " + params);
        params = AesUtils.encrypt(key, params);
        String param = "{\"cipher\":" + "\"" + params + "\"}";
        return RequestBody.create(MediaType.parse("application/json")
                , param);
    }

}
