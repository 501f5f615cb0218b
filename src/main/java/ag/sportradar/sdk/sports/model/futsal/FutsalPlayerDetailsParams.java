/*
 * Gathers the optional sections to fetch with a futsal player's details. The include methods,
 * all() and includeProperties() each put Property names mapped to true into the shared params map
 * and return this for chaining. The attribute map is never filled here.
 */
package ag.sportradar.sdk.sports.model.futsal;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FutsalPlayerDetailsParams implements DetailsParams<FutsalPlayerDetails> {
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Adds all six constants. Overlapping earlier includes just overwrite true with true.
     */
    public FutsalPlayerDetailsParams all() {
        for (Property property : Property.values()) params.put(property.name(), true);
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
     * A call with no arguments leaves the map unchanged. A null element fails at name().
     */
    public FutsalPlayerDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) params.put(property.name(), true);
        return this;
    }

    public FutsalPlayerDetailsParams includeRoles() {
        params.put(Property.Roles.name(), true);
        return this;
    }

    public FutsalPlayerDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), true);
        return this;
    }

    public FutsalPlayerDetailsParams includeTeamStatistics() {
        params.put(Property.TeamStatistics.name(), true);
        return this;
    }

    public FutsalPlayerDetailsParams includeTeams() {
        params.put(Property.Teams.name(), true);
        return this;
    }

    public FutsalPlayerDetailsParams includeTotalStats() {
        params.put(Property.TotalStats.name(), true);
        return this;
    }

    public FutsalPlayerDetailsParams includeTournaments() {
        params.put(Property.Tournaments.name(), true);
        return this;
    }

    /**
     * Each name becomes a params key verbatim, so renaming a constant changes what is requested.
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
