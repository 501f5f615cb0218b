/*
 * Builds the set of optional player detail sections to request: each include method,
 * includeProperties and all() put Boolean.TRUE into one map under a Property constant's name and
 * return this for chaining. For example includeTeams().includeRoles() yields the keys "Teams" and
 * "Roles".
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
 * Player details parameters
 */
public final class CounterStrikePlayerDetailsParams implements DetailsParams<CounterStrikePlayerDetails> {
    public enum Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles;
    }

    /**
     * Only ever gains keys; since every write puts the same TRUE value, call order and repeated
     * calls do not change the result.
     */
    private Map<String, Object> params = new HashMap<>();

    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Sets all six properties at once, so combining it with single include calls adds nothing
     * more.
     */
    @NotNull
    public CounterStrikePlayerDetailsParams all() {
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
     * Supported properties to be fetch in Player Details
     */
    @NotNull
    public Map<String, Object> getParams() {
        // Hands out the live map rather than a copy, so outside edits change what this builder
        // reports.
        return this.params;
    }

    /**
     * An empty call is a no-op; a null array or null constant throws NullPointerException in the
     * loop, after any earlier constants were stored.
     */
    @NotNull
    public CounterStrikePlayerDetailsParams includeProperties(@NotNull Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public CounterStrikePlayerDetailsParams includeRoles() {
        params.put(Property.Roles.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikePlayerDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikePlayerDetailsParams includeTeamStatistics() {
        params.put(Property.TeamStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikePlayerDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikePlayerDetailsParams includeTotalStats() {
        params.put(Property.TotalStats.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikePlayerDetailsParams includeTournaments() {
        params.put(Property.Tournaments.name(), Boolean.TRUE);
        return this;
    }
}
