/*
 * Narrows SquadTeamDetails so that the last and next match lists may be null, and attaches
 * parameter metadata to each of those accessors. The nested holder puts @Parameters annotations on
 * empty static methods, one per accessor, and each one declares an Integer parameter named limit.
 */
package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.annotation.Param;
import ag.sportradar.sdk.annotation.Parameters;
import ag.sportradar.sdk.core.model.TournamentStage;
import ag.sportradar.sdk.core.model.teammodels.Match;
import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface SquadTeamDetailsWithParams<TM extends Team<?>,T extends Match<?,?,?,?,?>,S extends TournamentStage,C extends TeamPlayer<?>> extends SquadTeamDetails<TM,T,S,C> {
    /**
     * Null is allowed here, so callers must check before iterating.
     */
    @Override
    @Nullable
    List<T> getLastMatches();

    @Override
    @Nullable
    List<T> getNextMatches();

    // Holders of the property annotations for the accessors above
    final class DefaultImpls {
        /**
         * This empty method only carries this annotation, and its name ties it to getLastMatches.
         */
        @Parameters({
                @Param(type = Integer.class,	name = "limit")
        })
        public static void getLastMatches$annotations() {}

        /**
         * This works the same way as the method above, but for getNextMatches.
         */
        @Parameters({
                @Param(type = Integer.class,	name = "limit")
        })
        public static void getNextMatches$annotations() {}
    }
}
