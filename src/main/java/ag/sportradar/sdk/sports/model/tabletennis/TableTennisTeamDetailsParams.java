/*
 * Collects which optional parts of table tennis team details to request, storing each chosen
 * Property name with the value true in one params map. The include methods, includeProperties and
 * all() all return this so they can be chained in any order, and the DetailsParams getters return
 * the live maps rather than copies.
 */
package ag.sportradar.sdk.sports.model.tabletennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TableTennisTeamDetailsParams implements DetailsParams<TableTennisTeamDetails> {

    private Map<String, Object> params;

    private MultiValueMap<String, KeyValue> paramAttributes;

    public enum Property {
        Competitions,
        Stages,
        Manager,
        NextMatches,
        /**
         * The trailing comma after the last constant is allowed by Java and adds no constant, so
         * the enum has five.
         */
        LastMatches,
    }

    public TableTennisTeamDetailsParams() {
        params = new HashMap<>();
        // Starts empty; this class never adds attributes itself, so any entries come from callers
        // through getParamAttributes.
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

    public TableTennisTeamDetailsParams includeProperties(Property ...properties) {
        for (Property property: properties) {
            // Calling includeProperties(Property.Stages, Property.Stages) leaves one key, "Stages"
            // mapped to true, because put replaces the earlier entry.
            params.put(property.name(), true);
        }
        return this;
    }

    public TableTennisTeamDetailsParams includeCompetitions() {
        params.put(Property.Competitions.name(), true);
        return this;
    }

    public TableTennisTeamDetailsParams includeStages() {
        params.put(Property.Stages.name(), true);
        return this;
    }

    public TableTennisTeamDetailsParams includeManager() {
        params.put(Property.Manager.name(), true);
        return this;
    }

    public TableTennisTeamDetailsParams includeNextMatches() {
        params.put(Property.NextMatches.name(), true);
        return this;
    }

    public TableTennisTeamDetailsParams includeLastMatches() {
        params.put(Property.LastMatches.name(), true);
        return this;
    }

    public TableTennisTeamDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    // endregion
}
