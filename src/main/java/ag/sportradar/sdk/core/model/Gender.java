/*
 * Two-value gender enum that also exposes its constants as a Kotlin EnumEntries list, built once
 * when the class loads.
 */
package ag.sportradar.sdk.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Gender {
    Male, Female;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Gender> getEntries() {
        return entries;
    }
}
