/*
 * Part of the stand-in for the device-cloud SDK (not served): the data point parser plugin that
 * PluginManager hands out for IAppDpParserPlugin. It reads a device's data points through the
 * device's schema: each schema entry becomes a bool, value (numeric), enum or string parser over
 * the value the device last reported.
 */
package com.calverex.smart.dp.parser;

import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.dp.parser.api.IBoolDp;
import com.calverex.smart.dp.parser.api.IDeviceDpParser;
import com.calverex.smart.dp.parser.api.IDpParser;
import com.calverex.smart.dp.parser.api.IEnumDp;
import com.calverex.smart.dp.parser.api.INumDp;
import com.calverex.smart.dp.parser.api.IStringDp;
import com.calverex.smart.interior.api.IAppDpParserPlugin;
import com.calverex.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DpParserPlugin implements IAppDpParserPlugin {
    private final Map<String, DeviceBean> devices = new HashMap<>();

    @Override
    public synchronized void update(DeviceBean deviceBean) {
        devices.put(deviceBean.getDevId(), deviceBean);
    }

    /** Null for a device never given to update. */
    @Override
    public synchronized IDeviceDpParser getParser(String devId) {
        DeviceBean device = devices.get(devId);
        if (device == null) {
            return null;
        }
        List<IDpParser<Object>> parsers = new ArrayList<>();
        for (SchemaBean schema : device.getSchemaMap().values()) {
            Object value = device.getDps().get(schema.id);
            if ("bool".equals(schema.schemaType)) {
                parsers.add(new BoolDp(schema, value));
            } else if ("value".equals(schema.schemaType)) {
                parsers.add(new NumDp(schema, value));
            } else if ("enum".equals(schema.schemaType)) {
                parsers.add(new EnumDp(schema, value));
            } else {
                parsers.add(new StringDp(schema, value));
            }
        }
        return () -> parsers;
    }

    private abstract static class Dp implements IDpParser<Object> {
        final SchemaBean schema;
        final Object value;

        Dp(SchemaBean schema, Object value) {
            this.schema = schema;
            this.value = value;
        }

        JSONObject property() {
            try {
                return new JSONObject(schema.property == null ? "{}" : schema.property);
            } catch (Exception e) {
                return new JSONObject();
            }
        }

        @Override
        public String getDpId() {
            return schema.id;
        }

        @Override
        public String getType() {
            return schema.schemaType;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public String getDisplayTitle() {
            return schema.name;
        }

        @Override
        public String getDisplayStatus() {
            return value == null ? "" : String.valueOf(value);
        }

        @Override
        public SchemaBean getSchema() {
            return schema;
        }
    }

    private static final class BoolDp extends Dp implements IBoolDp {
        BoolDp(SchemaBean schema, Object value) {
            super(schema, value);
        }
    }

    private static final class StringDp extends Dp implements IStringDp {
        StringDp(SchemaBean schema, Object value) {
            super(schema, value);
        }
    }

    private static final class NumDp extends Dp implements INumDp {
        NumDp(SchemaBean schema, Object value) {
            super(schema, value);
        }

        @Override
        public String getUnit() {
            return property().optString("unit", "");
        }

        @Override
        public String getDisplayStatus() {
            return value == null ? "" : value + getUnit();
        }
    }

    private static final class EnumDp extends Dp implements IEnumDp {
        EnumDp(SchemaBean schema, Object value) {
            super(schema, value);
        }

        @Override
        public List<String> getRange() {
            List<String> range = new ArrayList<>();
            JSONArray array = property().optJSONArray("range");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    range.add(array.optString(i));
                }
            }
            return range;
        }
    }
}
