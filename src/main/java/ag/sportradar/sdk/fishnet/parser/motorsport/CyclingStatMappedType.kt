/*
 * Maps each cycling statistic to its model type, a display name, the JSON key it is read from and
 * the unit of its value. Callers pick an entry and call parseElement on a stat object to fetch the
 * raw JSON value for that stat. No entry here declares alternate keys, so every lookup in this
 * enum uses only the primary key.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.sports.model.cycling.CyclingStatType
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Rankings use the Index unit, while Time and YoungRider hold String values and Sprint and Climber
 * hold counts.
 */
internal enum class CyclingStatMappedType(
    val type: CyclingStatType,
    val statName: String,
    private val jsonKey: String,
    val valueUnit: ValueUnit,
    private vararg val alternateJsonKeys: String
) {
    Sprint(
        CyclingStatType.Sprint,
        "Sprint",
        "sprint",
        ValueUnit.Count
    ),
    SprintRanking(
        CyclingStatType.SprintRanking,
        "Sprint ranking",
        "sprint_ranking",
        ValueUnit.Index
    ),
    Climber(
        CyclingStatType.Climber,
        "Climber",
        "climber",
        ValueUnit.Count
    ),
    ClimberRanking(
        CyclingStatType.ClimberRanking,
        "Climber ranking",
        "climber_ranking",
        ValueUnit.Index
    ),
    Time(
        CyclingStatType.Time,
        "Time",
        "time",
        ValueUnit.String
    ),
    TimeRanking(
        CyclingStatType.TimeRanking,
        "Time ranking",
        "time_ranking",
        ValueUnit.Index
    ),
    YoungRider(
        CyclingStatType.YoungRider,
        "Young rider",
        "young_rider",
        ValueUnit.String
    ),
    YoungRiderRanking(
        CyclingStatType.YoungRiderRanking,
        "Young rider ranking",
        "young_rider_ranking",
        ValueUnit.Index
    );

    /**
     * Tries jsonKey, then each alternate key in order; the elvis keeps the first non-null hit, and
     * the result is null only when none of the keys is present.
     */
    fun parseElement(obj: JsonObject): JsonElement? {
        var element = obj[this.jsonKey]
        alternateJsonKeys.forEach {
            element = element ?: obj[it]
        }

        return element
    }
}
