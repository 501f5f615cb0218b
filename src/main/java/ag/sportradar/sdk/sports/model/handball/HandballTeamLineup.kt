/*
 * Binds TeamLineup to HandballPlayer and declares no members of its own.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface HandballTeamLineup : TeamLineup<HandballPlayer>
