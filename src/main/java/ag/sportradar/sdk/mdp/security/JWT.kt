/*
 * Holds the claims read from a token body; exp is in seconds.
 */
package ag.sportradar.sdk.mdp.security

data class JWT (
    val sub: String,
    val iat: Long,
    val exp: Long,
    val iss: String,
    val platform: String,
    val app: String,
    val user: String,
    val settingsHash: String
)
