/*
 * Logs in, reads the settings hash from the returned JWT and fetches fresh settings only when that
 * hash differs from the copy stored under a fixed DataStore key. Both network requests go through
 * the shared executor and are awaited with get(), so call() blocks its thread until they finish.
 * The settings request gets a token resolver built without an initializer, so it cannot start a
 * nested login. The resulting MDPResponse carries the settings JSON, the app settings map, the
 * token and whether new settings were fetched.
 */
package ag.sportradar.sdk.mdp

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.UserAgent
import ag.sportradar.sdk.core.data.DataStore
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.mdp.request.LoginResponse
import ag.sportradar.sdk.mdp.request.MDPLoginRequest
import ag.sportradar.sdk.mdp.request.MDPSettingsRequest
import ag.sportradar.sdk.mdp.request.MDPSettingsResponse
import ag.sportradar.sdk.mdp.request.toJson
import ag.sportradar.sdk.mdp.security.JWTUtils
import ag.sportradar.sdk.mdp.security.MDPSecurity

import com.google.gson.Gson

import java.util.concurrent.Callable

import okhttp3.OkHttpClient

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logs in to MDP and loads its settings, reusing the locally stored copy while the settings hash is unchanged.
 */
open class MDPInitializer(
    private val dataStore: DataStore,
    private val mdpConfig: MDPConfiguration,
    private val mdpSecurity: MDPSecurity,
    private val sdkVersion: String,
    private val executor: ExecutorWrapper,
    private val httpClient: OkHttpClient,
    private val userAgent: UserAgent
) : Callable<MDPResponse> {

    private val settingsKey = "mdpSettings"
    private val logger: Logger = LoggerFactory.getLogger(MDPInitializer::class.java)

    private fun getLocalSettings(): MDPSettingsResponse? {
        val json = dataStore.getString(settingsKey)
        return json?.let { Gson().fromJson(it, MDPSettingsResponse::class.java) }
    }

    private fun storeLocalSettings(newSettings: MDPSettingsResponse) {
        val json = Gson().toJson(newSettings)
        dataStore.putString(settingsKey, json)
    }

    override fun call(): MDPResponse {
        logger.debug("Calling MDP in ${Thread.currentThread().name} thread.")
        val loginRequest = MDPLoginRequest(mdpConfig, mdpSecurity, sdkVersion, httpClient, userAgent)
        val loginResponse: LoginResponse = executor.submit(loginRequest).get()
        val accessToken = loginResponse.accessToken
        val jwtToken = JWTUtils.getJWT(accessToken) ?: throw Throwable("Invalid JWT token")

        val storedSettings = getLocalSettings()

        var settingsChanged = false
        var newSettings: MDPSettingsResponse? = null
        // With no stored copy the right side is null, so settings are fetched unless the token's
        // hash is also null, in which case the fallback below throws.
        if (jwtToken.settingsHash != storedSettings?.hash) {
            settingsChanged = true
            val accurateTimeProvider = AccurateTimeProvider(loginResponse.serverTimestamp)
            // The login's server timestamp seeds the clock used to judge token expiry, and the
            // null initializer means an expired token is passed on unchanged.
            val tokenResolver = MDPTokenResolver(accessToken, accurateTimeProvider, null, executor)
            val settingsRequest = MDPSettingsRequest(tokenResolver, httpClient, userAgent)
            newSettings = executor.submit(settingsRequest).get() as MDPSettingsResponse
            storeLocalSettings(newSettings)
        }

        // Freshly fetched settings take precedence; otherwise the stored copy is used.
        val settings = newSettings?.settings ?: (storedSettings?.settings ?: throw Throwable("Error loading settings."))

        return MDPResponse(
            settings.toJson(),
            settings.app.asMap(),
            accessToken,
            settingsChanged,
            loginResponse.serverTimestamp
        )
    }
}
