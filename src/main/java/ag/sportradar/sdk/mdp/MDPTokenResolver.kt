/*
 * Checks the current JWT on every call and, if it cannot be parsed or has expired by the accurate
 * clock, runs the initializer on the executor and blocks until it returns a new token. The fetched
 * token replaces currentToken, so later calls reuse it until it expires. Without an initializer
 * the stale token is returned as is.
 */
package ag.sportradar.sdk.mdp

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.mdp.security.JWTUtils
import ag.sportradar.sdk.mdp.security.hasExpired

import java.util.concurrent.Callable

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Returns a valid access token, fetching a new one through the initializer when the current one has expired,
 * and calls back when the settings have changed.
 */
open class MDPTokenResolver(
    currentToken: String,
    private val accurateTime: AccurateTimeProvider,
    private val mdpInitializer: MDPInitializer? = null,
    private val executor: ExecutorWrapper
) : Callable<String?> {

    var currentToken = currentToken
    private val logger: Logger = LoggerFactory.getLogger(MDPTokenResolver::class.java)

    override fun call(): String? {
        val jwtToken = JWTUtils.getJWT(currentToken)
        if (jwtToken == null || jwtToken.hasExpired(accurateTime.getAccurateTime())) {
            if (mdpInitializer != null) {
                logger.debug("Token has expired, fetching new one.")
                val response: MDPResponse = executor.submit(mdpInitializer).get()
                currentToken = response.accessToken

                if (response.settingsChanged) onSettingsChanged(response)
            }
        }
        return currentToken
    }

    /**
     * Hook for subclasses, invoked only after a refresh that fetched new settings; it does nothing
     * by default.
     */
    protected open fun onSettingsChanged(mdpResponse: MDPResponse) {}

}
