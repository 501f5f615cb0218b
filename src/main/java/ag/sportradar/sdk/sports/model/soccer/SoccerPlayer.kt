/*
 * A positional team player with soccer positions and details, plus a nullable preferred foot.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface SoccerPlayer : PositionalTeamPlayer<SoccerPlayerPosition, SoccerPlayerDetails> {
    val preferredFoot: PreferredFoot?
}
