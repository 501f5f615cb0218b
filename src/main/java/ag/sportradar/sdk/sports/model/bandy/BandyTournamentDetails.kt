/*
 * Binds team tournament details to the bandy match, team and season types.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface BandyTournamentDetails : TeamTournamentDetails<BandyMatch, BandyTeam, BandySeason>
