/*
 * Collects which optional parts of table tennis season details to request, keyed by Property
 * constant name with the value true. The single-property methods, includeProperties and all() each
 * write into one params map and return this for chaining, and the getters expose that same map
 * plus an attribute map this class leaves empty.
 */
package ag.sportradar.sdk.sports.model.tabletennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TableTennisSeasonDetailsParams implements DetailsParams<TableTennisSeasonDetails> {

    private Map<String, Object> params;

    private MultiValueMap<String, KeyValue> paramAttributes;

    public enum Property {
        Teams,
        Fixture,
        Cards
    }

    public TableTennisSeasonDetailsParams() {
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

    public TableTennisSeasonDetailsParams includeProperties(Property ...properties) {
        for (Property property: properties) {
            // Repeating a property just overwrites true with true; a null element throws
            // NullPointerException after the earlier elements were stored.
            params.put(property.name(), true);
        }
        return this;
    }

    public TableTennisSeasonDetailsParams includeTeams() {
        params.put(Property.Teams.name(), true);
        return this;
    }

    public TableTennisSeasonDetailsParams includeFixture() {
        params.put(Property.Fixture.name(), true);
        return this;
    }

    public TableTennisSeasonDetailsParams includeCards() {
        params.put(Property.Cards.name(), true);
        return this;
    }

    public TableTennisSeasonDetailsParams all() {
        // Adds all three keys, "Teams", "Fixture" and "Cards".
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    // endregion
}
