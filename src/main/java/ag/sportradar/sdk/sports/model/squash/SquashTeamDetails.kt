/*
 * Plain TeamDetails, not SquadTeamDetails, typed to squash matches and stages.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.TeamDetails

interface SquashTeamDetails : TeamDetails<SquashMatch, SquashStage>
