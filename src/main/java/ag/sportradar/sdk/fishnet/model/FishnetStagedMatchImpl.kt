/*
 * Generic base for matches placed inside a tournament stage. It extends FishnetMatchImpl with a
 * score that carries periods, and it lazily derives stage, tournament and category from the
 * inherited parentStage and competition. Each lazy value is computed on first read and then
 * cached, so parentStage and competition must be set before that read, and later changes to them
 * are not reflected.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.MatchDetails
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.model.teammodels.TeamTournament
import ag.sportradar.sdk.core.util.AccurateTimeProvider

abstract class FishnetStagedMatchImpl<
    T : Team<*>,
    MD : MatchDetails<*, T>,
    COV : DetailsCoverage,
    MS : MatchStatus,
    PS : PeriodStatus,
    STG : TournamentStage,
    TOR : TeamTournament<*, T, *>
    >(environment: LoadableEnvironment, provider: AccurateTimeProvider?) :
    FishnetMatchImpl<T, MD, COV, MS, TeamIntScoreWithPeriods<T, PS>>(environment, provider),
    StagedMatch<T, MD, COV, MS, PS, STG, TOR> {

    override var distanceBetweenTeams: Int? = null

    /**
     * The first read throws a RuntimeException naming the match id when parentStage is null or is
     * not a TournamentStage.
     */
    override val stage: STG by lazy {
        parentStage as? TournamentStage
            ?: throw RuntimeException("Match $id has no parentStage.")
    } as Lazy<STG>

    /**
     * Null when competition is missing or is not a TeamTournament.
     */
    override val tournament: TOR? by lazy {
        competition as? TeamTournament<*, *, *>
    } as Lazy<TOR?>

    /**
     * Null when tournament is null or its parent is not a Category.
     */
    override val category: Category? by lazy {
        tournament?.parent as? Category
    }
}
