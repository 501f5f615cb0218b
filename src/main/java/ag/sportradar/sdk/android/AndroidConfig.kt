/*
 * Extends the base config with an optional widgets URL, null by default. lang and timezone are
 * passed straight to the base class.
 */
package ag.sportradar.sdk.android

import ag.sportradar.sdk.BaseSRSDKConfig

import java.util.TimeZone

class AndroidConfig @JvmOverloads constructor(
    appId: String,
    lang: String = "en",
    timezone: TimeZone = TimeZone.getDefault(),
    val widgetsUrl: String? = null
) : BaseSRSDKConfig(appId, lang, timezone)
