/*
 * Mixin giving an event one nullable player of a given type.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface PlayerEvent<TPL : TeamPlayer<*>> {
    val player: TPL?
}
