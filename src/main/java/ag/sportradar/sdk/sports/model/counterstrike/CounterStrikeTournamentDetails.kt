/*
 * Binds the team tournament details contract to the Counter-Strike match, team and season types.
 */
package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface CounterStrikeTournamentDetails : TeamTournamentDetails<CounterStrikeMatch, CounterStrikeTeam, CounterStrikeSeason>
