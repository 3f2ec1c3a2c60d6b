/*
 * Stand-in for com.videogo.util.CollectionUtil of the EZVIZ camera SDK (not served).
 */
package com.videogo.util;

import java.util.Collection;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
