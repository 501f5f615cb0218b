/*
 * Read-only view of a scheduled match, with its court and court display order, date, time types,
 * player ids per side and an optional linked tennis match.
 */
package ag.sportradar.sdk.sports.itf

import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import java.util.Calendar

interface ITFMatch {
    val clientMatchId: String?

    val court: String

    val courtDisplayOrder: Int

    val matchDate: Calendar

    val matchTime: List<ITFMatchTimeType>

    val ordinalNumber: Int

    val team1Player1Id: String

    /**
     * Nullable, unlike team1Player1Id.
     */
    val team1Player2Id: String?

    val team2Player1Id: String

    val team2Player2Id: String?

    val tennisMatch: TennisMatch?

    val tournamentIdentifier: String

    val tournamentName: String

    val isLivescoreProvided: Boolean
}
