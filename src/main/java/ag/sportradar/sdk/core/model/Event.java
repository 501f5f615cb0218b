package ag.sportradar.sdk.core.model;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The created time is always set; updated time, coordinate, contest time and contester may be
 * null.
 */
public interface Event<C extends Contester> extends SportRadarModel {

   long getSourceId();

   @NotNull
   EventType getType();

   @Nullable
   Coordinate getCoordinate();

   @NotNull
   Calendar getCreatedTime();

   @Nullable
   Calendar getUpdatedTime();

   boolean getCanceled();

   @NotNull
   String getName();

   @Nullable
   ContestTime getContestTime();

   @Nullable
   C getContester();

}
