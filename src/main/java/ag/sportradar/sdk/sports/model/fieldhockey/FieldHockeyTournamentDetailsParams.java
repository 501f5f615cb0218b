/*
 * Records which tournament Property constants have been selected, as name-to-TRUE entries in a map
 * exposed through the DetailsParams getters. Each include method, includeProperties and all() put
 * the chosen constant's name mapped to Boolean.TRUE into params and return this; paramAttributes
 * starts empty and nothing in this class fills it.
 */
package ag.sportradar.sdk.sports.model.fieldhockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FieldHockeyTournamentDetailsParams implements DetailsParams<FieldHockeyTournamentDetails> {
    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes;
    @NotNull
    private Map<String, Object> params;

    /**
     * Four constants whose name() strings are the keys written to params.
     */
    public enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }

    public FieldHockeyTournamentDetailsParams() {
        this.params = new HashMap();
        this.paramAttributes = new LinkedMultiValueMap();
    }

    /**
     * Sets all four keys; e.g. after includeSeasons(), all() leaves Seasons at TRUE and adds
     * Teams, DefendingChampion and ActiveSeason.
     */
    @NotNull
    public final FieldHockeyTournamentDetailsParams all() {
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
    public final FieldHockeyTournamentDetailsParams includeActiveSeason() {
        this.params.put(Property.ActiveSeason.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTournamentDetailsParams includeDefendingChampion() {
        this.params.put(Property.DefendingChampion.name(), Boolean.TRUE);
        return this;
    }

    /**
     * An empty call changes nothing and a repeated constant is stored once.
     */
    @NotNull
    public final FieldHockeyTournamentDetailsParams includeProperties(@NotNull Property... props) {
        for (Property property : props) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public final FieldHockeyTournamentDetailsParams includeSeasons() {
        this.params.put(Property.Seasons.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Adds only the Teams key; the other three stay absent unless included separately.
     */
    @NotNull
    public final FieldHockeyTournamentDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
