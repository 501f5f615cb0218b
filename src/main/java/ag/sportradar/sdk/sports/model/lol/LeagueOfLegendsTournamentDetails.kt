/*
 * Binds TeamTournamentDetails to the League of Legends match, team and season types, with nothing
 * added.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface LeagueOfLegendsTournamentDetails : TeamTournamentDetails<LeagueOfLegendsMatch, LeagueOfLegendsTeam, LeagueOfLegendsSeason>
