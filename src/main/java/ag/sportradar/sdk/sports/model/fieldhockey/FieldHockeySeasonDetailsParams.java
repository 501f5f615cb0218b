/*
 * Records which season Property constants have been selected, as name-to-TRUE entries in a map
 * exposed through the DetailsParams getters. The include methods, includeProperties and all() each
 * put the chosen constant's name mapped to Boolean.TRUE into params and return this, so they chain
 * in any order. No method removes a key, so a selection once made lasts for the life of the
 * instance.
 */
package ag.sportradar.sdk.sports.model.fieldhockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FieldHockeySeasonDetailsParams implements DetailsParams<FieldHockeySeasonDetails> {
    /**
     * Starts empty and no method in this class adds to it; callers reach it only through
     * getParamAttributes.
     */
    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes;
    @NotNull
    private Map<String, Object> params;

    /**
     * Ten selectable constants; each one's name() is its key in params.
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

    public FieldHockeySeasonDetailsParams() {
        this.params = new HashMap();
        this.paramAttributes = new LinkedMultiValueMap();
    }

    /**
     * Marks all ten constants; since keys are overwritten with the same TRUE value, calling this
     * before or after individual include methods gives the same map.
     */
    @NotNull
    public final FieldHockeySeasonDetailsParams all() {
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

    @Override // ag.sportradar.sdk.core.model.DetailsParams
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includeAssists() {
        this.params.put(Property.Assists.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includeCards() {
        this.params.put(Property.Cards.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includeCupRosters() {
        this.params.put(Property.CupRosters.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includeFixture() {
        this.params.put(Property.Fixture.name(), Boolean.TRUE);
        return this;
    }

    /**
     * includeGoals().includeAssists() leaves params with exactly the Goals and Assists keys,
     * whichever of the two is called first.
     */
    @NotNull
    public final FieldHockeySeasonDetailsParams includeGoals() {
        this.params.put(Property.Goals.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includeLiveRankingTables() {
        this.params.put(Property.LiveRankingTables.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includeOwnGoals() {
        this.params.put(Property.OwnGoals.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includePlayerStats() {
        this.params.put(Property.PlayerStats.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Adds each given constant's name; an empty call changes nothing, duplicates collapse into one
     * key, and a null element throws NullPointerException at name() after earlier elements were
     * added.
     */
    @NotNull
    public final FieldHockeySeasonDetailsParams includeProperties(@NotNull Property... props) {
        for (Property property : props) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public final FieldHockeySeasonDetailsParams includeRankingTables() {
        this.params.put(Property.RankingTables.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Repeated, or after all(), this makes no change because Teams is already mapped to TRUE.
     */
    @NotNull
    public final FieldHockeySeasonDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
