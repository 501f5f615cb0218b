/*
 * Collects which optional sections to request with floorball tournament details. Each include
 * method, includeProperties and all() store a Property name mapped to true in params and return
 * this for chaining. The getters return the live maps. paramAttributes is never written here and
 * stays empty unless changed through its getter.
 */
package ag.sportradar.sdk.sports.model.floorball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FloorballTournamentDetailsParams implements DetailsParams<FloorballTournamentDetails> {
    /**
     * Holds at most four keys, one per Property constant, each mapped to true.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();


    /**
     * Fills params with all four constant names.
     */
    public FloorballTournamentDetailsParams all() {
        for (Property property : Property.values())
            params.put(property.name(), true);
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public FloorballTournamentDetailsParams includeActiveSeason() {
        params.put(Property.ActiveSeason.name(), true);
        return this;
    }

    public FloorballTournamentDetailsParams includeDefendingChampion() {
        params.put(Property.DefendingChampion.name(), true);
        return this;
    }

    /**
     * Duplicates collapse into one key and an empty call changes nothing. A null array or a null
     * element throws NullPointerException.
     */
    public FloorballTournamentDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public FloorballTournamentDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), true);
        return this;
    }

    public FloorballTournamentDetailsParams includeTeams() {
        params.put(Property.Teams.name(), true);
        return this;
    }

    /**
     * The names of these constants are the keys every method here stores.
     */
    public enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }
}
