/*
 * Tests ITFService as DataModule and DavisCupModule assemble it, against a MockWebServer. The
 * feeds config call must request the absolute URL it is given and map the JSON's capitalised keys
 * onto the config model. A body cut off mid-document must end the stream in an error with no
 * value. Each test builds its own service, and the server is shut down after each test.
 */
package de.brilavia.itf.itfapplication.backend.services

import com.google.gson.JsonSyntaxException
import de.brilavia.itf.AppTest
import de.brilavia.itf.application.di.DavisCupModule
import de.brilavia.itf.itfapplication.backend.dagger.DataModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ITFServiceTest : AppTest() {
    private val server = MockWebServer()

    @After
    fun shutDown() = server.shutdown()

    /** The service as the app's DI builds it: DataModule's Gson, cache, OkHttp client and Retrofit. */
    private fun service(): ITFService {
        val module = DataModule()
        val client = module.provideOkhttpClient(module.provideHttpCache(RuntimeEnvironment.getApplication()))
        // The base URL comes from DavisCupModule, while the tests pass full server URLs, so the
        // call must ignore the base URL.
        val retrofit = module.provideRetrofit(DavisCupModule().provideBaseUrl(), module.provideGson(), client)
        return module.provideServices(retrofit)
    }

    @Test
    fun feedsConfigLoadsFromAbsoluteUrl() {
        server.enqueue(MockResponse().setBody(
            """{"RefreshRates": {"RefreshRateLiveScores": 30, "RefreshRateTies": 15},
               "URLs": {"Registration": {"login": "https://id.example/login", "logout": "https://id.example/logout"},
                        "ITF": {"drawsMaxYear": 2024, "teams": "https://feeds.example/teams"}}}"""))

        val config = service().getFeedsConfig(server.url("/feeds/en_appconfig.json").toString()).blockingFirst()

        // The path shows the given absolute URL reached the server as it was, instead of being
        // resolved against the base URL.
        assertEquals("/feeds/en_appconfig.json", server.takeRequest().path)
        assertEquals(30, config.refreshRates!!.refreshRateLiveScores)
        assertEquals(15, config.refreshRates!!.refreshRateTies)
        assertEquals("https://id.example/login", config.urLs!!.registration!!.login)
        assertEquals("https://id.example/logout", config.urLs!!.registration!!.logout)
        assertEquals(2024, config.urLs!!.itf!!.drawsMaxYear)
    }

    @Test
    fun malformedFeedsConfigEndsInError() {
        // The body stops inside an open array, so parsing cannot finish.
        server.enqueue(MockResponse().setBody("""{"RefreshRates": ["""))

        // Gson can report the cut-off body either as a syntax error or as an early end of input,
        // so either error passes. awaitDone waits up to ten seconds for the call to end.
        service().getFeedsConfig(server.url("/feeds/en_appconfig.json").toString()).test()
            .awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
            .assertNoValues()
            .assertError { it is JsonSyntaxException || it is java.io.EOFException }
    }
}
