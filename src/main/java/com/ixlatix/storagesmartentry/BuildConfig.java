package com.ixlatix.storagesmartentry;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ixlatix.nokeaccess";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sse";

  public static final int VERSION_CODE = 656;

  public static final String VERSION_NAME = "2025.7";

  public static final long TIMESTAMP = 1748035256256L;
}
