/*
 * Binds the generic Team to squash, using SquashTeamDetails as its details type.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.Team

interface SquashTeam: Team<SquashTeamDetails>
