/*
 * Records which optional parts of bandy season details are wanted, by putting Property constant
 * names mapped to Boolean true into one params map. The include methods, all() and
 * includeProperties all write to that map and return this, so calls chain on one instance.
 * Repeated or reordered calls give the same map, because each call only adds a key.
 */
package ag.sportradar.sdk.sports.model.bandy;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BandySeasonDetailsParams implements DetailsParams<BandySeasonDetails> {
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Iterates every Property constant, so on a fresh instance params ends with 11 entries, e.g.
     * RankingTables=true through TeamStatistics=true; a constant added later is picked up with no
     * other change.
     */
    public BandySeasonDetailsParams all() {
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

    public BandySeasonDetailsParams includeAssists() {
        this.params.put(Property.Assists.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeCards() {
        this.params.put(Property.Cards.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeCupRosters() {
        this.params.put(Property.CupRosters.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeFixture() {
        this.params.put(Property.Fixture.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeGoals() {
        this.params.put(Property.Goals.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeLiveRankingTables() {
        this.params.put(Property.LiveRankingTables.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeOwnGoals() {
        this.params.put(Property.OwnGoals.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includePlayerStats() {
        this.params.put(Property.PlayerStats.name(), true);
        return this;
    }

    /**
     * With no arguments nothing is added. A null array throws NullPointerException, and a null
     * element throws at name() once the earlier elements are already in params.
     */
    public BandySeasonDetailsParams includeProperties(Property... properties) {
        for (Property param : properties) {
            this.params.put(param.name(), true);
        }
        return this;
    }

    public BandySeasonDetailsParams includeRankingTables() {
        this.params.put(Property.RankingTables.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeTeamStatistics() {
        this.params.put(Property.TeamStatistics.name(), true);
        return this;
    }

    public BandySeasonDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), true);
        return this;
    }

    /**
     * The constant names are used verbatim as map keys, so renaming one changes the stored key.
     */
    public enum Property {
        RankingTables,
        LiveRankingTables,
        CupRosters,
        Teams,
        Fixture,
        Goals,
        OwnGoals,
        Assists,
        Cards,
        PlayerStats,
        TeamStatistics
    }
}
