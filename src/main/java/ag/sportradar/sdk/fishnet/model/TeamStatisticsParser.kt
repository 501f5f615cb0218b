/*
 * Converts one key/value pair from a team statistics JSON object into a sport-specific
 * FishnetTeamStatistics. The JSON value is first turned into a typed StatisticsValue in integer,
 * decimal, calendar or string form, and the sport then selects the subclass that wraps the raw key
 * and that value. No stat type is mapped, unlike the player parser; the calendar case is
 * recognised by the key text alone. A lazily created date format is shared across calls.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.CalendarStatisticsValue
import ag.sportradar.sdk.core.model.DoubleStatisticsValue
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.StringStatisticsValue
import ag.sportradar.sdk.fishnet.parser.CalendarParser
import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess
import ag.sportradar.sdk.fishnet.request.isNumeric
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonElement

internal object TeamStatisticsParser {

    /**
     * Created the first time a "lastevent" key is parsed and reused afterwards; it uses the same
     * pattern as the player parser.
     */
    private val lastEventDateFormat by lazy { ConcurrentDateFormatAccess("yyyy-MM-dd HH:mm:ss") }
    fun parse(
        key: String,
        value: JsonElement,
        sport: Sport<*, *, *, *, *>
    ): FishnetTeamStatistics {
        val castedValue: StatisticsValue<Any> = when {
            // The numeric check runs before the key check, so a numeric "lastevent" value stays a
            // number.
            value.isNumeric() -> {
                val number = value.asDouble
                // Whole-valued doubles become ints: 12.0 gives IntStatisticsValue(12), while 0.25
                // stays DoubleStatisticsValue(0.25); values past the Int range are clamped by
                // toInt.
                if (number % 1 == 0.0) IntStatisticsValue(number.toInt()) else DoubleStatisticsValue(
                    number
                )
            }
            // Exact, case-sensitive match on the raw key; a key such as "lastEvent" falls through
            // to the string branch.
            key == "lastevent" -> {
                // Stores the parsed Calendar together with the original string.
                CalendarStatisticsValue(
                    CalendarParser.mapToCalendar(value.asString, lastEventDateFormat),
                    value.asString
                )
            }
            else -> StringStatisticsValue(value.asString)
        }

        // Sports absent from this list, such as Tennis, TableTennis and Speedway, get the base
        // FishnetTeamStatistics; Pesapallo has its own class here, although the player parser
        // leaves it to its fallback.
        return when (sport) {
            AmericanFootball -> FishnetAmericanFootballTeamStatistics(key, castedValue)
            AussieRules -> FishnetAussieRulesTeamStatistics(key, castedValue)
            Badminton -> FishnetBadmintonTeamStatistics(key, castedValue)
            Bandy -> FishnetBandyTeamStatistics(key, castedValue)
            Baseball -> FishnetBaseballTeamStatistics(key, castedValue)
            Basketball -> FishnetBasketballTeamStatistics(key, castedValue)
            BeachVolley -> FishnetBeachVolleyTeamStatistics(key, castedValue)
            Darts -> FishnetDartsTeamStatistics(key, castedValue)
            FieldHockey -> FishnetFieldHockeyTeamStatistics(key, castedValue)
            Floorball -> FishnetFloorballTeamStatistics(key, castedValue)
            Futsal -> FishnetFutsalTeamStatistics(key, castedValue)
            Handball -> FishnetHandballTeamStatistics(key, castedValue)
            IceHockey -> FishnetIceHockeyTeamStatistics(key, castedValue)
            Pesapallo -> FishnetPesapalloTeamStatistics(key, castedValue)
            Rugby -> FishnetRugbyTeamStatistics(key, castedValue)
            Snooker -> FishnetSnookerTeamStatistics(key, castedValue)
            Soccer -> FishnetSoccerTeamStatistics(key, castedValue)
            Squash -> FishnetSquashTeamStatistics(key, castedValue)
            Volleyball -> FishnetVolleyballTeamStatistics(key, castedValue)
            WaterPolo -> FishnetWaterPoloTeamStatistics(key, castedValue)
            else -> FishnetTeamStatistics(key, castedValue)
        }
    }
}
