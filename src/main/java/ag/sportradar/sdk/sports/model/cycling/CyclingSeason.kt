package ag.sportradar.sdk.sports.model.cycling

import ag.sportradar.sdk.core.loadable.OneTimeLoadable
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Season

/**
 * A cycling season, whose details list its disciplines, riders and their statistics.
 */
interface CyclingSeason : Season, OneTimeLoadable<CyclingSeasonDetails, DetailsParams<CyclingSeasonDetails>> {
    val status: CyclingSeasonStatus?
}
