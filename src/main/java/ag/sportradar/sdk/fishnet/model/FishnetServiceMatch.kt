/*
 * Makes a service match's serving position and serving team writable; both may be null.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.ServiceMatch
import ag.sportradar.sdk.core.model.teammodels.ServicePosition
import ag.sportradar.sdk.core.model.teammodels.Team

interface FishnetServiceMatch<T : Team<*>> : ServiceMatch<T> {
    override var servicePosition: ServicePosition?

    override var serviceTeam: T?
}
