/*
 * Collects which optional sections to request with floorball player details, as a map from
 * Property names to true. The fluent include methods return this so they chain, and all() marks
 * the six constants. Both maps are handed out by reference through the getters. paramAttributes
 * has no writer in this class and stays empty unless changed from outside. Includes can be
 * repeated and called in any order with the same result.
 */
package ag.sportradar.sdk.sports.model.floorball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FloorballPlayerDetailsParams implements DetailsParams<FloorballPlayerDetails> {
    /**
     * includeTotalStats, for example, stores "TotalStats" mapped to true; values are never false
     * or removed.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();


    /**
     * Adds all six Property names as keys.
     */
    public FloorballPlayerDetailsParams all() {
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

    /**
     * Duplicates collapse into one key. A null array or a null element throws
     * NullPointerException, and elements before the null stay added.
     */
    public FloorballPlayerDetailsParams includeProperties(FloorballPlayerDetailsParams.Property... properties) {
        for (FloorballPlayerDetailsParams.Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public FloorballPlayerDetailsParams includeRoles() {
        params.put(FloorballPlayerDetailsParams.Property.Roles.name(), true);
        return this;
    }

    public FloorballPlayerDetailsParams includeSeasons() {
        params.put(FloorballPlayerDetailsParams.Property.Seasons.name(), true);
        return this;
    }

    public FloorballPlayerDetailsParams includeTeamStatistics() {
        params.put(FloorballPlayerDetailsParams.Property.TeamStatistics.name(), true);
        return this;
    }

    public FloorballPlayerDetailsParams includeTeams() {
        params.put(FloorballPlayerDetailsParams.Property.Teams.name(), true);
        return this;
    }

    public FloorballPlayerDetailsParams includeTotalStats() {
        params.put(FloorballPlayerDetailsParams.Property.TotalStats.name(), true);
        return this;
    }

    public FloorballPlayerDetailsParams includeTournaments() {
        params.put(FloorballPlayerDetailsParams.Property.Tournaments.name(), true);
        return this;
    }

    /**
     * The constant names are the keys written to params.
     */
    public enum Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles
    }
}
