/*
 * Tournament details typed to tennis matches, teams and seasons.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface TennisTournamentDetails : TeamTournamentDetails<TennisMatch, TennisTeam, TennisSeason>
