package com.ixdavo.same;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixdavo.same";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "honeywellAbi_32";
  public static final int PACKAGE_TYPE = 4;
  public static final String FLAVOR_ihome = "honeywell";
  public static final String FLAVOR_abi = "abi_32";
  public static final Boolean isBuildModuleRunAsLib = Boolean.parseBoolean("true");
  public static final Boolean PUSH_ENABLE_BUILD = false;
  public static final Boolean PUSH_ENABLE_USER = false;
  public static final int PUSH_TYPE_BUILD = 0;
  public static final int PUSH_TYPE_USER = 0;
}
