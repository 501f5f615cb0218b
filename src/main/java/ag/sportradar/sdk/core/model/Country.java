package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only the name is guaranteed; continent, code and abbreviation may be null.
 */
public interface Country extends SportRadarModel {

   @NotNull
   String getName();

   @Nullable
   String getContinent();

   @Nullable
   String getCountryCode();

   @Nullable
   String getCountryAbbr();

}
