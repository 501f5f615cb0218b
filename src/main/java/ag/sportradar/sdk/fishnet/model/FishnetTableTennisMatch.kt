/*
 * Table tennis match model that adds serving-side state to FishnetMatchImpl. Tournament and
 * category are derived lazily from competition and cached on first read. mergeWithNewMatch folds a
 * newer snapshot of the same match into this object while keeping its own team instances.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.ServicePosition
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatch
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchDetails
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchStatus
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisPeriodStatus
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeam
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTournament

open class FishnetTableTennisMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?
) : FishnetMatchImpl<TableTennisTeam,
    TableTennisMatchDetails,
    DetailsCoverage,
    TableTennisMatchStatus,
    TeamIntScoreWithPeriods<TableTennisTeam, TableTennisPeriodStatus>>(
    environment, provider
), FishnetServiceMatch<TableTennisTeam>, TableTennisMatch {


    override var servicePosition: ServicePosition? = null

    override var serviceTeam: TableTennisTeam? = null

    override val tournament: TableTennisTournament? by lazy {
        competition as? TableTennisTournament
    }

    /**
     * Reads competition directly rather than tournament, so a Category parent is still found when
     * the competition is not a TableTennisTournament.
     */
    override val category: Category? by lazy {
        competition?.parent as? Category
    }

    /**
     * Does nothing unless the argument is a TableTennisMatch. Live, score and status are replaced
     * outright, while time is merged only when this match's time is a FishnetCountingContestTime.
     */
    override fun mergeWithNewMatch(match: Match<*, *, *, *, *>) {
        if (match is TableTennisMatch) {
            live = match.live
            score = match.score
            status = match.status
            (time as? FishnetCountingContestTime)?.merge(match.time)
            // If the incoming serving team equals neither incoming team, as when it is null, the
            // previously stored serving team is kept.
            val newServiceTeam = match.serviceTeam
            val currentServiceTeam = this.serviceTeam
            // Map the serving team of the incoming match onto this match's own team instances
            this.serviceTeam = when {
                newServiceTeam == match.team1 -> team1
                newServiceTeam == match.team2 -> team2
                else -> currentServiceTeam
            }
            // Copied as is, so a null position from the incoming match clears this one even when
            // serviceTeam was kept.
            this.servicePosition = match.servicePosition
        }
    }
}
