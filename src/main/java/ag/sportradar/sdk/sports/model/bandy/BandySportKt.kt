/*
 * Reports whether a sport is a BandySport or a subclass of it, and is callable from Java through
 * the BandySportKt class.
 */
@file:JvmName("BandySportKt")

package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isBandy(): Boolean = this is BandySport
