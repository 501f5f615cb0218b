@file:JvmName("JWTUtilsKt")

package ag.sportradar.sdk.mdp.security

import java.util.Date

/**
 * It checks if the token has expired at the given accurate time.
 * The token counts as expired 10 seconds before its actual expiry.
 *
 * @param accurateTime The accurate current time.
 *
 * @return true if the JWT token has expired.
 */
internal fun JWT.hasExpired(accurateTime: Date): Boolean = (accurateTime.time / 1000) > (exp - 10)
