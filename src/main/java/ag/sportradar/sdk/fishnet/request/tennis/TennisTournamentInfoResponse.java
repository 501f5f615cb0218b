/*
 * Wraps one tennis tournament stage, which may be absent, as a Response; the stage is set once in
 * the constructor and only read afterwards.
 */
package ag.sportradar.sdk.fishnet.request.tennis;

import ag.sportradar.sdk.core.response.Response;
import ag.sportradar.sdk.fishnet.model.FishnetTennisTournamentStage;

import org.jetbrains.annotations.Nullable;

public final class TennisTournamentInfoResponse extends Response {
    /**
     * Null when no stage was supplied, so callers must check before use.
     */
    @Nullable
    private final FishnetTennisTournamentStage tournament;

    public TennisTournamentInfoResponse(@Nullable FishnetTennisTournamentStage tournament) {
        this.tournament = tournament;
    }

    @Nullable
    public final FishnetTennisTournamentStage getTournament() {
        return tournament;
    }
}
