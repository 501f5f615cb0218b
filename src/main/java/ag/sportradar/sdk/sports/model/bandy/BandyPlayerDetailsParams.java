/*
 * Records which optional parts of bandy player details are wanted, as Property constant names
 * mapped to Boolean true in one params map that every include method, all() and includeProperties
 * share. Each call returns this, so calls chain, and their order makes no difference.
 */
package ag.sportradar.sdk.sports.model.bandy;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BandyPlayerDetailsParams implements DetailsParams<BandyPlayerDetails> {
    /**
     * Values are only ever true and no key is removed, so a flag once set stays set; getParams
     * returns this same map, not a copy.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    public BandyPlayerDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    @Override
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @Override
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * An empty argument list leaves params unchanged. A null array throws NullPointerException,
     * and a null element throws at name() after earlier elements were already stored.
     */
    public BandyPlayerDetailsParams includeProperties(Property... properties) {
        for (Property param : properties) {
            this.params.put(param.name(), true);
        }
        return this;
    }

    public BandyPlayerDetailsParams includeRoles() {
        this.params.put(Property.Roles.name(), true);
        return this;
    }

    public BandyPlayerDetailsParams includeSeasons() {
        this.params.put(Property.Seasons.name(), true);
        return this;
    }

    public BandyPlayerDetailsParams includeTeamStatistics() {
        this.params.put(Property.TeamStatistics.name(), true);
        return this;
    }

    public BandyPlayerDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), true);
        return this;
    }

    public BandyPlayerDetailsParams includeTotalStats() {
        this.params.put(Property.TotalStats.name(), true);
        return this;
    }

    public BandyPlayerDetailsParams includeTournaments() {
        this.params.put(Property.Tournaments.name(), true);
        return this;
    }

    /**
     * Each constant's name() is the key written to params; all() iterates these six constants and
     * so yields six entries on a fresh instance.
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
