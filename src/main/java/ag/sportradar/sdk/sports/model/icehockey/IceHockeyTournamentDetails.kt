/*
 * Binds TeamTournamentDetails to the ice hockey match, team and season types.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface IceHockeyTournamentDetails : TeamTournamentDetails<IceHockeyMatch, IceHockeyTeam, IceHockeySeason>
