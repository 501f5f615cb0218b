/*
 * Java-visible check for whether a Sport is a NascarSport.
 */
@file:JvmName("NascarSportKt")

package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isNascar(): Boolean {
    return this is NascarSport
}
