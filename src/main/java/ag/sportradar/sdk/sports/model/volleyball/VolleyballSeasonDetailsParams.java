/*
 * Builds the set of optional sections requested for a volleyball season's details: each include
 * method, includeProperties or all() puts the Property's name with TRUE into params and returns
 * this. Repeating a call overwrites the same key, and no method here removes one, so the map only
 * grows. paramAttributes is returned as is and never written by this class.
 */
package ag.sportradar.sdk.sports.model.volleyball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class VolleyballSeasonDetailsParams implements DetailsParams<VolleyballSeasonDetails> {

    private Map<String, Object> params = new HashMap<String, Object>();

    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<String, KeyValue>();

    /**
     * Seven constants; their names are the exact keys put into params.
     */
    public enum Property {
        RankingTables, LiveRankingTables, CupRosters, Teams, Fixture, Cards, PlayerStats
    }

    /**
     * Afterwards params holds all seven keys, whatever was set before.
     */
    public VolleyballSeasonDetailsParams all() {
        for (Property e : Property.values()) {
            this.params.put(e.name(), true);
        }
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

    public VolleyballSeasonDetailsParams includeCards() {
        this.params.put(Property.Cards.name(), true);
        return this;
    }

    public VolleyballSeasonDetailsParams includeCupRosters() {
        this.params.put(Property.CupRosters.name(), true);
        return this;
    }

    public VolleyballSeasonDetailsParams includeFixture() {
        this.params.put(Property.Fixture.name(), true);
        return this;
    }

    public VolleyballSeasonDetailsParams includeLiveRankingTables() {
        this.params.put(Property.LiveRankingTables.name(), true);
        return this;
    }

    public VolleyballSeasonDetailsParams includePlayerStats() {
        this.params.put(Property.PlayerStats.name(), true);
        return this;
    }

    /**
     * Zero arguments change nothing; the enhanced for loop reads the array, so a null array throws
     * NullPointerException.
     */
    public VolleyballSeasonDetailsParams includeProperties(Property... properties) {
        for (Property p : properties) {
            this.params.put(p.name(), true);
        }
        return this;
    }

    public VolleyballSeasonDetailsParams includeRankingTables() {
        this.params.put(Property.RankingTables.name(), true);
        return this;
    }

    public VolleyballSeasonDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), true);
        return this;
    }

}
