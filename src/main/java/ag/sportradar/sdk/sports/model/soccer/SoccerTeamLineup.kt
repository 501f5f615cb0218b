package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

/**
 * Every soccer lineup must report a non-null formation code.
 */
interface SoccerTeamLineup : TeamLineup<SoccerPlayer> {
    /**
     * The code of the formation this lineup plays in
     */
    val formation: String
}
