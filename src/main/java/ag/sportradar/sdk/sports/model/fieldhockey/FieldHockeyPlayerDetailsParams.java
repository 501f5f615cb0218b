/*
 * Records which player Property constants have been selected, as name-to-TRUE entries in a map
 * exposed through the DetailsParams getters. Every include method, includeProperties and all()
 * store the chosen constant's name mapped to Boolean.TRUE in params and return this for chaining;
 * paramAttributes starts empty and no method here fills it.
 */
package ag.sportradar.sdk.sports.model.fieldhockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FieldHockeyPlayerDetailsParams implements DetailsParams<FieldHockeyPlayerDetails> {
    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes;
    @NotNull
    private Map<String, Object> params;

    /**
     * Each constant's name() is the exact key written to params, so these six names are what a
     * reader of getParams() sees.
     */
    public enum Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles
    }

    public FieldHockeyPlayerDetailsParams() {
        this.params = new HashMap();
        this.paramAttributes = new LinkedMultiValueMap();
    }

    /**
     * Writes all six keys, giving TotalStats, TeamStatistics, Seasons, Tournaments, Teams and
     * Roles each mapped to TRUE; earlier selections are unaffected.
     */
    @NotNull
    public final FieldHockeyPlayerDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @Override // ag.sportradar.sdk.core.model.DetailsParams
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    /**
     * Returns the field itself, so entries a caller adds or removes change what this instance
     * reports.
     */
    @Override // ag.sportradar.sdk.core.model.DetailsParams
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * Adds each given constant in turn; repeating a constant has no further effect, and an empty
     * argument list leaves params unchanged.
     */
    @NotNull
    public final FieldHockeyPlayerDetailsParams includeProperties(@NotNull Property... props) {
        for (Property property : props) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public final FieldHockeyPlayerDetailsParams includeRoles() {
        this.params.put(Property.Roles.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyPlayerDetailsParams includeSeasons() {
        this.params.put(Property.Seasons.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyPlayerDetailsParams includeTeamStatistics() {
        this.params.put(Property.TeamStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyPlayerDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyPlayerDetailsParams includeTotalStats() {
        this.params.put(Property.TotalStats.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyPlayerDetailsParams includeTournaments() {
        this.params.put(Property.Tournaments.name(), Boolean.TRUE);
        return this;
    }
}
