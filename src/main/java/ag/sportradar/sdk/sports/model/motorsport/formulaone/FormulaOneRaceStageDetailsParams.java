/*
 * Builds the set of optional sections to request for a Formula One race stage's details: teams,
 * drivers and their statistics, stage scores, practices, qualifications and the race. Each include
 * method stores the matching Property name with Boolean.TRUE in the params map and returns this,
 * so calls chain. all() and includeProperties() do the same inside a loop. getParams() and
 * getParamAttributes() hand out the live fields, not copies.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FormulaOneRaceStageDetailsParams implements DetailsParams<FormulaOneRaceStageDetails> {

    /**
     * Only ever holds keys equal to Property.name() values, each mapped to Boolean.TRUE. No method
     * removes a key, so a selection can only grow.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();
    
    /**
     * Constant names are used verbatim as map keys, so renaming a constant changes the key stored
     * in params.
     */
    public enum Property {
        Teams,
        TeamStatistics,
        Drivers,
        DriverStatistics,
        StageScores,
        Practices,
        Qualifications,
        Race
    }
    
    /**
     * Iterates values() in declaration order, so after this call the map holds all eight keys
     * regardless of earlier includes.
     */
    public FormulaOneRaceStageDetailsParams all() {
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

    public FormulaOneRaceStageDetailsParams includeDriverStatistics() {
        params.put(Property.DriverStatistics.name(), Boolean.TRUE);
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includeDrivers() {
        params.put(Property.Drivers.name(), Boolean.TRUE);
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includePractices() {
        params.put(Property.Practices.name(), Boolean.TRUE);
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includeProperties(Property... propertys) {
        for (Property property : propertys) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includeQualifications() {
        params.put(Property.Qualifications.name(), Boolean.TRUE);
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includeRace() {
        params.put(Property.Race.name(), Boolean.TRUE);
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includeStageScores() {
        params.put(Property.StageScores.name(), Boolean.TRUE);
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includeTeamStatistics() {
        params.put(Property.TeamStatistics.name(), Boolean.TRUE);
        return this;
    }
    
    public FormulaOneRaceStageDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
