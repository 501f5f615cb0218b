/*
 * Binds the generic staged match type to water polo teams, details, coverage, statuses, stages and
 * tournaments.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface WaterPoloMatch :
    StagedMatch<WaterPoloTeam, WaterPoloMatchDetails, WaterPoloDetailsCoverage, WaterPoloMatchStatus, WaterPoloMatchStatus, WaterPoloStage, WaterPoloTournament>
