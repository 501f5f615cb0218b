/*
 * Defines five goal kinds and exposes them through getEntries as a read-only Kotlin EnumEntries
 * list.
 */
package ag.sportradar.sdk.sports.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GoalType {
    Post,
    OwnGoal,
    Penalty,
    Header,
    Bar;

    @NotNull
    public static EnumEntries<GoalType> getEntries() {
        return ENTRIES;
    }

    /**
     * Filled once from values() during class initialization, so every call shares one list.
     */
    private static final EnumEntries<GoalType> ENTRIES = EnumEntriesKt.enumEntries(GoalType.values());
}
