package br.com.lorvavex.sc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "br.com.lorvavex.app";
  public static final String VERSION_NAME = "4.0.29";
  public static final int VERSION_CODE = 129;
}
