/*
 * Lists the kinds of motorsport statistic, from standings and counters to per-race values such as
 * grid, gap, time and status.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MotorsportStatType {
    Points,
    Position,
    Victories,
    FastestLapTime,
    Laps,
    Races,
    RacesWithPoints,
    PolePositions,
    Podiums,
    FastestLaps,
    VictoryPoleAndFastestLap,
    CarNumber,
    BikeNumber,
    PitStopCount,
    Grid,
    Gap,
    Time,
    Status,
    BonusPoints,
    LapsLed,
    Top5,
    Top10;

    private static final EnumEntries entries;

    @NotNull
    public static EnumEntries<MotorsportStatType> getEntries() {
        return entries;
    }

    static {
        // Built once after the constants exist; getEntries returns this list, whose order follows
        // the declarations, so reordering constants changes entry positions.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
