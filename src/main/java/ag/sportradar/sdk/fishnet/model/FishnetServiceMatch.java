package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.ServiceMatch;
import ag.sportradar.sdk.core.model.teammodels.ServicePosition;
import ag.sportradar.sdk.core.model.teammodels.Team;

import org.jetbrains.annotations.Nullable;

/**
 * Adds the serving side and service position. Both are nullable, and the team is typed to T, so
 * only the match's team type is accepted.
 */
public interface FishnetServiceMatch<T extends Team<?>> extends ServiceMatch<T> {

    @Nullable
    ServicePosition getServicePosition();

    @Nullable
    T getServiceTeam();

    void setServiceTeam(@Nullable T serviceTeam);

    void setServicePosition(@Nullable ServicePosition servicePosition);
}
