package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

/**
 * A competition that can also carry a country, which may be null.
 */
public interface Category extends Competition {

   @Nullable
   Country getCountry();

}
