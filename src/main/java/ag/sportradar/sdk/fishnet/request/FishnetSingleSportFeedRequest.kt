/*
 * Narrows the full matches feed request to a single sport and a single day. All behaviour is
 * inherited from FishnetFullFeedRequest except the URL path, which is built from the sport's
 * Fishnet id and the date reached by shifting the accurate current time by dayOffset days.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess
import ag.sportradar.sdk.fishnet.parser.FishnetSportId
import java.util.Calendar

internal class FishnetSingleSportFeedRequest<C : Contest<*, *, *, *>> constructor(
    dayOffset: Int,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver,
    environment: LoadableEnvironment
) : FishnetFullFeedRequest<C>(
    dayOffset = dayOffset,
    filterSports = arrayOf(
        sport
    ), config = config,
    modelResolver = modelResolver,
    environment = environment
) {

    /**
     * Resolved once, on first use, from the sport; it is null when FishnetSportId has no value for
     * that sport.
     */
    private val fishnetSportId: Long? by lazy {
        FishnetSportId.resolveFromSport(sport)?.value
    }

    /**
     * Computed once, on first access, so later calls reuse the same date. Calendar carries over
     * month and year boundaries. For example, an offset of -1 on the first day of a month gives
     * the last day of the previous month. The date uses the Calendar's default time zone.
     */
    private val formattedDateFromDayOffset: String by lazy {
        Calendar.getInstance().apply {
            time = config.accurateTimeProvider.getAccurateTime()
            add(Calendar.DAY_OF_MONTH, dayOffset)
        }.time.let {
            ConcurrentDateFormatAccess("yyyy-MM-dd").format(it)
        }
    }

    override fun getUrlPath(): String {
        return "sport_matches/$fishnetSportId/$formattedDateFromDayOffset"
    }
}
