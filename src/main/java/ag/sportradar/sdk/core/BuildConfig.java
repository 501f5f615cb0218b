package ag.sportradar.sdk.core;

import org.jetbrains.annotations.NotNull;

public final class BuildConfig {
  @NotNull
  public static final BuildConfig INSTANCE = new BuildConfig();
  @NotNull
  public static final String NAME = "SRSDK";
  @NotNull
  public static final String VERSION_CODE = "149";
  @NotNull
  public static final String VERSION = "3.8.29-APP";

  private BuildConfig() {
  }
}
