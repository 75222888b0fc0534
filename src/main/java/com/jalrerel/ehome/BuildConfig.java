package com.jalrerel.ehome;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean(null);
  public final static String APPLICATION_ID = "com.jalrerel.ehome";
  public final static String BUILD_TYPE = "release";
  public final static int VERSION_CODE = 2013;
  public final static String VERSION_NAME = "2.0.13";
  public final static String OAK = "04248e8973f98fa5f7c95023004a3102f";
  public final static String UTSVersion = "45324332344643";
}
