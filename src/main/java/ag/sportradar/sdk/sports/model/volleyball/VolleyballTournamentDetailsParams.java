/*
 * Selects the optional sections of a volleyball tournament's details, storing each chosen Property
 * name with TRUE in params. The four include methods, includeProperties and all() share that map
 * and return this, so calls chain and repeats just rewrite the same key. paramAttributes is
 * exposed through getParamAttributes but left untouched here.
 */
package ag.sportradar.sdk.sports.model.volleyball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class VolleyballTournamentDetailsParams implements DetailsParams<VolleyballTournamentDetails> {
    private Map<String, Object> params = new HashMap();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap();

    /**
     * Iterates Property.values(), leaving params with the four keys Teams, DefendingChampion,
     * ActiveSeason and Seasons.
     */
    public VolleyballTournamentDetailsParams all() {
        VolleyballTournamentDetailsParams.Property[] values;
        int count = (values = VolleyballTournamentDetailsParams.Property.values()).length;

        for(int i = 0; i < count; ++i) {
            VolleyballTournamentDetailsParams.Property property = values[i];
            this.params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @NotNull
    public Map<String, Object> getParams() {
        // Returns the stored map, not a copy; flags a caller puts or removes through it change
        // this object.
        return this.params;
    }

    public VolleyballTournamentDetailsParams includeActiveSeason() {
        this.params.put(VolleyballTournamentDetailsParams.Property.ActiveSeason.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballTournamentDetailsParams includeDefendingChampion() {
        this.params.put(VolleyballTournamentDetailsParams.Property.DefendingChampion.name(), Boolean.TRUE);
        return this;
    }

    /**
     * An empty argument list changes nothing; each given constant's name() becomes a key, so
     * includeProperties(Teams, Seasons) has the same effect as includeTeams().includeSeasons().
     */
    public VolleyballTournamentDetailsParams includeProperties(VolleyballTournamentDetailsParams.Property... properties) {
        int count = properties.length;

        for(int i = 0; i < count; ++i) {
            VolleyballTournamentDetailsParams.Property property = properties[i];
            this.params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    public VolleyballTournamentDetailsParams includeSeasons() {
        this.params.put(VolleyballTournamentDetailsParams.Property.Seasons.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballTournamentDetailsParams includeTeams() {
        this.params.put(VolleyballTournamentDetailsParams.Property.Teams.name(), Boolean.TRUE);
        return this;
    }

    public static enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons;
    }
}
