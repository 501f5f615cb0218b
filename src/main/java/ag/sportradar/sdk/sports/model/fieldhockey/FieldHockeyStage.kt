/*
 * Marks the tournament stage type for field hockey, adding no members.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.TournamentStage

interface FieldHockeyStage : TournamentStage
