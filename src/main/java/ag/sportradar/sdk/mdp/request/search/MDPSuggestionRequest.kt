/*
 * Builds a POST request to the autocomplete path whose JSON body is assembled once in init from
 * the query text, size, sport id, three flags fixed to false and any boosters, filters and sorts,
 * each serialized by its own toJsonObject. The parsed MDPSearch becomes an MDPSearchResponse, with
 * results parsed for the stored language.
 */
package ag.sportradar.sdk.mdp.request.search

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient

class MDPSuggestionRequest(
    query: String,
    sportId: Long,
    size: Int,
    private val lang: String,
    boosters: List<ResultBooster>?,
    filters: List<ResultFilter<*>>?,
    sorts: List<ResultSorting>?,
    tokenResolver: MDPTokenResolver?,
    executor: ExecutorWrapper,
    httpClient: OkHttpClient,
    userAgent: UserAgent
) :
    SJARequest<MDPSearch, MDPSearchResponse>(
        tokenResolver,
        executor,
        AbstractHTTPRequest.RequestMethod.POST,
        MDPSearch::class.java,
        httpClient,
        userAgent
    ) {
    override fun getUrlPath() = "autocomplete/advanced"

    init {
        val bodyObject = JsonObject()
        bodyObject.addProperty("text", query)
        bodyObject.addProperty("size", size)
        bodyObject.addProperty("sportId", sportId)
        bodyObject.addProperty("applyMatchDecay", false)
        bodyObject.addProperty("autoApplyMatchBoost", false)
        bodyObject.addProperty("disableFuzzySearch", false)

        // Each optional list adds its key only when non-null; an empty list still sends an empty
        // array, while null leaves the key out.
        boosters?.let {
            bodyObject.add("boosters", Gson().toJsonTree(it.map { it.toJsonObject() }))
        }

        filters?.let {
            bodyObject.add("filters", Gson().toJsonTree(it.map { it.toJsonObject() }))
        }

        sorts?.let {
            bodyObject.add("sorts", Gson().toJsonTree(it.map { it.toJsonObject() }))
        }

        setJsonBody(bodyObject)
    }

    /**
     * A null model, or a null result from parseResults, yields a response with an empty list
     * rather than null.
     */
    override fun handleParsedModel(obj: MDPSearch?): MDPSearchResponse {
        return obj?.parseResults(lang)?.let { MDPSearchResponse(it) }
            ?: MDPSearchResponse(emptyList())
    }
}
