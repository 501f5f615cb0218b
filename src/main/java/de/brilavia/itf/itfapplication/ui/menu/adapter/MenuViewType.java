/*
 * Menu row view kinds whose int values equal their ordinals, from HEADER at 0 through DEFAULT at
 * 2.
 */
package de.brilavia.itf.itfapplication.ui.menu.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MenuViewType {

    HEADER(0), SETTINGS(1), DEFAULT(2);

    /**
     * Wraps values() a single time, and getEntries returns that same list in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private MenuViewType(int value) {
        this.value = value;
    }

    private final int value;
    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<MenuViewType> getEntries() {
        return entries;
    }
}
