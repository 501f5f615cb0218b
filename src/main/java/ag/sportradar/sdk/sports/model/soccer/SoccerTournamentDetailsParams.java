/*
 * Records which optional soccer tournament-detail sections to include: each include call, all()
 * and includeProperties put a Property name mapped to true into params and return this. The
 * getters return the builder's own maps, and paramAttributes receives no entries from this class.
 */
package ag.sportradar.sdk.sports.model.soccer;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SoccerTournamentDetailsParams implements DetailsParams<SoccerTournamentDetails> {

    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Sets all four flags; calling it again or mixing it with single includes still leaves four
     * entries.
     */
    public SoccerTournamentDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    public SoccerTournamentDetailsParams includeActiveSeason() {
        params.put(Property.ActiveSeason.name(), true);
        return this;
    }

    public SoccerTournamentDetailsParams includeDefendingChampion() {
        params.put(Property.DefendingChampion.name(), true);
        return this;
    }

    /**
     * Passing ActiveSeason and Seasons gives two keys, since each constant's name is its own key;
     * an empty call changes nothing.
     */
    public SoccerTournamentDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public SoccerTournamentDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), true);
        return this;
    }

    public SoccerTournamentDetailsParams includeTeams() {
        params.put(Property.Teams.name(), true);
        return this;
    }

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
     * The name of each constant is the key string put in params, so renaming one changes the
     * requested key.
     */
    public enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons,
    }
}
