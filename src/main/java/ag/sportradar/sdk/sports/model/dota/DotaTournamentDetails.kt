/*
 * Binds the team tournament details to the Dota match, team and season types.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface DotaTournamentDetails : TeamTournamentDetails<DotaMatch, DotaTeam, DotaSeason>
