/*
 * Turns a Gson JsonObject of driver, rider or team results into typed statistics objects for
 * motorsport and cycling. parseDriverStatistics and parseTeamStatistics pick a set of stat types
 * from the sport, then call one create function per type. Each create function lets the type pull
 * its element out of the object, converts it to an int, string or status value according to the
 * type, and wraps it in a sport-specific Fishnet class. Any type whose element is absent or cannot
 * be converted yields null and is dropped from the result list. Status values go through a shared
 * lazy map from numeric id to MotorsportDriverStatusType.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.StatusStatisticsValue
import ag.sportradar.sdk.core.model.StringStatisticsValue
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asString
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingRiderStatistics
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatus
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriverStatusType
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally

import com.google.gson.JsonObject

object MotorSportStatisticsParser {

    /**
     * Built once, on first status lookup. An id with no entry here, such as 13 or 15, gives no
     * status, so the Status statistic is left out.
     */
    private val motorsportDriverStatusMapping: Map<Long, MotorsportDriverStatusType> by lazy {
        mapOf(
            24L to MotorsportDriverStatusType.DidNotQualify,
            23L to MotorsportDriverStatusType.OilPressure,
            22L to MotorsportDriverStatusType.Mechanical,
            21L to MotorsportDriverStatusType.RadiatorDamage,
            20L to MotorsportDriverStatusType.AccidentDamage,
            19L to MotorsportDriverStatusType.Transmission,
            18L to MotorsportDriverStatusType.Penalty,
            17L to MotorsportDriverStatusType.InRace,
            16L to MotorsportDriverStatusType.Out,
            14L to MotorsportDriverStatusType.Electrical,
            12L to MotorsportDriverStatusType.Driveshaft,
            11L to MotorsportDriverStatusType.Engine,
            10L to MotorsportDriverStatusType.Brakes,
            9L to MotorsportDriverStatusType.Wheel,
            8L to MotorsportDriverStatusType.Gearbox,
            7L to MotorsportDriverStatusType.Accident,
            6L to MotorsportDriverStatusType.Technical,
            5L to MotorsportDriverStatusType.DidNotStart,
            4L to MotorsportDriverStatusType.Disqualified,
            3L to MotorsportDriverStatusType.Finished,
            2L to MotorsportDriverStatusType.Retired,
            1L to MotorsportDriverStatusType.PitStop
        )
    }

    private fun createCyclingRiderStat(
        type: CyclingStatMappedType,
        obj: JsonObject
    ): CyclingRiderStatistics? {
        // The lazy delegates mean an element is parsed and converted only if the chosen branch
        // reads it. YoungRider, for example, never calls asInt.
        val element by lazy { type.parseElement(obj) }
        val intValue by lazy { element?.asInt() }
        val strValue by lazy { element?.asString() }
        val jsonValueStr by lazy { element?.asJsonObject()?.getString("value") }

        val value: StatisticsValue<*>? = when (type) {
            // These six types are read as integers. A missing element gives null, and then no
            // statistic.
            CyclingStatMappedType.Sprint,
            CyclingStatMappedType.Climber,
            CyclingStatMappedType.SprintRanking,
            CyclingStatMappedType.ClimberRanking,
            CyclingStatMappedType.TimeRanking,
            CyclingStatMappedType.YoungRiderRanking -> intValue?.let { IntStatisticsValue(it) }

            CyclingStatMappedType.YoungRider -> strValue?.let { StringStatisticsValue(it) }

            // Time first tries the "value" field of a nested object. If that yields null, it falls
            // back to the element read as a plain string, so both JSON shapes produce the same
            // StringStatisticsValue.
            CyclingStatMappedType.Time -> jsonValueStr?.let { StringStatisticsValue(it) }
                ?: strValue?.let { StringStatisticsValue(it) }
        }
        return value?.let { FishnetCyclingRiderStatics(type, it) }
    }

    /**
     * Only Points, Position and Victories produce team statistics. Any other type returns null
     * without touching the element.
     */
    private fun createFormulaOneTeamStat(
        type: MotorsportStatMappedType,
        obj: JsonObject
    ): MotorsportStatistics? {
        val element by lazy { type.parseElement(obj) }
        val intValue by lazy { element?.asInt() }
        return when (type) {
            MotorsportStatMappedType.Points,
            MotorsportStatMappedType.Position,
            MotorsportStatMappedType.Victories -> intValue?.let {
                FishnetFormulaOneTeamStatistics(type, IntStatisticsValue(it))
            }
            else -> null
        }
    }

    /**
     * Works like createFormulaOneTeamStat, except that the result is wrapped in the motorbikes
     * team class.
     */
    private fun createMotorbikesTeamStat(
        type: MotorsportStatMappedType,
        obj: JsonObject
    ): MotorsportStatistics? {
        val element by lazy { type.parseElement(obj) }
        val intValue by lazy { element?.asInt() }
        return when (type) {
            MotorsportStatMappedType.Points,
            MotorsportStatMappedType.Position,
            MotorsportStatMappedType.Victories -> intValue?.let {
                FishnetMotorbikesTeamStatistics(type, IntStatisticsValue(it))
            }
            else -> null
        }
    }

    /**
     * Converts one driver statistic, then picks its wrapper class by sport. Sports not handled in
     * the final when return null even when the value parsed.
     */
    private fun createMotorsportDriverStat(
        type: MotorsportStatMappedType,
        sport: Sport<*, *, *, *, *>,
        obj: JsonObject
    ): MotorsportDriverStatistics? {
        val element by lazy { type.parseElement(obj) }
        val intValue by lazy { element?.asInt() }
        val strValue by lazy { element?.asString() }
        val jsonValueStr by lazy { element?.asJsonObject()?.getString("value") }

        val mapped: StatisticsValue<*>? = when (type) {
            // Counts, numbers and positions are all read as integers.
            MotorsportStatMappedType.Points,
            MotorsportStatMappedType.CarNumber,
            MotorsportStatMappedType.BikeNumber,
            MotorsportStatMappedType.Position,
            MotorsportStatMappedType.Victories,
            MotorsportStatMappedType.Races,
            MotorsportStatMappedType.RacesWithPoints,
            MotorsportStatMappedType.Podiums,
            MotorsportStatMappedType.FastestLaps,
            MotorsportStatMappedType.VictoryPoleAndFastestLap,
            MotorsportStatMappedType.Laps,
            MotorsportStatMappedType.PolePositions,
            MotorsportStatMappedType.PitStopCount,
            MotorsportStatMappedType.LapsLed,
            MotorsportStatMappedType.BonusPoints,
            MotorsportStatMappedType.Top5,
            MotorsportStatMappedType.Top10,
            MotorsportStatMappedType.Grid -> intValue?.let { IntStatisticsValue(it) }

            MotorsportStatMappedType.FastestLapTime -> strValue?.let { StringStatisticsValue(it) }

            // Gap only accepts the nested object form with a "value" field. Unlike Time, it has no
            // plain-string fallback.
            MotorsportStatMappedType.Gap -> jsonValueStr?.let { StringStatisticsValue(it) }

            MotorsportStatMappedType.Time -> jsonValueStr?.let { StringStatisticsValue(it) }
                ?: strValue?.let { StringStatisticsValue(it) }

            // Status needs an object element. An unknown id makes parseMotorsportStatusStat return
            // null, so no StatusStatisticsValue is built.
            MotorsportStatMappedType.Status -> element?.asJsonObject()?.let {
                parseMotorsportStatusStat(it)
            }?.let {
                StatusStatisticsValue(it)
            }
        }
        // The mapped check comes first, so no wrapper is built for a missing value. FormulaOne,
        // Rally and Nascar are compared by equality, while MotorbikesSport is matched by type, so
        // any MotorbikesSport instance qualifies.
        return when {
            mapped == null -> null
            sport == FormulaOne -> FishnetFormulaOneDriverStatistics(type, mapped)
            sport == Rally -> FishnetRallyDriverStatistics(type, mapped)
            sport == Nascar -> FishnetNascarDriverStatistics(type, mapped)
            sport is MotorbikesSport -> FishnetMotorbikesDriverStatistics(type, mapped)
            else -> null
        }
    }

    private fun parseMotorsportStatusStat(obj: JsonObject): MotorsportDriverStatus? {
        // The status text is read only once the id has been found in the mapping. For example, id
        // 3 with status "Finished" gives a Finished status carrying that text.
        val statusId = obj.optLong("id")
        val motorsportDriverStatus = motorsportDriverStatusMapping[statusId]
        return when (motorsportDriverStatus) {
            null -> null
            else -> FishnetMotorsportDriverStatus(motorsportDriverStatus, obj.optString("status"))
        }
    }

    /**
     * Cycling is checked by equality and uses the cycling stat types. Every other sport tries all
     * motorsport types. The list follows the enum declaration order, with null results skipped.
     */
    fun parseDriverStatistics(obj: JsonObject, sport: Sport<*, *, *, *, *>): List<Statistics> {
        val list = mutableListOf<Statistics>()
        if (sport == Cycling) {
            // mapNotNullTo appends only the non-null results straight into list.
            CyclingStatMappedType.values().mapNotNullTo(list) { createCyclingRiderStat(it, obj) }
        } else {
            // For a sport that createMotorsportDriverStat does not handle, every call returns
            // null, so the list comes back empty.
            MotorsportStatMappedType.values().mapNotNullTo(list) { createMotorsportDriverStat(it, sport, obj) }
        }
        return list
    }

    /**
     * Team statistics exist only for FormulaOne and motorbikes sports, and each is limited to
     * Points, Position and Victories. Any other sport gets an empty list.
     */
    fun parseTeamStatistics(obj: JsonObject, sport: Sport<*, *, *, *, *>): List<MotorsportStatistics> {
        return when {
            sport == FormulaOne -> {
                arrayOf(
                    MotorsportStatMappedType.Points,
                    MotorsportStatMappedType.Position,
                    MotorsportStatMappedType.Victories
                ).mapNotNull { createFormulaOneTeamStat(it, obj) }
            }
            sport is MotorbikesSport -> {
                arrayOf(
                    MotorsportStatMappedType.Points,
                    MotorsportStatMappedType.Position,
                    MotorsportStatMappedType.Victories
                ).mapNotNull { createMotorbikesTeamStat(it, obj) }
            }
            else -> listOf()
        }
    }
}
