/*
 * Menu entry kinds, each carrying an int value one less than its ordinal. For example, UNKNOWN at
 * ordinal 0 holds -1, and DRAWS at ordinal 8 holds 7.
 */
package de.brilavia.itf.itfapplication.ui.menu.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MenuDataType {

    UNKNOWN(-1),
    SETTINGS(0),
    PROFILE(1),
    NEWS(2),
    PICTURES(3),
    PLAYERS(4),
    TEAMS(5),
    RANKINGS(6),
    DRAWS(7);

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private MenuDataType(int value) {
        this.value = value;
    }

    private final int value;
    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<MenuDataType> getEntries() {
        return entries;
    }
}
