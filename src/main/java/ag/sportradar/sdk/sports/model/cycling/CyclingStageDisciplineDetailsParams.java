/*
 * Builds the set of stage discipline details to request, storing Boolean.TRUE under the name of
 * each chosen Property. The include methods, includeProperties and all() only add keys and return
 * this for chaining; for example includeRaceStages().includeDisciplineScores() gives
 * {"RaceStages"=TRUE, "DisciplineScores"=TRUE}, read back through getParams.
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
public final class CyclingStageDisciplineDetailsParams implements DetailsParams<CyclingStageDisciplineDetails> {
    /**
     * Constant names double as keys; CompetitorStatistics here is singular, unlike
     * CompetitorsStatistics in CyclingSeasonDetailsParams, so the keys differ between the two
     * classes.
     */
    public enum Property {

        Competitors,

        CompetitorStatistics,

        RaceStages,

        DisciplineScores
    }

    /**Include all details that are defined for CyclingStageDisciplineDetails.*/

    public CyclingStageDisciplineDetailsParams all() {
        // Iterates all four constants, leaving four TRUE entries no matter what was included
        // before.
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    /**Include the specified Property(ies) */
    public CyclingStageDisciplineDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    public CyclingStageDisciplineDetailsParams includeCompetitors() {
        params.put(Property.Competitors.name(), Boolean.TRUE);
            return this;
    }
    public CyclingStageDisciplineDetailsParams includeCompetitorStatistics() {
        params.put(Property.CompetitorStatistics.name(), Boolean.TRUE);
            return this;
    }
    public CyclingStageDisciplineDetailsParams includeRaceStages() {
        params.put(Property.RaceStages.name(), Boolean.TRUE);
            return this;
    }
    public CyclingStageDisciplineDetailsParams includeDisciplineScores() {
        params.put(Property.DisciplineScores.name(), Boolean.TRUE);
            return this;
    }

    private Map<String, Object> params = new HashMap<>();
    /**
     * paramAttributes starts as an empty LinkedMultiValueMap; nothing in this class adds to it,
     * and getParamAttributes returns it as is.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    @NotNull
    public Map<String, Object> getParams() {
        return params;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }



}
