/*
 * Tennis tournament stage held as a plain mutable record. It inherits id, name, sport and
 * notification tag from the shared stage base, and adds venue, date, prize and draw fields that
 * can all be written after construction.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.sports.model.tennis.TennisGround
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStageType

import java.util.Calendar

class FishnetTennisTournamentStage : FishnetTournamentStage(), TennisTournamentStage {
    override var country: Country? = null
    override var endDate: Calendar? = null
    override var gender: Gender? = null
    override var ground: TennisGround? = null
    var seasonType: Int = 0
    override var startDate: Calendar? = null
    override var type: TennisTournamentStageType? = null
    override var groundMain: String = ""
    override var city: String = ""
    /**
     * Declared nullable but starts as false, so an unset value reads as false rather than null.
     */
    override var qualification: Boolean? = false

    override var typeName: String = ""
    /**
     * Numeric fields such as this and qualifyingDrawSize hold -1 until assigned, and strings start
     * empty.
     */
    override var sets: Int = -1
    override var prizeAmount: String = ""
    override var prizeCurrency: String = ""
    override var siteName: String = ""
    override var promotionalName: String = ""
    override var qualifyingDrawSize: Int = -1
}
