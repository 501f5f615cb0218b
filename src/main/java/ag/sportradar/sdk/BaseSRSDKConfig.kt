/*
 * Carries app id, language (default "en") and time zone (default system zone) for SDK setup.
 */
package ag.sportradar.sdk

import java.util.TimeZone

open class BaseSRSDKConfig @JvmOverloads constructor(val appId: String, val langCode: String = "en", val timeZone: TimeZone = TimeZone.getDefault())
