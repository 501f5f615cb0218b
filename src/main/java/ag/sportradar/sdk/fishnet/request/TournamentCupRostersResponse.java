/*
 * Carries a nullable map from one long id to another as a Response. The map is stored as given, so
 * later changes by the caller show through the getter.
 */
package ag.sportradar.sdk.fishnet.request;

import ag.sportradar.sdk.core.response.Response;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class TournamentCupRostersResponse extends Response {
    @Nullable
    private final Map<Long, Long> cupRosters;

    @Nullable
    public final Map<Long, Long> getCupRosters() {
        return this.cupRosters;
    }

    public TournamentCupRostersResponse(@Nullable Map<Long, Long> cupRosters) {
        this.cupRosters = cupRosters;
    }
}
