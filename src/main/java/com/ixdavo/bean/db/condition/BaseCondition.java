/*
 * Serializes the runtime object, subclass getters included, into JSON via fastjson.
 */
package com.ixdavo.bean.db.condition;

import com.alibaba.fastjson.JSON;

public class BaseCondition {

    public String toJson(){
        return JSON.toJSONString(this);
    }


}
