/*
 * A tennis tournament stage on top of the shared TournamentStage: where it is played, its start
 * and end dates, ground, prize, draw size, sets, gender and type. Members with nullable types may
 * be absent.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.TournamentStage
import java.util.Calendar

interface TennisTournamentStage : TournamentStage {
    val city: String

    val country: Country?

    val endDate: Calendar?

    val gender: Gender?

    val ground: TennisGround?

    val groundMain: String

    val prizeAmount: String

    val prizeCurrency: String

    val promotionalName: String

    val qualification: Boolean?

    val qualifyingDrawSize: Int

    val sets: Int

    val siteName: String

    val startDate: Calendar?

    val type: TennisTournamentStageType?

    val typeName: String
}
