/*
 * Lists the ways a link can be opened; Gson reads the lowercase strings below into these
 * constants.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LinkMode {
    @SerializedName("web")
    WEB,

    @SerializedName("app")
    APP,

    @SerializedName("no")
    NO;

    /**
     * Kotlin's enumEntries builds a list from values() in declaration order: WEB, APP, NO.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LinkMode> getEntries() {
        return entries;
    }
}
