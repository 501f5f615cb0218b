/*
 * Tournament details typed to squash matches, teams and seasons; nothing added.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface SquashTournamentDetails : TeamTournamentDetails<SquashMatch, SquashTeam, SquashSeason>
