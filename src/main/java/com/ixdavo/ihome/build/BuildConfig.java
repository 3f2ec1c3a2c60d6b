package com.ixdavo.ihome.build;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ixdavo.ihome.build";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "honeywellAbi_32";

  public static final String VERSION_NAME = "1.0.1.250418";

  // Fields from product flavor: honeywell
  public static final String FLAVOR_ihome = "honeywell";

  // Fields from product flavor: abi_32
  public static final String FLAVOR_abi = "abi_32";
}
