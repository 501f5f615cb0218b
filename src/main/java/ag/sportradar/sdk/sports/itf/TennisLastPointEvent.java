/*
 * Describes a tennis event for the last point played, giving its outcome both as a LastPointType
 * and as a name string, plus status and extra info.
 */
package ag.sportradar.sdk.sports.itf;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity;
import ag.sportradar.sdk.sports.model.tennis.TennisTeam;

import org.jetbrains.annotations.Nullable;

public interface TennisLastPointEvent extends Event<TennisTeam> {
    @Nullable
    String getAdditionalInfo();

    @Nullable
    TennisGameOpportunity getCurrentStatus();

    @Nullable
    String getCurrentStatusName();

    @Nullable
    LastPointType getLastPointType();

    @Nullable
    String getLastPointTypeName();

    /**
     * A primitive int, so unlike the other getters it cannot be null.
     */
    int getServeSpeed();
}
