/*
 * Stand-in for com.calverex.smart.components.annotation.ThingComponentsService of the device-cloud
 * SDK (not served): marks a component service with the interface it implements.
 */
package com.calverex.smart.components.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ThingComponentsService {
    Class<?> value();
}
