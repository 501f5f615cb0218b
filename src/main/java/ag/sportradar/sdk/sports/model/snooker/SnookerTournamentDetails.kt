/*
 * Tournament details typed to snooker matches, teams and seasons; nothing added.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface SnookerTournamentDetails : TeamTournamentDetails<SnookerMatch, SnookerTeam, SnookerSeason>
