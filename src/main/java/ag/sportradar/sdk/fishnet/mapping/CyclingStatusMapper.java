/*
 * Translates a numeric cycling status id into a CyclingStatusTypes constant through the shared
 * INSTANCE, and the private constructor rules out other instances. Ids 1 to 7 each map to one
 * constant, while null and any other id yield null.
 */
package ag.sportradar.sdk.fishnet.mapping;

import ag.sportradar.sdk.sports.model.cycling.CyclingStatusTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CyclingStatusMapper {

  @NotNull
  public static final CyclingStatusMapper INSTANCE = new CyclingStatusMapper();

  private CyclingStatusMapper(){
  }

  @Nullable
  public final CyclingStatusTypes mapFromId(@Nullable Long id){
    // A null id skips straight to the final return null, so the unboxing below never throws.
    if (id != null) {
      long longValue = id.longValue();
      if(longValue == 1){
        return CyclingStatusTypes.CANCELLED;
      }
      if(longValue == 2){
        return CyclingStatusTypes.FINISHED;
      }
      if(longValue == 3){
        return CyclingStatusTypes.RUNNING;
      }
      if(longValue == 4){
        return CyclingStatusTypes.NOT_STARTED;
      }
      if(longValue == 5){
        return CyclingStatusTypes.COMPLETED;
      }
      if(longValue == 6){
        return CyclingStatusTypes.CLOSED;
      }
      if(longValue == 7){
        return CyclingStatusTypes.PRELIMINARY;
      }
    }
    // Reached both for null and for any id not matched above, for example 0 or 8.
    return null;
  }
}
