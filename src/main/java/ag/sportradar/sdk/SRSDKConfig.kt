/*
 * Holds app id, language (default "en") and time zone (default system zone) used to configure the
 * SDK.
 */
package ag.sportradar.sdk

import java.util.TimeZone

open class SRSDKConfig @JvmOverloads constructor(val appId: String, val langCode: String = "en", val timeZone: TimeZone = TimeZone.getDefault())
