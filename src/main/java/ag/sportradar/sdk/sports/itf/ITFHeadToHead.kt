/*
 * Read-only view of one past meeting between two players, with its score and winner.
 */
package ag.sportradar.sdk.sports.itf

interface ITFHeadToHead {
    val hostNationCode: String

    val opponentName: String

    val playerName: String

    val round: String

    val score: String

    val surface: String

    val tournamentName: String

    val winner: String

    val year: Int
}
