/*
 * Holds a kfid string, an integer type and a list of key strings. It is Serializable, so Java
 * serialization also needs the list object set in keylist to be serializable.
 */
package com.ixdavo.same.bean;

import java.io.Serializable;
import java.util.List;

public class IrKeyDetailBean implements Serializable {
    private String kfid;
    /**
     * The field name starts with an uppercase R, but the accessors are getRtype and setRtype.
     */
    private int Rtype;
    private List<String> keylist;

    public String getKfid() {
        return kfid;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public int getRtype() {
        return Rtype;
    }

    public void setRtype(int rtype) {
        Rtype = rtype;
    }

    public List<String> getKeylist() {
        return keylist;
    }

    public void setKeylist(List<String> keylist) {
        this.keylist = keylist;
    }
}
