/*
 * Specialises the generic staged match for basketball; BasketballMatchStatus fills two separate
 * type parameters.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface BasketballMatch : StagedMatch<BasketballTeam, BasketballMatchDetails, BasketballDetailsCoverage, BasketballMatchStatus,
        BasketballMatchStatus, BasketballStage, BasketballTournament>
