/*
 * Enumerates two kinds of statistic value, Number and Extended, and exposes them through a cached
 * Kotlin EnumEntries list in declaration order.
 */
package ag.sportradar.sdk.core.model.teammodels.statistics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StatValueType {
    Number,
    Extended;

    private static final EnumEntries<StatValueType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StatValueType> getEntries() {
        return entries;
    }
}
