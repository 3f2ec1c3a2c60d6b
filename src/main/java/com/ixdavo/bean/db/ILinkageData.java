/*
 * Linkage state codes shared by implementers: none -1, close 0, open 1.
 */
package com.ixdavo.bean.db;

public interface ILinkageData {
    int STATE_NONE = -1;
    int STATE_CLOSE = 0;
    int STATE_OPEN = 1;
}
