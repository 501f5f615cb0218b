/*
 * Builds the list of optional season-detail sections to request through chained include calls,
 * each putting a Property name mapped to true into params and returning this. The getters return
 * the builder's own maps, so reading them after the chain shows every flag set; this class writes
 * nothing into paramAttributes.
 */
package ag.sportradar.sdk.sports.model.soccer;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SoccerSeasonDetailsParams implements DetailsParams<SoccerSeasonDetails> {
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Puts all ten constants into params; calling it twice, or before or after single includes,
     * still leaves ten entries.
     */
    public SoccerSeasonDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    public SoccerSeasonDetailsParams includeAssists() {
        params.put(Property.Assists.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includeCards() {
        params.put(Property.Cards.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includeCupRosters() {
        params.put(Property.CupRosters.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includeFixture() {
        params.put(Property.Fixture.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includeGoals() {
        params.put(Property.Goals.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includeLiveRankingTables() {
        params.put(Property.LiveRankingTables.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includeOwnGoals() {
        params.put(Property.OwnGoals.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includePlayerStats() {
        params.put(Property.PlayerStats.name(), true);
        return this;
    }

    /**
     * Each argument becomes one key; for example Goals and Cards give two entries, and passing
     * Goals again adds none.
     */
    public SoccerSeasonDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public SoccerSeasonDetailsParams includeRankingTables() {
        params.put(Property.RankingTables.name(), true);
        return this;
    }

    public SoccerSeasonDetailsParams includeTeams() {
        params.put(Property.Teams.name(), true);
        return this;
    }

    /**
     * Hands back the builder's own HashMap, so a caller that removes a key here also drops that
     * section from this instance.
     */
    @Override
    @NotNull
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    /**
     * RankingTables and LiveRankingTables, like Goals and OwnGoals, are separate keys, so asking
     * for one does not imply the other.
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
        PlayerStats
    }
}
