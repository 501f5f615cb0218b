/*
 * Records which optional season detail sections are wanted, through chained calls that each return
 * this. All writes go to one HashMap keyed by a Property name with the value Boolean.TRUE, for
 * instance includeFixture() adds "Fixture"; all() and includeProperties loop over constants to do
 * the same in bulk.
 */
package ag.sportradar.sdk.sports.model.counterstrike;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Season details parameters
 */
public final class CounterStrikeSeasonDetailsParams implements DetailsParams<CounterStrikeSeasonDetails> {
    /**
     * Constant names double as the map keys, so they must keep their exact spelling for the keys
     * to stay the same.
     */
    public enum Property {
        RankingTables,
        LiveRankingTables,
        CupRosters,
        Teams,
        Fixture;
    }

    private Map<String, Object> params = new HashMap<>();

    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Marks all five properties; no method in this class clears one again.
     */
    @NotNull
    public CounterStrikeSeasonDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    /**
     * Possible extra attributes to specific value(s).
     */
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    /**
     * Supported properties to be fetch in Season Details
     */
    @NotNull
    public Map<String, Object> getParams() {
        // Not a copy: edits through the returned map affect this builder.
        return this.params;
    }

    @NotNull
    public CounterStrikeSeasonDetailsParams includeCupRosters() {
        params.put(Property.CupRosters.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeSeasonDetailsParams includeFixture() {
        params.put(Property.Fixture.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeSeasonDetailsParams includeLiveRankingTables() {
        params.put(Property.LiveRankingTables.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Duplicates in the arguments collapse to a single key; a null array or element throws
     * NullPointerException mid-loop, leaving earlier constants stored.
     */
    @NotNull
    public CounterStrikeSeasonDetailsParams includeProperties(@NotNull Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public CounterStrikeSeasonDetailsParams includeRankingTables() {
        params.put(Property.RankingTables.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeSeasonDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
