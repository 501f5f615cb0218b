/*
 * Binds TeamLineup to IceHockeyPlayer and declares no members of its own.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface IceHockeyTeamLineup : TeamLineup<IceHockeyPlayer>
