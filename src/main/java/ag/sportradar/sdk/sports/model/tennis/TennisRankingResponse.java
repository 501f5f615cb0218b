/*
 * Response holding a nullable list of team ranks, which a getter returns exactly as it was passed
 * in.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.response.Response;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TennisRankingResponse extends Response {
    @Nullable
    private final List<TennisTeamRank> ranking;

    public TennisRankingResponse(@Nullable List<? extends TennisTeamRank> ranking) {
        // An unchecked cast that keeps the caller's list reference; it is not copied, and null is
        // kept as null.
        this.ranking = (List<TennisTeamRank>) ranking;
    }

    @Nullable
    public final List<TennisTeamRank> getRanking() {
        return this.ranking;
    }
}
