/*
 * Request whose call yields a SquadResponse for team players of type P.
 */
package ag.sportradar.sdk.core.request

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.response.SquadResponse

interface SquadRequest<P : TeamPlayer<*>> : Request<SquadResponse<P>>
