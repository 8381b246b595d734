package de.obbetia.ubconnect;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.obbetia.ubconnect";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2021062901;
  public static final String VERSION_NAME = "1.7.2";
  // Field from build type: release
  public static final String BASE_URL = "https://api.example/";
  // Field from build type: release
  public static final String LEGAL_FRONTEND_URL = "https://legal.example/";
  // Field from build type: release
  public static final String SUB_URL = "";
}
