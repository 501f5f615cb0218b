/*
 * Builds the set of optional NASCAR race stage properties to request, held as a map from Property
 * constant names to true. Every include method, includeProperties and all write into that one map
 * and return this. Calls therefore chain in any order, and repeating one changes nothing.
 * getParams and getParamAttributes return the live collections themselves.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class NascarRaceStageDetailsParams implements DetailsParams<NascarRaceStageDetails> {
    /**
     * Keys are Property names such as "Races", and values are always true. Nothing here removes a
     * key, so a flag once set stays set.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Never written by this class; anything callers add through getParamAttributes stays in this
     * same map.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    public enum Property {
        Drivers,
        DriverStatistics,
        StageScores,
        Races
    }

    public NascarRaceStageDetailsParams all() {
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

    public NascarRaceStageDetailsParams includeDriverStatistics() {
        params.put(Property.DriverStatistics.name(), true);
        return this;
    }

    public NascarRaceStageDetailsParams includeDrivers() {
        params.put(Property.Drivers.name(), true);
        return this;
    }

    public NascarRaceStageDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public NascarRaceStageDetailsParams includeRaces() {
        params.put(Property.Races.name(), true);
        return this;
    }

    public NascarRaceStageDetailsParams includeStageScores() {
        params.put(Property.StageScores.name(), true);
        return this;
    }
}
