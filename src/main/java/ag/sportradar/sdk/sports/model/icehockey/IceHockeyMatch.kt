/*
 * Binds the generic staged-match contract to ice-hockey teams, details, coverage, stages and
 * tournaments, with IceHockeyMatchStatus filling two type slots.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface IceHockeyMatch : StagedMatch<
        IceHockeyTeam,
        IceHockeyMatchDetails,
        IceHockeyDetailsCoverage,
        IceHockeyMatchStatus,
        IceHockeyMatchStatus,
        IceHockeyStage,
        IceHockeyTournament
        >
