/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixdavo.ihome;

public class DataBindingTriggerClass {

}
