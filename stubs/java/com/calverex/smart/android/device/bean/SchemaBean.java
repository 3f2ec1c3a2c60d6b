/*
 * Stand-in for com.calverex.smart.android.device.bean.SchemaBean of the device-cloud SDK (not
 * served): the schema of one data point: its id, name, kind (bool, value, enum, string) and
 * property (a JSON object with "range" for enum and "unit" for value data points).
 */
package com.calverex.smart.android.device.bean;

public class SchemaBean {
    public String id;
    public String name;
    public String schemaType;
    public String property;

    public String getName() {
        return name;
    }
}
