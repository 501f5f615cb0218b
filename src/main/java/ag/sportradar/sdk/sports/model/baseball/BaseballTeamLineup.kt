/*
 * Binds the generic team-lineup contract to baseball players.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface BaseballTeamLineup : TeamLineup<BaseballPlayer>
