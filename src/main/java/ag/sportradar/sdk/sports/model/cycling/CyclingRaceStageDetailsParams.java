/*
 * Collects which optional race stage details to request, as a map from each Property constant's
 * name to Boolean.TRUE. The include methods and all() add entries and return the same object so
 * calls can be chained, and getParams hands out the map they built; for example
 * includeTeams().includeRaces() leaves {"Teams"=TRUE, "Races"=TRUE}.
 */
package ag.sportradar.sdk.sports.model.cycling;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

//AUTO GENERATED CLASS - DO NOT MODIFY!!
@SuppressWarnings("UnusedDeclaration")
public final class CyclingRaceStageDetailsParams implements DetailsParams<CyclingRaceStageDetails> {
    /**
     * Each constant's name() is used as the map key, so renaming a constant changes the key
     * callers see.
     */
    public enum Property {

        Competitors,

        CompetitorStatistics,

        Teams,

        Races,

        StageScores
    }

    /**Include all details that are defined for CyclingRaceStageDetails.*/

    public CyclingRaceStageDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    /**Include the specified Property(ies) */
    public CyclingRaceStageDetailsParams includeProperties(Property... properties) {
        // Repeated or empty arguments are harmless: a repeat overwrites the same key and no
        // arguments leave the map unchanged, but a null element throws NullPointerException at
        // name().
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    public CyclingRaceStageDetailsParams includeCompetitors() {
        params.put(Property.Competitors.name(), Boolean.TRUE);
            return this;
    }
    public CyclingRaceStageDetailsParams includeCompetitorStatistics() {
        params.put(Property.CompetitorStatistics.name(), Boolean.TRUE);
            return this;
    }
    public CyclingRaceStageDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
            return this;
    }
    public CyclingRaceStageDetailsParams includeRaces() {
        params.put(Property.Races.name(), Boolean.TRUE);
            return this;
    }
    public CyclingRaceStageDetailsParams includeStageScores() {
        params.put(Property.StageScores.name(), Boolean.TRUE);
            return this;
    }

    /**
     * Flags only ever receive Boolean.TRUE here; no method in this class sets false or removes a
     * key.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    @NotNull
    public Map<String, Object> getParams() {
        // Returns the live map rather than a copy, so changes made by the caller alter this
        // object's parameters.
        return params;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }



}
