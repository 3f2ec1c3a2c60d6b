/*
 * An empty public class with no fields, constructors or methods declared.
 */
package com.ixdavo.ihome.build.bean;

public class GwInterfaceBean {
}
