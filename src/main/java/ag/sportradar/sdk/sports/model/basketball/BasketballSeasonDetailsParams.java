/*
 * Collects which optional basketball season sections a details request should carry, as Boolean
 * true values keyed by Property constant names. Every include method, all() and
 * includeProperties() writes into the same params map and returns this, so calls can be chained in
 * any order. Flags are never cleared, and setting one twice leaves the map unchanged.
 * paramAttributes is created empty and never written here, so getParamAttributes() always yields
 * an empty map.
 */
package ag.sportradar.sdk.sports.model.basketball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

final public class BasketballSeasonDetailsParams implements DetailsParams<BasketballSeasonDetails> {

    /**
     * Constant names double as map keys, so includeTeamStatistics() and
     * includeProperties(Property.TeamStatistics) write the same entry and cannot be told apart
     * afterwards.
     */
    public enum Property {
        RankingTables,
        LiveRankingTables,
        CupRosters,
        Teams,
        Fixture,
        Assists,
        PlayerStats,
        TeamStatistics,
    }

    private Map<String, Object> params = new HashMap<>();

    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Sets all eight flags in declaration order; entries already true stay true.
     */
    public BasketballSeasonDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return this.params;
    }

    public BasketballSeasonDetailsParams includeAssists() {
        this.params.put(Property.Assists.name(), true);
        return this;
    }

    public BasketballSeasonDetailsParams includeCupRosters() {
        this.params.put(Property.CupRosters.name(), true);
        return this;
    }

    public BasketballSeasonDetailsParams includeFixture() {
        this.params.put(Property.Fixture.name(), true);
        return this;
    }

    public BasketballSeasonDetailsParams includeLiveRankingTables() {
        this.params.put(Property.LiveRankingTables.name(), true);
        return this;
    }

    public BasketballSeasonDetailsParams includePlayerStats() {
        this.params.put(Property.PlayerStats.name(), true);
        return this;
    }

    /**
     * Flags each given constant in turn; no arguments means no change, and a null array or null
     * element throws NullPointerException after flagging any earlier elements.
     */
    public BasketballSeasonDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    public BasketballSeasonDetailsParams includeRankingTables() {
        this.params.put(Property.RankingTables.name(), true);
        return this;
    }

    public BasketballSeasonDetailsParams includeTeamStatistics() {
        this.params.put(Property.TeamStatistics.name(), true);
        return this;
    }

    public BasketballSeasonDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), true);
        return this;
    }
}
