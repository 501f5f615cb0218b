/*
 * Tells whether any Sport is a LeagueOfLegendsSport, including its subclasses, through a type
 * check.
 */
@file:JvmName("LeagueOfLegendsSportKt")

package ag.sportradar.sdk.sports.model.lol

import ag.sportradar.sdk.core.model.Sport

fun Sport<*, *, *, *, *>.isLeagueOfLegends() = this is LeagueOfLegendsSport
