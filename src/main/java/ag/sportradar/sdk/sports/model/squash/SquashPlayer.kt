/*
 * Binds the generic TeamPlayer to squash, using SquashPlayerDetails as its details type.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface SquashPlayer: TeamPlayer<SquashPlayerDetails>
