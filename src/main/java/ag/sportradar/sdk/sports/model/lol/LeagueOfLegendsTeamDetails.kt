/*
 * Binds SquadTeamDetails to the League of Legends team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface LeagueOfLegendsTeamDetails : SquadTeamDetails<LeagueOfLegendsTeam, LeagueOfLegendsMatch, LeagueOfLegendsStage, LeagueOfLegendsPlayer>
