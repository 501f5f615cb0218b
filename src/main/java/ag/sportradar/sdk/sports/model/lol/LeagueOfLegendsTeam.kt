/*
 * Narrows the generic team contract to League of Legends team details.
 */
package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.teammodels.Team

interface LeagueOfLegendsTeam : Team<LeagueOfLegendsTeamDetails>
