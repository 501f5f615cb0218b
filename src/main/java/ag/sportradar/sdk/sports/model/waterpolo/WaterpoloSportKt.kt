/*
 * Adds an extension that reports whether any sport is a WaterPoloSport, subclasses included.
 */
@file:JvmName("WaterpoloSportKt")

package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isWaterPolo() =
    (this is WaterPoloSport)
