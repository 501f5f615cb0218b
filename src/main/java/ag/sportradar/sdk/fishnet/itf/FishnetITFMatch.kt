/*
 * Holds one match's schedule and player data as mutable properties implementing ITFMatch, with
 * defaults so an instance can be created empty and filled field by field; matchDate has no default
 * and throws UninitializedPropertyAccessException if read before it is assigned.
 */
package ag.sportradar.sdk.fishnet.itf

import ag.sportradar.sdk.sports.itf.ITFMatch
import ag.sportradar.sdk.sports.itf.ITFMatchTimeType
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import java.util.Calendar

class FishnetITFMatch : ITFMatch {
    override lateinit var matchDate: Calendar
    override var court: String = ""
    override var courtDisplayOrder: Int = 1
    override var tournamentName: String = ""
    override var tournamentIdentifier: String = ""
    override var matchTime: List<ITFMatchTimeType> = emptyList()
    override var team1Player1Id: String = ""
    override var team1Player2Id: String? = null
    override var team2Player1Id: String = ""
    override var team2Player2Id: String? = null
    override var ordinalNumber: Int = -1
    override var clientMatchId: String? = null
    override var isLivescoreProvided: Boolean = false
    override var tennisMatch: TennisMatch? = null
}
