/*
 * Requests the head-to-head history of two players with a GET on a fixed full URL built from both
 * ids. It uses the given client and adds the user-agent header to the base headers. Gson parses
 * the body as an untyped list, and each map element becomes an ITFHeadToHeadImpl whose absent or
 * non-string fields fall back to empty strings.
 */
package ag.sportradar.sdk.itf.network

import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.http.request.AbstractHTTPRequest
import ag.sportradar.sdk.http.request.JsonRequest
import ag.sportradar.sdk.sports.itf.ITFHeadToHeadResponse
import com.google.gson.internal.LinkedTreeMap
import okhttp3.OkHttpClient
import java.util.concurrent.ExecutionException

internal class ITFHeadToHeadRequest(
    private val player1Id: String,
    private val player2Id: String,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent,
) : JsonRequest<List<*>, ITFHeadToHeadResponse>(List::class.java) {
    override fun getMethod(): AbstractHTTPRequest.RequestMethod =
        AbstractHTTPRequest.RequestMethod.GET

    override fun getUrl(): String =
        "https://h2h-data.example/playersheadtohead/$player1Id/$player2Id/pc"

    /**
     * The base headers come first, so when both maps hold the same key, the value from
     * userAgent.header wins.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getHeaders(): Map<String, String> = super.getHeaders() + userAgent.header

    override fun getHttpClient(): OkHttpClient {
        return httpClient
    }

    /**
     * Gson maps untyped JSON objects to LinkedTreeMap, so elements that are not objects are
     * skipped. A null body leaves data null rather than empty.
     */
    override fun handleParsedModel(model: List<*>?): ITFHeadToHeadResponse {
        return ITFHeadToHeadResponse(
            data = model?.mapNotNull { raw ->
                (raw as? LinkedTreeMap<*, *>)?.let { obj ->
                    ITFHeadToHeadImpl().apply {
                        playerName = obj.optString("PlayerName")
                        opponentName = obj.optString("OpponentName")
                        // Year is read as a string, so "2019" gives 2019. A JSON number, which
                        // Gson's untyped parsing turns into a Double, or text such as "n/a" ends
                        // as -1.
                        year = obj.optString("Year").toIntOrNull() ?: -1
                        tournamentName = obj.optString("TournamentName")
                        hostNationCode = obj.optString("HostNationCode")
                        surface = obj.optString("Surface")
                        round = obj.optString("Round")
                        winner = obj.optString("Winner")
                        score = obj.optString("Score")
                    }
                }
            }
        )
    }

    /**
     * Returns the value only when it is a String, so missing keys, nulls, numbers and nested
     * objects all give an empty string.
     */
    private fun LinkedTreeMap<*, *>.optString(key: String): String {
        return (this[key] as? String).orEmpty()
    }
}
