/*
 * Extension that is true only when a Sport is a SnookerSport or subclass instance.
 */
@file:JvmName("SnookerSportKt")

package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isSnooker() = this is SnookerSport
