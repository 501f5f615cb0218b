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

/**
 * Mutable match model. Every reference getter may return null except getSport, which is declared
 * non-null; ids and the two flags are primitives and so always hold a value. Each getter has a
 * matching setter except getTimeProvider, which is read-only here.
 */
interface FishnetMatch {
    val id: Long

    val hotnessFactor: Int?

    val time: CountingContestTime?

    val startTime: Calendar?

    val isStartDateFinal: Boolean

    val roundId: Int?

    val venue: Venue?

    val tournamentId: Long

    val uniqueTournamentId: Long

    val competition: Competition?

    val currentPeriodIdx: Int?

    val weather: MatchWeather?

    val pitchCondition: PitchCondition?

    val live: Boolean

    val parentStage: TournamentStage?

    val roundName: String?

    val nextMatchId: Long?

    val liveTableId: Long?

    val round: MatchRound?

    val timeProvider: AccurateTimeProvider?

    fun setHotnessFactor(hotnessFactor: Int?)

    fun setTime(time: CountingContestTime)

    fun setRoundId(roundId: Int?)

    fun setStartDateFinal(startDateFinal: Boolean)

    fun setCompetition(competition: Competition)

    fun setCurrentPeriodIdx(currentPeriodIdx: Int?)

    fun setVenue(venue: Venue)

    fun setWeather(weather: MatchWeather)

    fun setLive(live: Boolean)

    fun setParentStage(parentStage: TournamentStage)

    fun setRoundName(roundName: String)

    fun setNextMatchId(nextMatchId: Long?)

    fun setUniqueTournamentId(uniqueTournamentId: Long)

    fun setLiveTableId(liveTableId: Long?)

    fun setRound(round: MatchRound)

    fun setId(id: Long)

    fun setTournamentId(tournamentId: Long)

    /**
     * Callers may rely on this never being null, so implementations must have a sport set before
     * this is read.
     */
    val sport: Sport<*, *, *, *, *>

    /**
     * Passing null breaks the non-null contract of getSport.
     */
    fun setSport(sport: Sport<*, *, *, *, *>)

    fun setPitchCondition(pitchCondition: PitchCondition)

    fun setStartTime(startTime: Calendar)
}
