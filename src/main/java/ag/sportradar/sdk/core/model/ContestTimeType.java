/*
 * Enumerates five contest time types and exposes them as a Kotlin EnumEntries list.
 */
package ag.sportradar.sdk.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContestTimeType {

    Regular,

    /**
     * Before kick off
     */
    BeforeKickoff,

    /**
     * During halftime
     */
    DuringHalftime,

    /**
     * After match end
     */
    AfterMatchEnd,

    OnBench;

    /**
     * Built once at class load from values(), so it keeps declaration order, from Regular through
     * OnBench.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ContestTimeType> getEntries() {
        return entries;
    }
}
