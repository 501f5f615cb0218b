package ag.sportradar.daviscup;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "example.cupapp";
  public static final String BUILD_TYPE = "prod";
  public static final String BASE_DOMAIN_URL = "live.cupapp.example";
  public static final boolean CRASHLYTICS_ENABLED = Boolean.parseBoolean("true");
  public static final int VERSION_CODE = 5033979;
  public static final String VERSION_NAME = "5.1.5033978";
}
