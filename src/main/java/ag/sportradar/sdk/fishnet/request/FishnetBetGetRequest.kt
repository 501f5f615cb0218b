/*
 * Builds the odds request path and turns the parsed feed into odds lists keyed by numeric id,
 * keeping only the configured bookmaker's odds. Without a sport id the path uses the bookmaker
 * name and raw offset; with one it uses the date offset days from now.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.request.ContestsOddsRequest
import ag.sportradar.sdk.core.response.ContestsOddsResponse
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess
import ag.sportradar.sdk.fishnet.parser.OddsParser
import java.util.Calendar

/**
 * This is a FishnetRequest for the `bet_get/$bookmakerName/$daysOffset` endpoint,
 * or for `sport_matches_odds/$sportId/$date` when a sport id is given.
 */
open class FishnetBetGetRequest(private val offset: Int, private val sportId: Long?, config: FishnetConfiguration) : FishnetRequest<ContestsOddsResponse>(config), ContestsOddsRequest {

    private val dateFormatWithoutTime by lazy { ConcurrentDateFormatAccess("yyyy-MM-dd") }

    override fun getUrlPath(): String {
            return if (sportId == null) "bet_get/${config.bookmakerName}/$offset"
            else {
                // Offset days are added to the current local time, so 1 gives tomorrow's date and
                // -1 yesterday's.
                val calendar = Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, offset) }
                "sport_matches_odds/$sportId/${dateFormatWithoutTime.format(calendar.time)}"
            }
        }

    override fun handleParsedModel(structure: GenericFeedStructure?): ContestsOddsResponse {

        // A missing structure or data object gives an empty map; nested values are parsed one by
        // one.
        val map = structure?.dataObj?.asObjMap()?.map { (key, value) ->
            key to value.asObjMap().values.mapNotNull { element ->
                (element.asJsonObject()?.let { OddsParser.parseFishnetOdds(it) })
            }
        }?.toMap().orEmpty()

        // If bookmakerId is unset or not numeric, the comparison is against null and every odd is
        // dropped.
        val filtered = map.mapValues { (_, odds) ->
            odds.mapNotNull { odd ->
                if (odd.bookmaker?.id != null && odd.bookmaker?.id == config.bookmakerId?.toLongOrNull()) odd else null
            }
        }

        // Key "123" becomes 123L, while key "abc" or an empty odds list is dropped.
        val finalMap = filtered.mapNotNull { (key, value) ->
            val keyLong = key.toLongOrNull()
            if (keyLong == null) null
            else {
                if (value.isNotEmpty()) keyLong to value else null
            }
        }.toMap()

        @Suppress("UNCHECKED_CAST")
        return ContestsOddsResponse(finalMap as Map<Long, List<Odds<OddsOutcome>>>)
    }
}
