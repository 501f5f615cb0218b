/*
 * Marks ice hockey tournament stages as their own type, with no members.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.TournamentStage

interface IceHockeyStage : TournamentStage
