/*
 * Lets a caller choose which optional tournament detail sections to request, through chained
 * methods that each return this. Every include method, includeProperties and all() put
 * Boolean.TRUE into one map under a Property constant's name, so includeActiveSeason() adds the
 * key "ActiveSeason".
 */
package ag.sportradar.sdk.sports.model.counterstrike;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Tournament details parameters
 */
public final class CounterStrikeTournamentDetailsParams implements DetailsParams<CounterStrikeTournamentDetails> {
    public enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons;
    }

    /**
     * Grows only; repeated includes overwrite TRUE with TRUE, so call order and duplicates don't
     * change the result.
     */
    private Map<String, Object> params = new HashMap<>();

    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Marks all four properties in enum declaration order; the map itself keeps no order.
     */
    @NotNull
    public CounterStrikeTournamentDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    /**
     * Possible extra attributes to specific value(s).
     */
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    /**
     * Supported properties to be fetch in Tournament Details
     */
    @NotNull
    public Map<String, Object> getParams() {
        // Returns the backing map itself, so callers share its state with this builder.
        return this.params;
    }

    @NotNull
    public CounterStrikeTournamentDetailsParams includeActiveSeason() {
        params.put(Property.ActiveSeason.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTournamentDetailsParams includeDefendingChampion() {
        params.put(Property.DefendingChampion.name(), Boolean.TRUE);
        return this;
    }

    /**
     * An empty call changes nothing; a null array or null element throws NullPointerException in
     * the loop, after any earlier constants were stored.
     */
    @NotNull
    public CounterStrikeTournamentDetailsParams includeProperties(@NotNull Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public CounterStrikeTournamentDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTournamentDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
