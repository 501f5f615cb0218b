/*
 * Treats a sport as supported only when its id is zero or more.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Sport

internal val Sport<*, *, *, *, *>.isSupported get() = id > -1L
