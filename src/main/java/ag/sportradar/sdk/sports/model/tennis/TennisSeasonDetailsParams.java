/*
 * Fluent builder that flags optional season detail sections. Each flag is a key equal to a
 * Property constant's name() with value Boolean.TRUE. Every setter returns this for chaining, and
 * both getters return the live maps. Nothing here writes to paramAttributes.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TennisSeasonDetailsParams implements DetailsParams<TennisSeasonDetails> {
    private Map<String, Object> params = new HashMap<String, Object>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<String, KeyValue>();

    public final TennisSeasonDetailsParams all() {
        // Flags all three constants. Repeating a put on the same key changes nothing.
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    @NotNull
    public Map<String, Object> getParams() {
        return params;
    }

    public final TennisSeasonDetailsParams includeCupRosters() {
        params.put(Property.CupRosters.name(), Boolean.TRUE);
        return this;
    }

    public final TennisSeasonDetailsParams includeFixture() {
        params.put(Property.Fixture.name(), Boolean.TRUE);
        return this;
    }

    /**
     * No arguments means no change. A null array or null element throws NullPointerException, and
     * duplicates collapse to one key.
     */
    public final TennisSeasonDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    public final TennisSeasonDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Only name() is used as the key, so renaming a constant changes what is stored.
     */
    public static enum Property {
        Teams,
        Fixture,
        CupRosters;

        private Property() {
        }
    }
}
