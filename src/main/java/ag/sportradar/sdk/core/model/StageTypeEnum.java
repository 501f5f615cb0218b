/*
 * Three stage categories (group phase, qualification and final phase), with the constants also
 * exposed as a Kotlin EnumEntries list.
 */
package ag.sportradar.sdk.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StageTypeEnum {
    GroupPhase,
    Qualification,
    FinalPhase;

    /**
     * Built once from values() when the class loads and shared by every getEntries call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    @NotNull
    public static EnumEntries<StageTypeEnum> getEntries() {
        return entries;
    }
}
