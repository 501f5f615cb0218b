/*
 * Names the two places popular items can be drawn from: favourites and subscriptions.
 */
package ag.sportradar.sdk.mdp.request.recommendation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PopularItemSource {
    FAVOURITES,
    SUBSCRIPTIONS;

    /**
     * Entry list built once from values() and shared.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PopularItemSource> getEntries() {
        return entries;
    }
}
