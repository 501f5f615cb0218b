/*
 * Immutable feed settings holder: the service id, client id and player-images flag are required,
 * and every other field may be null.
 */
package ag.sportradar.sdk.mdp.request

data class FeedConfig(
        val feedUrl: String?,
        val feedServiceId: String,
        val feedClientId: String,
        val feedConfigId: String?,
        val playerImagesEnabled: Boolean,
        val playerImagesUrlFormat: String?,
        val teamCrestUrlFormat: String?,
        val bookmakerId: String?,
        val bookmakerName: String?,
        val userAgentData: String?
)
