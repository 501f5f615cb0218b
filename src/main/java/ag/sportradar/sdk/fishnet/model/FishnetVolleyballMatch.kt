/*
 * Volleyball match model that tracks which team serves and from which position, alongside the
 * generic staged-match state. Its merge step copies another match's live state into this instance
 * instead of replacing the instance, so any code holding this object sees the updated values.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.ServicePosition
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchDetails
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchStatus
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPeriodStatus
import ag.sportradar.sdk.sports.model.volleyball.VolleyballStage
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTournament

internal open class FishnetVolleyballMatch(
    environment: LoadableEnvironment,
    accurateTimeProvider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<
    VolleyballTeam,
    VolleyballMatchDetails,
    DetailsCoverage,
    VolleyballMatchStatus,
    VolleyballPeriodStatus,
    VolleyballStage,
    VolleyballTournament>(environment, accurateTimeProvider),
    FishnetServiceMatch<VolleyballTeam>, VolleyballMatch {

    override var serviceTeam: VolleyballTeam? = null
    override var servicePosition: ServicePosition? = null

    /**
     * Only volleyball matches are merged, and any other type leaves this object untouched. The
     * time is merged only when it is a counting contest time.
     */
    override fun mergeWithNewMatch(match: Match<*, *, *, *, *>) {
        if (match is VolleyballMatch) {
            live = match.live
            val newM = match as VolleyballMatch
            score = newM.score as TeamIntScoreWithPeriods?
            status = newM.status
            (time as? FishnetCountingContestTime)?.merge(match.time)
            // Map the new match's serving team onto this match's own team instances
            serviceTeam = when (newM.serviceTeam) {
                // Teams are compared with ==. If the incoming serving team equals neither team,
                // including when it is null, the previous serving team is kept.
                newM.team1 -> team1
                newM.team2 -> team2
                else -> serviceTeam
            }
            // Copied as is, so a null position in the update clears the stored one.
            servicePosition = newM.servicePosition
        }
    }
}
