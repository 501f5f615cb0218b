package ag.sportradar.sdk.core.model;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Start and end times may be null; the counting getters return primitives, never null.
 */
public interface CountingContestTime {

   @Nullable
   Calendar getStartedTime();

   @Nullable
   Calendar getEndedTime();

   boolean isRunning();

   long getMilliseconds();

   @NotNull
   String getCountingString();

   int getCountingInjurySeconds();

   int getCountingSeconds();

   int getCountingMinutes();

   int getCountingHours();

}
