/*
 * Builds an MDPConfiguration from a BaseSRSDKConfig's app id, language and time zone, field for
 * field.
 */
@file:JvmName("SRSDKConfigMDPKt")

package ag.sportradar.sdk

import ag.sportradar.sdk.mdp.MDPConfiguration

fun BaseSRSDKConfig.toMDPConfig(): MDPConfiguration {
    return MDPConfiguration(this.appId, this.langCode, this.timeZone)
}
