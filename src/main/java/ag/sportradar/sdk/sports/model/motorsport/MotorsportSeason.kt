/*
 * A motorsport season with a status, whose details of type SD load once, and which may name a
 * winning driver.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.loadable.OneTimeLoadable
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.SeasonWithStatus

interface MotorsportSeason<D : MotorsportDriver, SD : MotorsportSeasonDetails<*, *, *>> : SeasonWithStatus<MotorsportSeasonStatus>, OneTimeLoadable<SD, DetailsParams<SD>> {
    val winner: D?
}
