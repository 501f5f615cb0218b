/*
 * Lists five app screens; getEntries exposes them in declaration order as a Kotlin EnumEntries
 * list built once from values().
 */
package de.brilavia.itf.itfapplication.ui.adapters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenType {
    Home,
    LiveScores,
    WatchLive,
    Videos,
    MyFavourites,
    ;

    private static final EnumEntries allEntries = EnumEntriesKt.enumEntries(ScreenType.values());

    @NotNull
    public static EnumEntries<ScreenType> getEntries() {
        return allEntries;
    }
}
