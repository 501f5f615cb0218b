/*
 * Describes motorbike event details as ModelDetails plus a teams list that may be null.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ModelDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface MotorbikesEventDetails extends ModelDetails {

    @Nullable
    List<MotorbikesTeam> getTeams();
}
