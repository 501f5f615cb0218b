package ag.sportradar.sdk.mdp.request.search

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver

import com.google.gson.Gson
import com.google.gson.JsonObject

import okhttp3.OkHttpClient

/**
 * This request can be used to query the MDP Search service.
 *
 * The result of the request will be mapped to a list of [GenericSearchResult]s.
 *
 * The results of the request will be mapped using information of type [SearchResultType].
 *
 * @property query To set the [query] String to query for.
 * @property from Set the start index of the result list
 * @property size Set the maximum amount of results.
 * @property lang Desired language of the request
 * @property boosters Optional boosting of the request
 * @property filters Optional filtering of the request
 * @property sorts Optional sorting of the request
 */
class MDPSearchRequest(
        query: String,
        sportId: Long,
        from: Int,
        size: Int,
        private val lang: String,
        boosters: List<ResultBooster>?,
        filters: List<ResultFilter<*>>?,
        sorts: List<ResultSorting>?,

        resolver: MDPTokenResolver?,
        executor: ExecutorWrapper, httpClient: OkHttpClient, userAgent: UserAgent
) : SJARequest<MDPSearch, MDPSearchResponse>(resolver, executor, AbstractHTTPRequest.RequestMethod.POST, MDPSearch::class.java, httpClient, userAgent) {

    override fun getUrlPath(): String = urlPath

    private val urlPath = "search/advanced"

    override fun handleParsedModel(parsedModel: MDPSearch?): MDPSearchResponse {
        return MDPSearchResponse(
                results = parsedModel?.parseResults(lang) ?: emptyList()
        )
    }

    init {
        val jsonObject = JsonObject()
        jsonObject.addProperty("text", query)
        // from is the start index and size the maximum number of results. Together they page
        // through the results.
        jsonObject.addProperty("from", from)
        jsonObject.addProperty("size", size)
        jsonObject.addProperty("sportId", sportId)
        // Fixed values that this constructor cannot change: match decay and the automatic match
        // boost stay off, and fuzzy search stays on.
        jsonObject.addProperty("applyMatchDecay", false)
        jsonObject.addProperty("autoApplyMatchBoost", false)
        jsonObject.addProperty("disableFuzzySearch", false)
        // For boosters, filters and sorts, a null list leaves out the key, while an empty list
        // sends []. Each element's toJsonObject output is sent in list order.
        boosters?.let {
            val boostList = mutableListOf<JsonObject>()
            it.forEach { booster ->
                boostList.add(booster.toJsonObject())
            }
            jsonObject.add("boosters", Gson().toJsonTree(boostList))
        }
        filters?.let {
            val filterList = mutableListOf<JsonObject>()
            it.forEach { filter ->
                filterList.add(filter.toJsonObject())
            }
            jsonObject.add("filters", Gson().toJsonTree(filterList))
        }
        sorts?.let {
            val sortList = mutableListOf<JsonObject>()
            it.forEach { sort ->
                sortList.add(sort.toJsonObject())
            }
            jsonObject.add("sorts", Gson().toJsonTree(sortList))
        }
        // Called last, once every property has been added to jsonObject.
        setJsonBody(jsonObject)
    }

}
