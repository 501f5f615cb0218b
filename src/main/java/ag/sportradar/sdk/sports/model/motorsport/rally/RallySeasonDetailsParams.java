/*
 * Records which optional rally season properties are requested: Drivers, Stages and
 * DriverStatistics, each stored by constant name with the value true. All mutators add to one
 * shared map and return this. getParams exposes that map directly, so later changes made by a
 * caller are seen by this object too.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RallySeasonDetailsParams implements DetailsParams<RallySeasonDetails> {
    private Map<String, Object> params = new HashMap<>();

    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * The include methods and includeProperties accept only these constants; all() sets every one,
     * leaving the map with three entries.
     */
    public enum Property {
        Drivers,
        Stages,
        DriverStatistics
    }

    public RallySeasonDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public RallySeasonDetailsParams includeDriverStatistics() {
        params.put(Property.DriverStatistics.name(), true);
        return this;
    }

    public RallySeasonDetailsParams includeDrivers() {
        params.put(Property.Drivers.name(), true);
        return this;
    }

    /**
     * A for-each over the varargs array, so passing no arguments changes nothing and a repeated
     * constant writes the same key twice.
     */
    public RallySeasonDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public RallySeasonDetailsParams includeStages() {
        params.put(Property.Stages.name(), true);
        return this;
    }
}
