/*
 * Units a value can be measured in, covering time spans, meters, counts, indexes, percentages,
 * dates, strings and other values.
 */
package ag.sportradar.sdk.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ValueUnit {
    Factor,
    Milliseconds,
    Seconds,
    Minutes,
    Hours,
    Meters,
    Count,
    Index,
    Percentage,
    Date,
    String,
    Other;

    /**
     * Built once from values(), so the list follows declaration order, with Factor first and Other
     * last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ValueUnit> getEntries() {
        return entries;
    }
}
