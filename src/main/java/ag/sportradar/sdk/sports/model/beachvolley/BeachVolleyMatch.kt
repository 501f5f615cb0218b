/*
 * Binds the beach volley team, details, coverage, stage and tournament types to the shared served
 * and staged match contracts, with BeachVolleyMatchStatus filling two StagedMatch slots.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.teammodels.ServiceMatch
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface BeachVolleyMatch : ServiceMatch<BeachVolleyTeam>,
    StagedMatch<
            BeachVolleyTeam,
            BeachVolleyMatchDetails,
            BeachVolleyDetailsCoverage,
            BeachVolleyMatchStatus,
            BeachVolleyMatchStatus,
            BeachVolleyStage,
            BeachVolleyTournament>
