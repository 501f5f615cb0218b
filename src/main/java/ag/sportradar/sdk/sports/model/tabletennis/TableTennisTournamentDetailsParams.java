/*
 * Collects which optional parts of table tennis tournament details to request, storing each chosen
 * Property name with the value true in a single params map. Every option method writes into that
 * map and returns this, so calls chain in any order and repeats change nothing; the getters return
 * the same map and attribute map instances the constructor created.
 */
package ag.sportradar.sdk.sports.model.tabletennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TableTennisTournamentDetailsParams implements DetailsParams<TableTennisTournamentDetails> {

    private Map<String, Object> params;

    private MultiValueMap<String, KeyValue> paramAttributes;

    /**
     * Constant names are used verbatim as keys, so DefendingChampion becomes the key
     * "DefendingChampion".
     */
    public enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons
    }

    public TableTennisTournamentDetailsParams() {
        params = new HashMap<>();
        paramAttributes = new LinkedMultiValueMap<>();
    }

    // region params

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return this.params;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    // endregion

    // region options

    public TableTennisTournamentDetailsParams includeProperties(Property ...properties) {
        // No deduplication is needed because HashMap.put replaces an existing key; passing no
        // arguments simply returns this unchanged.
        for (Property property: properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public TableTennisTournamentDetailsParams includeTeams() {
        params.put(Property.Teams.name(), true);
        return this;
    }

    public TableTennisTournamentDetailsParams includeDefendingChampion() {
        params.put(Property.DefendingChampion.name(), true);
        return this;
    }

    public TableTennisTournamentDetailsParams includeActiveSeason() {
        params.put(Property.ActiveSeason.name(), true);
        return this;
    }

    public TableTennisTournamentDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), true);
        return this;
    }

    public TableTennisTournamentDetailsParams all() {
        // Afterwards params holds exactly these four keys, unless a caller added others through
        // getParams.
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    // endregion
}
