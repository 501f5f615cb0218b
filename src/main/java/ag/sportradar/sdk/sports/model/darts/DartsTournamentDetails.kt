/*
 * Binds the team tournament details to the darts match, team and season types.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface DartsTournamentDetails : TeamTournamentDetails<DartsMatch, DartsTeam, DartsSeason>
