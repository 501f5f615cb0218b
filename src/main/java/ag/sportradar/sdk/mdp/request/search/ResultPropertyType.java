/*
 * Enumerates properties of a search result and maps each one to the key string used for it through
 * toPropertyName. The entries field exposes all constants as a cached list.
 */
package ag.sportradar.sdk.mdp.request.search;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResultPropertyType {
    Id,
    Type,
    Name,
    SportId,
    TournamentIds,
    Country,
    IsYouth,
    IsWomen,
    CountryCode;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Five keys are simply the constant name with a lowercase first letter, for example SportId
     * gives sportId. The rest differ: Type gives docType, TournamentIds gives lookup, and IsYouth
     * and IsWomen drop the Is prefix.
     */
    @NotNull
    public final String toPropertyName() {

        switch(this) {
            case Id:
                return "id";
            case Type:
                return "docType";
            case Name:
                return "name";
            case SportId:
                return "sportId";
            case TournamentIds:
                return "lookup";
            case Country:
                return "country";
            case CountryCode:
                return "countryCode";
            case IsYouth:
                return "youth";
            case IsWomen:
                return "women";
            // Reached only by a constant with no case above; the call then throws instead of
            // returning a key.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public static EnumEntries<ResultPropertyType> getEntries() {
        return entries;
    }
}
