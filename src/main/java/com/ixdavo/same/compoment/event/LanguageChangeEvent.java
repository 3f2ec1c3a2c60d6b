/*
 * Carries no data; it holds only EVENT, equal to "LanguageChangeEvent".
 */
package com.ixdavo.same.compoment.event;

public class LanguageChangeEvent {
    public static final String EVENT = LanguageChangeEvent.class.getSimpleName();
}
