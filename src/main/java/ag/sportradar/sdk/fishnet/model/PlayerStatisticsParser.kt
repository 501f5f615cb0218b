/*
 * Turns one key/value pair from a player statistics JSON object into a sport-specific statistics
 * model. The key is first mapped to a PlayerStatType, then the JSON value becomes a typed
 * StatisticsValue (whole number, decimal, calendar or plain string), and finally the sport picks
 * which FishnetPlayerStatistics subclass wraps the key, type and value. The only state is a lazily
 * built date format shared by every call that meets a last-event value.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.CalendarStatisticsValue
import ag.sportradar.sdk.core.model.DoubleStatisticsValue
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.StringStatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.fishnet.mapping.StatisticsMapping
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
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonElement

internal object PlayerStatisticsParser {

    /**
     * Built on first use by a LAST_EVENT value and reused by all later calls; the pattern expects
     * a four-digit year, two-digit month and day, then a 24-hour time with seconds.
     */
    private val lastEventDateFormat by lazy { ConcurrentDateFormatAccess("yyyy-MM-dd HH:mm:ss") }
    /**
     * The returned object carries the key unchanged, next to the mapped type and the converted
     * value.
     */
    fun parse(
        key: String,
        value: JsonElement,
        sport: Sport<*, *, *, *, *>
    ): FishnetPlayerStatistics {
        // Computed once and used both to choose the calendar branch and as the type stored in the
        // result.
        val statisticsType = StatisticsMapping.parsePlayerStatType(key)
        val castedValue: StatisticsValue<Any> = when {
            // The numeric check runs first, so a LAST_EVENT value that is numeric becomes a number
            // rather than a calendar.
            value.isNumeric() -> {
                val number = value.asDouble
                // A zero remainder means no fractional part: 7.0 gives IntStatisticsValue(7),
                // while 7.5 gives DoubleStatisticsValue(7.5). Whole values beyond the Int range
                // are clamped by toInt, so 3.0E10 becomes 2147483647; NaN leaves a NaN remainder
                // and takes the decimal branch.
                if (number % 1 == 0.0) IntStatisticsValue(number.toInt()) else DoubleStatisticsValue(
                    number
                )
            }
            statisticsType == PlayerStatType.LAST_EVENT -> {

                // Keeps both the parsed Calendar and the original text.
                CalendarStatisticsValue(
                    CalendarParser.mapToCalendar(value.asString, lastEventDateFormat),
                    value.asString
                )
            }
            else -> StringStatisticsValue(value.asString)
        }

        // Each branch compares the sport with a singleton sport object. Speedway yields a driver
        // statistics class, and any sport not listed here, such as Pesapallo, falls through to the
        // base FishnetPlayerStatistics.
        return when (sport) {
            Soccer -> FishnetSoccerPlayerStatistics(key, statisticsType, castedValue)
            Volleyball -> FishnetVolleyballPlayerStatistics(key, statisticsType, castedValue)
            Basketball -> {
                FishnetBasketballPlayerStatistics(
                    key, statisticsType, castedValue
                )
            }
            Handball -> FishnetHandballPlayerStatistics(key, statisticsType, castedValue)
            IceHockey -> FishnetIceHockeyPlayerStatistics(key, statisticsType, castedValue)
            FieldHockey -> FishnetFieldHockeyPlayerStatistics(key, statisticsType, castedValue)
            Tennis -> FishnetTennisPlayerStatistics(key, statisticsType, castedValue)
            TableTennis -> FishnetTableTennisPlayerStatistics(key, statisticsType, castedValue)
            AmericanFootball -> FishnetAmericanFootballPlayerStatistics(
                key,
                statisticsType,
                castedValue
            )
            Rugby -> FishnetRugbyPlayerStatistics(key, statisticsType, castedValue)
            Darts -> FishnetDartsPlayerStatistics(key, statisticsType, castedValue)
            Baseball -> FishnetBaseballPlayerStatistics(key, statisticsType, castedValue)
            Badminton -> FishnetBadmintonPlayerStatistics(key, statisticsType, castedValue)
            Floorball -> FishnetFloorballPlayerStatistics(key, statisticsType, castedValue)
            Snooker -> FishnetSnookerPlayerStatistics(key, statisticsType, castedValue)
            Futsal -> FishnetFutsalPlayerStatistics(key, statisticsType, castedValue)
            BeachVolley -> FishnetBeachVolleyPlayerStatistics(key, statisticsType, castedValue)
            Bandy -> FishnetBandyPlayerStatistics(key, statisticsType, castedValue)
            AussieRules -> FishnetAussieRulesPlayerStatistics(key, statisticsType, castedValue)
            WaterPolo -> FishnetWaterPoloPlayerStatistics(key, statisticsType, castedValue)
            Squash -> FishnetSquashPlayerStatistics(key, statisticsType, castedValue)
            Speedway -> FishnetSpeedwayDriverStatistics(key, statisticsType, castedValue)
            else -> FishnetPlayerStatistics(key, statisticsType, castedValue)
        }
    }
}
