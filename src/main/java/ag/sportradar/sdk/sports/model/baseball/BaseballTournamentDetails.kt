/*
 * Binds team tournament details to the baseball match, team and season types.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface BaseballTournamentDetails : TeamTournamentDetails<BaseballMatch, BaseballTeam, BaseballSeason>
