/*
 * Mutable head-to-head record that ITFHeadToHeadRequest fills field by field. Strings default to
 * empty and year to -1 when the source lacks them.
 */
package ag.sportradar.sdk.itf.network

import ag.sportradar.sdk.sports.itf.ITFHeadToHead

internal class ITFHeadToHeadImpl : ITFHeadToHead {
    override var playerName: String = ""
    override var opponentName: String = ""
    override var year: Int = -1
    override var tournamentName: String = ""
    override var hostNationCode: String = ""
    override var surface: String = ""
    override var round: String = ""
    override var winner: String = ""
    override var score: String = ""
}
