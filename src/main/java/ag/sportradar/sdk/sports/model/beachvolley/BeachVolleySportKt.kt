/*
 * Adds a Sport check that is true only for BeachVolleySport instances, subclasses included.
 */
@file:JvmName("BeachVolleySportKt")

package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isBeachVolley(): Boolean = this is BeachVolleySport
