/*
 * Binds the generic match-lineups contract to baseball players and baseball team lineups.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface BaseballMatchLineups : MatchLineups<BaseballPlayer, BaseballTeamLineup>
