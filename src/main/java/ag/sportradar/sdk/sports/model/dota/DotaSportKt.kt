/*
 * Adds an isDota check, true for DotaSport and any subclass.
 */
@file:JvmName("DotaSportKt")

package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isDota() =
    this is DotaSport
