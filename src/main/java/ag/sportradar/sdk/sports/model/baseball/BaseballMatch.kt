/*
 * Declares the baseball match as a staged match whose type parameters are all baseball-specific
 * types.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface BaseballMatch :
    StagedMatch<
        BaseballTeam,
        BaseballMatchDetails,
        BaseballDetailsCoverage,
        BaseballMatchStatus,
        BaseballPeriodStatus,
        BaseballStage,
        BaseballTournament
        >
