/*
 * Selects which optional sections of a motorbike race stage's details to request. These run from
 * teams and drivers with their statistics to stage scores, practices, qualifications, the single
 * race and the race list. Each include method, all() and includeProperties() writes the Property
 * name with Boolean.TRUE into params and returns this. Because of that, chained calls give the
 * same result in any order. Both getters return the live fields.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MotorbikesRaceStageDetailsParams implements DetailsParams<MotorbikesRaceStageDetails> {

    /**
     * Keys come only from Property.name(), and nothing here removes them, so a selection only
     * grows.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();
    
    public enum Property {
        Teams,
        TeamStatistics,
        Drivers,
        DriverStatistics,
        StageScores,
        Practices,
        Qualifications,
        /**
         * Race and Races are separate keys, matching the separate getRace() and getRaces()
         * accessors on MotorbikesRaceStageDetails.
         */
        Race,
        Races
    }
    
    /**
     * Loops over all nine constants, leaving nine keys in params after the call.
     */
    public MotorbikesRaceStageDetailsParams all() {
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

    public MotorbikesRaceStageDetailsParams includeDriverStatistics() {
        params.put(Property.DriverStatistics.name(), Boolean.TRUE);
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includeDrivers() {
        params.put(Property.Drivers.name(), Boolean.TRUE);
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includePractices() {
        params.put(Property.Practices.name(), Boolean.TRUE);
        return this;
    }
    
    /**
     * For example, includeProperties(Race, Race, Drivers) leaves two keys, Race and Drivers, since
     * HashMap.put replaces an equal key.
     */
    public MotorbikesRaceStageDetailsParams includeProperties(Property... propertys) {
        for (Property property : propertys) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includeQualifications() {
        params.put(Property.Qualifications.name(), Boolean.TRUE);
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includeRace() {
        params.put(Property.Race.name(), Boolean.TRUE);
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includeRaces() {
        params.put(Property.Races.name(), Boolean.TRUE);
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includeStageScores() {
        params.put(Property.StageScores.name(), Boolean.TRUE);
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includeTeamStatistics() {
        params.put(Property.TeamStatistics.name(), Boolean.TRUE);
        return this;
    }
    
    public MotorbikesRaceStageDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
