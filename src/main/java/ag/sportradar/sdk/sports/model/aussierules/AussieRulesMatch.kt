/*
 * Fixes all seven type parameters of StagedMatch to Aussie Rules model types.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

/**
 * AussieRulesMatchStatus fills two successive type parameters.
 */
interface AussieRulesMatch : StagedMatch<
    AussieRulesTeam,
    AussieRulesMatchDetails,
    AussieRulesDetailsCoverage,
    AussieRulesMatchStatus,
    AussieRulesMatchStatus,
    AussieRulesStage,
    AussieRulesTournament
    >
