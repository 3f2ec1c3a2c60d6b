package com.ixdavo.bean;

/**
 * One device kind of the type list: the type codes (or code prefixes) it covers, codes of those
 * prefixes that belong to other kinds, its display name and its sort index. A fuzzy kind is too
 * broad to name its devices, which are then named by their own channel type.
 */
public class DeviceTypeBean {

    private String[] devTypes;
    private String[] filterDevTypes;
    private String typeName;
    private boolean fuzzy;
    private int index;

    public DeviceTypeBean(String[] devTypes, String typeName, int index) {
        this(devTypes, null, typeName, false, index);
    }

    public DeviceTypeBean(String[] devTypes, String typeName, boolean fuzzy, int index) {
        this(devTypes, null, typeName, fuzzy, index);
    }

    public DeviceTypeBean(String[] devTypes, String[] filterDevTypes, String typeName, boolean fuzzy, int index) {
        this.devTypes = devTypes;
        this.filterDevTypes = filterDevTypes;
        this.typeName = typeName;
        this.fuzzy = fuzzy;
        this.index = index;
    }

    public String[] getDevTypes() {
        return devTypes;
    }

    public String[] getFilterDevTypes() {
        return filterDevTypes;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFuzzy() {
        return fuzzy;
    }

    public int getIndex() {
        return index;
    }
}
