package ag.sportradar.sdk.core.model.teammodels;

import ag.sportradar.sdk.core.model.CupRoster;
import ag.sportradar.sdk.core.model.SeasonFixture;
import ag.sportradar.sdk.core.model.TournamentStage;
import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable;
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable;

import java.util.List;
import java.util.Map;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.Nullable;

/**
 * Deprecated in favour of TournamentStage, as season details expose the same contents. This is
 * Kotlin's annotation, so javac gives Java callers no deprecation warning from it. Every getter
 * may return null, so a stage can lack fixtures, tables or rosters.
 */
@kotlin.Deprecated(
    message = "Contents of this class are accessible through season details. Will be removed in SDK version 4.0.",
    replaceWith = @ReplaceWith(
        imports = "ag.sportradar.sdk.core.model.TournamentStage",
        expression = "TournamentStage"
    )
)
public interface TeamTournamentStage<
    M extends Match<?, ?, ?, ?, ?>,
    T extends Team<?>
    > extends TournamentStage, NotificationSubscribable {
    /**
     * Map of keys and their corresponding {@link SeasonFixture} objects
     */
    @Nullable
    Map<Long, SeasonFixture<M>> getSeasonFixtures();

    /**
     * Stage's {@link SeasonFixture} object
     */
    @Nullable
    SeasonFixture<M> getActiveFixtures();

    /**
     * Map of keys and their corresponding {@link RankingTable} objects
     */
    @Nullable
    Map<Long, RankingTable<T>> getRankingTables();

    /**
     * Stage's {@link RankingTable} object
     */
    @Nullable
    RankingTable<T> getActiveRankingTable();

    /**
     * Map of keys and their corresponding {@link CupRoster} objects
     */
    @Nullable
    Map<Long, List<CupRoster<M, T>>> getCupRosters();

    /**
     * Stage's {@link CupRoster} objects
     */
    @Nullable
    List<CupRoster<M, T>> getActiveCupRoster();
}
