/*
 * Binds MatchLineups to the handball player and team lineup types, with no members added.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface HandballMatchLineups : MatchLineups<HandballPlayer, HandballTeamLineup>
