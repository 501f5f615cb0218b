/*
 * Three kinds of point, with getEntries returning one shared, read-only EnumEntries list built
 * once from values().
 */
package ag.sportradar.sdk.sports.model.tennis;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TennisPointType {
    Default,
    Ace,
    DoubleFault;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TennisPointType> getEntries() {
        return entries;
    }
}
