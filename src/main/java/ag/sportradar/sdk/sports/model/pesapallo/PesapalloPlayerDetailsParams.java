/*
 * Collects which optional pesapallo player properties are requested, such as total stats, seasons
 * or roles, as Property names mapped to true. Each mutator adds to the one map and returns this.
 * So includeRoles().includeTeams() gives two keys, and calling all afterwards fills in the
 * remaining four.
 */
package ag.sportradar.sdk.sports.model.pesapallo;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PesapalloPlayerDetailsParams implements DetailsParams<PesapalloPlayerDetails> {
    private Map<String, Object> params = new HashMap<>();

    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Six constants; all() and includeProperties read names from here, so each stored key matches
     * the constant's spelling exactly.
     */
    public enum Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles
    }

    public PesapalloPlayerDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        // Returned as created; nothing in this class puts entries into it.
        return paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * No element is skipped or checked: every element is written, and duplicates overwrite one
     * another. A null element throws NullPointerException on name().
     */
    public PesapalloPlayerDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public PesapalloPlayerDetailsParams includeRoles() {
        params.put(Property.Roles.name(), true);
        return this;
    }

    public PesapalloPlayerDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), true);
        return this;
    }

    public PesapalloPlayerDetailsParams includeTeamStatistics() {
        params.put(Property.TeamStatistics.name(), true);
        return this;
    }

    public PesapalloPlayerDetailsParams includeTeams() {
        params.put(Property.Teams.name(), true);
        return this;
    }

    public PesapalloPlayerDetailsParams includeTotalStats() {
        params.put(Property.TotalStats.name(), true);
        return this;
    }

    public PesapalloPlayerDetailsParams includeTournaments() {
        params.put(Property.Tournaments.name(), true);
        return this;
    }
}
