package com.ixdavo.ihome;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talnevik.cloud.ihome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "honeywellAbi_32";
  public static final int VERSION_CODE = 41002;
  public static final String VERSION_NAME = "1.0.1.250418";
  // Field from the product flavor: abi
  public static final String FLAVOR_abi = "abi_32";
  // Field from the product flavor: ihome
  public static final String FLAVOR_ihome = "honeywell";
}
