/*
 * Binds TeamLineup to Rugby players.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface RugbyTeamLineup : TeamLineup<RugbyPlayer>
