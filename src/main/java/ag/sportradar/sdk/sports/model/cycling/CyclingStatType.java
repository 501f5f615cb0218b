/*
 * Eight cycling statistic categories, each a plain value paired with its Ranking variant;
 * getEntries exposes them as a Kotlin EnumEntries list.
 */
package ag.sportradar.sdk.sports.model.cycling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CyclingStatType {

    Sprint,

    SprintRanking,

    Climber,

    ClimberRanking,

    Time,

    TimeRanking,

    YoungRider,

    YoungRiderRanking;

    @NotNull
    public static EnumEntries<CyclingStatType> getEntries() {
        return entries;
    }

    /**
     * Built once at class initialisation from values(), so every getEntries call returns the same
     * read-only list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
