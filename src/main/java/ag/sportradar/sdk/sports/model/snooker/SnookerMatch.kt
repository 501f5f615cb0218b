/*
 * Binds the generic staged-match contract to snooker types, with SnookerMatchStatus filling two
 * separate type parameters.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface SnookerMatch :
    StagedMatch<
        SnookerTeam,
        SnookerMatchDetails,
        SnookerDetailsCoverage,
        SnookerMatchStatus,
        SnookerMatchStatus,
        SnookerStage,
        SnookerTournament,
        >
