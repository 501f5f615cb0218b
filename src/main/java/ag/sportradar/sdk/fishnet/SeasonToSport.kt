/*
 * Maps a season to the sport it belongs to, as a plain function value.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport

internal object SeasonToSport : (Season) -> Sport<*, *, *, *, *> {

    override fun invoke(it: Season): Sport<*, *, *, *, *> = it.sport
}
