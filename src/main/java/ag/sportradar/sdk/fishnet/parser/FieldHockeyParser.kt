/*
 * Fills in the field hockey specific steps of the generic MatchParser: how to create an empty
 * match, how to build a match status, and how to read detail coverage from JSON. The base parser
 * calls these overrides, so this object holds no state of its own and can be shared as a
 * singleton.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyMatch
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyMatchStatus
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyDetailsCoverage
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatch
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchStatus
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam

import com.google.gson.JsonObject

internal object FieldHockeyParser : MatchParser<FieldHockeyTeam, FieldHockeyDetailsCoverage,
        FieldHockeyMatchStatus, TeamIntScoreWithPeriods<FieldHockeyTeam, FieldHockeyMatchStatus>,
        FieldHockeyMatch>() {

    /**
     * Returns a new match on every call, passing the environment and clock straight through;
     * filling the match with data is left to the caller.
     */
    override fun instantiateMatch(
            environment: LoadableEnvironment,
            timeProvider: AccurateTimeProvider
    ): FishnetFieldHockeyMatch = FishnetFieldHockeyMatch(environment, timeProvider)

    /**
     * Builds the field hockey status type so statuses stay typed to this sport rather than a
     * generic status.
     */
    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String): FishnetFieldHockeyMatchStatus =
            FishnetFieldHockeyMatchStatus(type, id, name)

    /**
     * A null json still yields a coverage object with its default values, so callers never get
     * null here.
     */
    override fun parseCoverage(json: JsonObject?): FishnetFieldHockeyDetailsCoverage =
            FishnetFieldHockeyDetailsCoverage().also { coverage ->
                json?.let {
                    // Only the "ballspotting" flag is read from the coverage JSON; any other
                    // coverage keys are ignored.
                    coverage.hasBallCoordinate = json.optBool("ballspotting")
                }
            }

}
