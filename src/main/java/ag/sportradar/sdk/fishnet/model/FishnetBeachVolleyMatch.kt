/*
 * Models a beach volleyball match on the staged-match base and adds which team serves and from
 * which position. Live updates arrive through mergeWithNewMatch. It copies the live flag, score,
 * status, time and service details from another match into this instance, so objects that callers
 * already hold stay current.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.ServicePosition
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyDetailsCoverage
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatch
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchDetails
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchStatus
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyStage
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTournament

open class FishnetBeachVolleyMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<BeachVolleyTeam, BeachVolleyMatchDetails,
        BeachVolleyDetailsCoverage, BeachVolleyMatchStatus,
        BeachVolleyMatchStatus, BeachVolleyStage, BeachVolleyTournament>(environment, provider),
    FishnetServiceMatch<BeachVolleyTeam>, BeachVolleyMatch {

    /**
     * Both service fields start null and change only by assignment, such as during a merge.
     */
    override var serviceTeam: BeachVolleyTeam? = null
    override var servicePosition: ServicePosition? = null

    override fun mergeWithNewMatch(match: Match<*, *, *, *, *>) {
        // Matches of any other type are ignored without error.
        if (match is BeachVolleyMatch) {
            this.live = match.live
            // The cast throws ClassCastException if the other match's score is not a
            // TeamIntScoreWithPeriods.
            this.score = match.score as TeamIntScoreWithPeriods
            this.status = match.status
            (time as? FishnetCountingContestTime)?.merge(match.time)
            // map the other match's serving team onto this match's own team instances
            serviceTeam = when (match.serviceTeam) {
                // The teams are compared by equality; if the server matches neither team,
                // including when it is null, the current serviceTeam is kept.
                match.team1 -> team1
                match.team2 -> team2
                else -> serviceTeam
            }
            // Unlike the team, the position is copied as it is, so a null from the other match
            // clears it.
            servicePosition = match.servicePosition
        }
    }
}
