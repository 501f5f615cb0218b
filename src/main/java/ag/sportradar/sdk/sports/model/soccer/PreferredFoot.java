/*
 * Lists the three preferred-foot values; entries is built once from values() and getEntries
 * returns that same object on every call.
 */
package ag.sportradar.sdk.sports.model.soccer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PreferredFoot {
    Left,
    Right,
    Both;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PreferredFoot> getEntries() {
        return entries;
    }
}
