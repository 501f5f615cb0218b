/*
 * Binds the generic team-lineup contract to basketball players.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface BasketballTeamLineup : TeamLineup<BasketballPlayer>
