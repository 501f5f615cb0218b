package ag.sportradar.sdk.mdp.request.search

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.mdp.MDPTokenResolver

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Calendar
import java.util.Date

import okhttp3.OkHttpClient

/**
 * This request can be used to query for [ag.sportradar.sdk.mdp.entities.Match]s, [ag.sportradar.sdk.mdp.entities.Tournament]s and [ag.sportradar.sdk.mdp.entities.Competitor]s of a match day.
 *
 * The result of the request will be mapped to a list of [GenericSearchResult]s.
 *
 * The results of the request will be mapped using information of type [SearchResultType].
 *
 * @property query To set the [query] String to query for.
 * @property lang Desired language of the request
 * @property filters Optional filtering of the request
 * @property sorts Optional sorting of the request
 */

class MDPMatchdayQueryRequest(
        query: String,
        sportId: Long,
        fromDate: Date?,
        toDate: Date?,
        private val lang: String,
        filters: List<ResultFilter<*>>?,
        sorts: List<ResultSorting>?,

        resolver: MDPTokenResolver?,
        executor: ExecutorWrapper, httpClient: OkHttpClient, userAgent: UserAgent
) : SJARequest<MDPSearch, MDPSearchResponse>(resolver, executor, AbstractHTTPRequest.RequestMethod.POST, MDPSearch::class.java, httpClient, userAgent) {

    override fun getUrlPath(): String = urlPath
    private val urlPath = "query/matchDay"
    /**
     * Declared above the init block on purpose: property initializers and init blocks run in
     * declaration order, so moving this below init leaves it unset when the dates are rounded. It
     * uses the default time zone, which decides where each day starts and ends.
     */
    private val calInstance = Calendar.getInstance()

    override fun handleParsedModel(parsedModel: MDPSearch?): MDPSearchResponse {
        return MDPSearchResponse(
                results = parsedModel?.parseResults(lang) ?: emptyList()
        )
    }

    init {
        val jsonObject = JsonObject()
        jsonObject.addProperty("text", query)
        // The range starts at the beginning of the first day
        fromDate?.let {
            calInstance.time = it
            // HOUR_OF_DAY rather than HOUR, so the result does not depend on AM or PM.
            calInstance.set(Calendar.HOUR_OF_DAY, 0)
            calInstance.set(Calendar.MINUTE, 0)
            calInstance.set(Calendar.SECOND, 0)
            calInstance.set(Calendar.MILLISECOND, 0)
            // Sent as epoch milliseconds.
            jsonObject.addProperty("fromDate", calInstance.time.time)
        }
        // and ends at the last millisecond of the last day
        toDate?.let {
            // A toDate of 14:30 becomes 23:59:59.999 of that same day, so the whole last day is
            // included.
            calInstance.time = it
            calInstance.set(Calendar.HOUR_OF_DAY, 23)
            calInstance.set(Calendar.MINUTE, 59)
            calInstance.set(Calendar.SECOND, 59)
            calInstance.set(Calendar.MILLISECOND, 999)
            jsonObject.addProperty("toDate", calInstance.time.time)
        }
        jsonObject.addProperty("sportId", sportId)
        // A null list leaves out the key, while an empty list sends []. List order is kept.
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
        setJsonBody(jsonObject)
    }

}
