/*
 * Enumerates the player statistics a team comparison can show, and keeps a cached entries list.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TeamStatType {
    SINGLES_RANKING,
    DOUBLES_RANKING,
    AGE,
    AGE_STARTED,
    AGE_TURNED_PRO,
    PLAYS,
    FAV_SURFACE,
    COACH;

    /**
     * Built once from values(), which copies its array on every call, so getEntries returns one
     * shared list instead.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TeamStatType> getEntries() {
        return entries;
    }
}
