/*
 * Maps each motorsport statistic to its model type, a display name, the JSON key it is read from
 * and the unit of its value. Callers pick an entry and call parseElement on a stat object to fetch
 * the raw JSON value for that stat, falling back to alternate keys when the primary key is absent.
 * Only PitStopCount declares an alternate key.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatType
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * alternateJsonKeys are tried after jsonKey in declaration order, and the vararg lets most entries
 * leave them out.
 */
internal enum class MotorsportStatMappedType(
    val type: MotorsportStatType,
    val statName: String,
    private val jsonKey: String,
    val valueUnit: ValueUnit,
    private vararg val alternateJsonKeys: String
) {
    Points(
        MotorsportStatType.Points,
        "Points",
        "points",
        ValueUnit.Count
    ),
    Position(
        MotorsportStatType.Position,
        "Position",
        "position",
        ValueUnit.Index
    ),
    Victories(
        MotorsportStatType.Victories,
        "Victories",
        "victories",
        ValueUnit.Count
    ),
    FastestLapTime(
        MotorsportStatType.FastestLapTime,
        "Fastest lap time",
        "fastest_lap_time",
        ValueUnit.String
    ),
    Laps(
        MotorsportStatType.Laps,
        "Laps",
        "laps",
        ValueUnit.Count
    ),
    Races(
        MotorsportStatType.Races,
        "Races",
        "races",
        ValueUnit.Count
    ),
    RacesWithPoints(
        MotorsportStatType.RacesWithPoints,
        "Races with points",
        "races_with_points",
        ValueUnit.Count
    ),
    PolePositions(
        MotorsportStatType.PolePositions,
        "Pole positions",
        "polepositions",
        ValueUnit.Count
    ),
    Podiums(
        MotorsportStatType.Podiums,
        "Podiums",
        "podiums",
        ValueUnit.Count
    ),
    FastestLaps(
        MotorsportStatType.FastestLaps,
        "Fastest laps",
        "fastest_laps",
        ValueUnit.Count
    ),
    VictoryPoleAndFastestLap(
        MotorsportStatType.VictoryPoleAndFastestLap,
        "Victory, pole and fastest laps",
        "victory_pole_and_fastest_lap",
        ValueUnit.Count
    ),
    /**
     * Car and bike numbers carry the Index unit, like Position and Grid, rather than Count.
     */
    CarNumber(
        MotorsportStatType.CarNumber,
        "Car number",
        "car_number",
        ValueUnit.Index
    ),
    BikeNumber(
        MotorsportStatType.BikeNumber,
        "Bike number",
        "bike_number",
        ValueUnit.Index
    ),
    /**
     * For {"pitstops": 3} without pitstop_count, the primary lookup is null and the fallback
     * returns 3; when both keys are present, pitstop_count wins.
     */
    PitStopCount(
        MotorsportStatType.PitStopCount,
        "Pit stop count",
        "pitstop_count",
        ValueUnit.Count,
        "pitstops"
    ),
    Grid(
        MotorsportStatType.Grid,
        "Grid",
        "grid",
        ValueUnit.Index
    ),
    /**
     * Gap, Time and Status are tagged with the String unit rather than a numeric one.
     */
    Gap(
        MotorsportStatType.Gap,
        "Gap",
        "gap",
        ValueUnit.String
    ),
    Time(
        MotorsportStatType.Time,
        "Time",
        "time",
        ValueUnit.String
    ),
    Status(
        MotorsportStatType.Status,
        "Status",
        "status",
        ValueUnit.String
    ),
    BonusPoints(
        MotorsportStatType.BonusPoints,
        "Bonus points",
        "bonuspoints",
        ValueUnit.Count
    ),
    LapsLed(
        MotorsportStatType.LapsLed,
        "Laps led",
        "lapsled",
        ValueUnit.Count
    ),
    Top5(
        MotorsportStatType.Top5,
        "Top 5",
        "top5",
        ValueUnit.Count
    ),
    Top10(
        MotorsportStatType.Top10,
        "Top 10",
        "top10",
        ValueUnit.Count
    );

    /**
     * An alternate key only takes effect while no earlier key has matched; a key holding JSON null
     * gives Gson's JsonNull, which counts as a match and stops the fallback.
     */
    fun parseElement(obj: JsonObject): JsonElement? {
        var element = obj[this.jsonKey]
        alternateJsonKeys.forEach {
            element = element ?: obj[it]
        }

        return element
    }
}
