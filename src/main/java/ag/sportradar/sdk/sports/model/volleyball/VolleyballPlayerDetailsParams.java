/*
 * Records which extra sections of a volleyball player's details are requested, storing each as a
 * Property name mapped to TRUE. The six include methods, includeProperties and all() put into one
 * shared map and return this for chaining; a repeated call just overwrites the same key.
 * paramAttributes is exposed but nothing here writes to it.
 */
package ag.sportradar.sdk.sports.model.volleyball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class VolleyballPlayerDetailsParams implements DetailsParams<VolleyballPlayerDetails> {
    private Map<String, Object> params = new HashMap();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap();

    /**
     * Puts all six Property names, so a single include call made afterwards adds nothing new.
     */
    public VolleyballPlayerDetailsParams all() {
        VolleyballPlayerDetailsParams.Property[] values;
        int count = (values = VolleyballPlayerDetailsParams.Property.values()).length;

        for(int i = 0; i < count; ++i) {
            VolleyballPlayerDetailsParams.Property property = values[i];
            this.params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @NotNull
    public Map<String, Object> getParams() {
        // Hands back the map itself, so changes made through it are seen by this object.
        return this.params;
    }

    /**
     * An empty call leaves the map as it was; passing TotalStats twice still yields one TotalStats
     * entry.
     */
    public VolleyballPlayerDetailsParams includeProperties(VolleyballPlayerDetailsParams.Property... properties) {
        int count = properties.length;

        for(int i = 0; i < count; ++i) {
            VolleyballPlayerDetailsParams.Property property = properties[i];
            this.params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    public VolleyballPlayerDetailsParams includeRoles() {
        this.params.put(VolleyballPlayerDetailsParams.Property.Roles.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballPlayerDetailsParams includeSeasons() {
        this.params.put(VolleyballPlayerDetailsParams.Property.Seasons.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballPlayerDetailsParams includeTeamStatistics() {
        this.params.put(VolleyballPlayerDetailsParams.Property.TeamStatistics.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballPlayerDetailsParams includeTeams() {
        this.params.put(VolleyballPlayerDetailsParams.Property.Teams.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballPlayerDetailsParams includeTotalStats() {
        this.params.put(VolleyballPlayerDetailsParams.Property.TotalStats.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballPlayerDetailsParams includeTournaments() {
        this.params.put(VolleyballPlayerDetailsParams.Property.Tournaments.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Only these six names can be flagged through this class's own methods.
     */
    public static enum Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles;
    }
}
