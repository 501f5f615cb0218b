/*
 * Player details typed to squash matches, teams, seasons, tournaments and statistics.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface SquashPlayerDetails :
    TeamPlayerDetails<SquashMatch, SquashTeam, SquashSeason, SquashTournament, SquashPlayerStatistics>
