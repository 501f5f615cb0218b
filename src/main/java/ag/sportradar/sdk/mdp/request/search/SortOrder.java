/*
 * Defines descending and ascending sort directions and the short strings that stand for them.
 */
package ag.sportradar.sdk.mdp.request.search;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SortOrder {

    Descending,
    Ascending;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns desc for Descending and asc for Ascending. A constant added without a case here
     * would fall to the default branch and throw.
     */
    @org.jetbrains.annotations.NotNull
    public final String typeToPropertyName() {

        switch(this) {
            case Descending:
                return "desc";
            case Ascending:
                return "asc";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries<SortOrder> getEntries() {
        return entries;
    }
}
