/*
 * Binds the squad team details contract to the Counter-Strike team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface CounterStrikeTeamDetails : SquadTeamDetails<CounterStrikeTeam, CounterStrikeMatch, CounterStrikeStage, CounterStrikePlayer>
