/*
 * Holds sport-wide helpers: an error for unsupported sports and an e-sport check by equality with
 * three sport objects.
 */
@file:JvmName("Sports")

package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends

/**
 * It returns Nothing, so it fits any expression branch; a null name shows as a slash.
 */
fun UNSUPPORTED_SPORT(sport: String? = null): Nothing = throw NotImplementedError("Unsupported sport: ${sport ?: "/"}")
fun Sport<*, *, *, *, *>.isESport() = this == CounterStrike || this == Dota || this == LeagueOfLegends
