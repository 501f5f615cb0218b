/*
 * Records which optional parts of bandy tournament details are wanted, as Property constant names
 * mapped to Boolean true in a single params map. Each include method, all() and includeProperties
 * add to that map and return this, so calls chain and their order does not matter.
 */
package ag.sportradar.sdk.sports.model.bandy;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BandyTournamentDetailsParams implements DetailsParams<BandyTournamentDetails> {
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Sets all four constants, so a fresh instance ends with {Teams, DefendingChampion,
     * ActiveSeason, Seasons} each mapped to true.
     */
    public BandyTournamentDetailsParams all() {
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
        // The returned map is this instance's own, so later include calls are visible through it.
        return this.params;
    }

    public BandyTournamentDetailsParams includeActiveSeason() {
        this.params.put(Property.ActiveSeason.name(), true);
        return this;
    }

    public BandyTournamentDetailsParams includeDefendingChampion() {
        this.params.put(Property.DefendingChampion.name(), true);
        return this;
    }

    /**
     * An empty call adds nothing. A null array throws NullPointerException, and a null element
     * throws at name() after the earlier ones were stored.
     */
    public BandyTournamentDetailsParams includeProperties(Property... properties) {
        for (Property param : properties) {
            this.params.put(param.name(), true);
        }
        return this;
    }

    public BandyTournamentDetailsParams includeSeasons() {
        this.params.put(Property.Seasons.name(), true);
        return this;
    }

    public BandyTournamentDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), true);
        return this;
    }

    public enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }
}
