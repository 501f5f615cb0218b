/*
 * Binds the served, staged team match model to volleyball types.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.ServiceMatch
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

/**
 * Coverage stays the shared DetailsCoverage, while every other type argument is
 * volleyball-specific.
 */
interface VolleyballMatch :
    ServiceMatch<VolleyballTeam>,
    StagedMatch<
        VolleyballTeam,
        VolleyballMatchDetails,
        DetailsCoverage,
        VolleyballMatchStatus,
        VolleyballPeriodStatus,
        VolleyballStage,
        VolleyballTournament,>
