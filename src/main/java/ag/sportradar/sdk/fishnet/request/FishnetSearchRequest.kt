/*
 * Builds a search request against the configured search URL and turns each hit into an SDK model.
 * The path combines a filter chosen from the search filter with the encoded search term and a
 * result limit. Hits are mapped by their document type, mostly through the shared model resolver.
 * Hits that cannot be resolved are dropped, while the feed's total is kept as reported.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.datasource.DataSource
import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.request.SearchRequest
import ag.sportradar.sdk.core.response.SearchResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.FishnetSportId
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser

import com.google.gson.JsonObject
import java.net.URLEncoder

/**
 * Search request to get sports, categories, unique tournaments, contenders and players matching a search query
 */
internal open class FishnetSearchRequest(
    private val searchTerm: String,
    private val searchLimit: Int,
    private val searchFilter: DataSource.SearchFilter,
    private val sport: Sport<*, *, *, *, *>?,
    private val category: Category?,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?
) : FishnetRequest<SearchResponse>(config, resolver), SearchRequest {

    /**
     * Replaces the base URL entirely, so search URLs have no time zone segment and no gismo
     * suffix, unlike other Fishnet requests.
     */
    override fun getBaseUrl(): String =
        "${config.baseSearchUrl}/${config.clientId}/${LangResolver.resolve(config.lang)}"

    val filter: String by lazy {
        // A missing sport, or one with no Fishnet id, falls back to -1, so TeamsForSport without a
        // sport gives teams/-1. The category filters fall back to -1 in the same way.
        val sportId = (sport?.let { FishnetSportId.resolveFromSport(it) })?.value ?: -1
        when (searchFilter) {
            DataSource.SearchFilter.All -> "all"
            DataSource.SearchFilter.TeamsForSport -> "teams/$sportId"
            DataSource.SearchFilter.PlayersForSport -> "players/$sportId"
            DataSource.SearchFilter.TeamsForCategory -> "category/${category?.id ?: -1}/teams"
            DataSource.SearchFilter.PlayersForCategory -> "category/${category?.id ?: -1}/players"
        }
    }

    /**
     * URLEncoder turns spaces into '+', so those become %20 while a literal '+' stays %2B. For
     * example, 'real madrid' with limit 10 gives 'real%20madrid?limit=10'.
     */
    override fun getUrlPath(): String =
        "$filter/${URLEncoder.encode(searchTerm, "UTF-8").replace("+", "%20")}?limit=$searchLimit"

    override fun handleParsedModel(structure: GenericFeedStructure?): SearchResponse {
        // Returns null for a hit that cannot be mapped, such as an unknown document type or, for
        // every type except sport, a missing model resolver.
        fun resolveDocType(jElement: JsonObject): SportRadarModel? {
            val docType = jElement.optString("_doc")
            val name = jElement["name"]?.asString()
            // Sports with the unknown id -1 are treated as missing
            val hitSport = jElement["_sportId"]?.asLong()?.let { sportId ->
                FishnetSportParser.create(sportId, if (docType == "sport") name else null)
            }?.takeIf { it.id != -1L }
            // Every type except uniqueteam needs a known sport, and only sport hits pass their
            // name to the sport parser.
            return when (docType) {
                "sport" -> hitSport
                "realcategory" -> hitSport?.let { sport ->
                    jElement["_realCategoryId"]?.asLong()?.let { categoryId ->
                        modelResolver?.getCategoryById(categoryId, sport)
                    }
                }
                "uniquetournament" -> {
                    // The category id is optional here and is passed on even when it is null.
                    val categoryId = jElement["_realCategoryId"]?.asLong()
                    hitSport?.let { sport ->
                        jElement["_uniqueTournamentId"]?.asLong()?.let { tournamentId ->
                            modelResolver?.getUniqueTournamentById(tournamentId, categoryId, sport)
                        }
                    }
                }
                "uniqueteam" -> {
                    jElement["_uniqueTeamId"]?.asLong()?.let { teamId ->
                        modelResolver?.getContesterById(teamId)
                    }
                }
                "uniqueplayer" -> hitSport?.let { sport ->
                    jElement["_uniquePlayerId"]?.asLong()?.let { playerId ->
                        modelResolver?.getPlayerById(playerId, sport)
                    }
                }
                else -> null
            }
        }

        // A feed without hits gives a null list and a total of 0. The total comes from the feed,
        // not from the count of resolved models.
        return SearchResponse(
            structure?.hits?.mapNotNull { resolveDocType(it) },
            structure?.total ?: 0
        )
    }
}
