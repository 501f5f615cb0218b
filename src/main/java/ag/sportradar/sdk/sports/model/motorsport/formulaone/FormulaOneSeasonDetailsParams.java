/*
 * Records which optional parts of a Formula One season's details to include: teams, team
 * statistics, drivers, stages and driver statistics. Every include method, all() and
 * includeProperties() puts the Property name with Boolean.TRUE into the params map and returns
 * this for chaining. The DetailsParams getters return the fields themselves.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FormulaOneSeasonDetailsParams implements DetailsParams<FormulaOneSeasonDetails> {

    /**
     * A HashMap keeps no key order, so the order of include calls is not preserved in params.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();
    public enum Property {
        Teams,
        TeamStatistics,
        Drivers,
        Stages,
        DriverStatistics
    }
    /**
     * Covers all five constants, so the map ends with five entries; calling it again changes
     * nothing.
     */
    public FormulaOneSeasonDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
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
    public FormulaOneSeasonDetailsParams includeDriverStatistics() {
        params.put(Property.DriverStatistics.name(), Boolean.TRUE);
        return this;
    }
    public FormulaOneSeasonDetailsParams includeDrivers() {
        params.put(Property.Drivers.name(), Boolean.TRUE);
        return this;
    }
    /**
     * Duplicates in the array simply rewrite the same key. A null array or null element throws
     * NullPointerException in the loop.
     */
    public FormulaOneSeasonDetailsParams includeProperties(Property... propertys) {
        for (Property property : propertys) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }
    public FormulaOneSeasonDetailsParams includeStages() {
        params.put(Property.Stages.name(), Boolean.TRUE);
        return this;
    }
    public FormulaOneSeasonDetailsParams includeTeamStatistics() {
        params.put(Property.TeamStatistics.name(), Boolean.TRUE);
        return this;
    }
    public FormulaOneSeasonDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
