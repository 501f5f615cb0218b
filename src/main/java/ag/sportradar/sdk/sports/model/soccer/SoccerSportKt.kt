/*
 * Tells whether a sport is a SoccerSport or a subclass of it. Java callers reach it as a static
 * method of SoccerSportKt.
 */
@file:JvmName("SoccerSportKt")

package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isSoccer(): Boolean = this is SoccerSport
