package ag.sportradar.sdk.core

/**
 * User Agent is internal metadata of SDK.
 */
class UserAgent(private val platform: String) {
    val key: String
        get() = "User-Agent"

    val header: Map<String, String>
        get() = mapOf(key to value)

    /**
     * For example, platform "p" with comment "c" gives "SRMobileSDK/3.8.29-ITF (149 p c)". A null
     * or empty comment drops the space too.
     */
    val value: String
        get() = "SRMobileSDK/3.8.29-ITF (149 $platform${if (!commentData.isNullOrEmpty()) " $commentData" else ""})"

    /**
     * Comment data that is sent coupled with UserAgent header.
     */
    var commentData: String? = null
}
