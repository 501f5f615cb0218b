/*
 * Declares a match as mutable properties for timing, venue, weather, round and tournament links.
 * Only timeProvider and sport are read-only, so an implementer must let callers reassign every
 * other field.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.CountingContestTime
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.Venue
import ag.sportradar.sdk.core.model.teammodels.MatchRound
import ag.sportradar.sdk.core.model.teammodels.MatchWeather
import ag.sportradar.sdk.core.model.teammodels.PitchCondition
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import java.util.Calendar

interface FishnetMatch {
    var id: Long

    var hotnessFactor: Int?

    var time: CountingContestTime?

    var startTime: Calendar?

    var isStartDateFinal: Boolean

    var roundId: Int?

    var venue: Venue?

    var tournamentId: Long

    /**
     * Held apart from tournamentId; both are non-null Long values, so each needs a value even when
     * unknown.
     */
    var uniqueTournamentId: Long

    /**
     * Both competition and parentStage are nullable, so a match may carry neither link.
     */
    var competition: Competition?

    var currentPeriodIdx: Int?

    var weather: MatchWeather?

    var pitchCondition: PitchCondition?

    var live: Boolean

    var parentStage: TournamentStage?

    var roundName: String?

    var nextMatchId: Long?

    var liveTableId: Long?

    var round: MatchRound?

    val timeProvider: AccurateTimeProvider?

    val sport: Sport<*, *, *, *, *>
}
