package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface ContestTime {

   @Nullable
   Integer getMinutes();

   @Nullable
   Integer getSeconds();

   @Nullable ContestTimeType getTimeType();

   /**
    * Primitive int, so injury time is always present, unlike minutes and seconds.
    */
   int getInjuryTime();

}
