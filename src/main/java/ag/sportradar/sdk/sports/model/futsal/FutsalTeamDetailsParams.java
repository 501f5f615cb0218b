/*
 * Builds the optional sections for a futsal team's details request. Include methods put Property
 * names mapped to true into params and return this. The limit overloads also add a KeyValue under
 * the same property name in paramAttributes, which is the only place in these builders where that
 * map is filled. Both maps are returned live through the getters.
 */
package ag.sportradar.sdk.sports.model.futsal;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FutsalTeamDetailsParams implements DetailsParams<FutsalTeamDetails> {
    private Map<String, Object> params = new HashMap<>();
    /**
     * Holds per-section options keyed by property name. Only the two limit overloads add to it.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Sets every constant to true but adds no limit attributes, so limits still need the
     * overloads.
     */
    public FutsalTeamDetailsParams all() {
        for (Property property : Property.values()) params.put(property.name(), true);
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

    public FutsalTeamDetailsParams includeCompetitions() {
        params.put(Property.Competitions.name(), true);
        return this;
    }

    /**
     * Marks the section only. Any limit already added by the overload stays in paramAttributes.
     */
    public FutsalTeamDetailsParams includeGetLastMatches() {
        params.put(Property.GetLastMatches.name(), true);
        return this;
    }

    /**
     * Marks the section and then records ("limit", limit) under the GetLastMatches key. The value
     * is stored exactly as given, with no check here, so a null Integer is kept as null.
     */
    public FutsalTeamDetailsParams includeGetLastMatches(Integer limit) {
        params.put(Property.GetLastMatches.name(), true);
        paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    public FutsalTeamDetailsParams includeGetNextMatches() {
        params.put(Property.GetNextMatches.name(), true);
        return this;
    }

    /**
     * Works like the GetLastMatches overload, except that the attribute is filed under the
     * GetNextMatches key.
     */
    public FutsalTeamDetailsParams includeGetNextMatches(Integer limit) {
        params.put(Property.GetNextMatches.name(), true);
        paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    public FutsalTeamDetailsParams includeHomeVenue() {
        params.put(Property.HomeVenue.name(), true);
        return this;
    }

    /**
     * LastMatches is a key separate from GetLastMatches, and no limit overload exists for it.
     */
    public FutsalTeamDetailsParams includeLastMatches() {
        params.put(Property.LastMatches.name(), true);
        return this;
    }

    public FutsalTeamDetailsParams includeManager() {
        params.put(Property.Manager.name(), true);
        return this;
    }

    public FutsalTeamDetailsParams includeNextMatches() {
        params.put(Property.NextMatches.name(), true);
        return this;
    }

    public FutsalTeamDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) params.put(property.name(), true);
        return this;
    }

    public FutsalTeamDetailsParams includeRoles() {
        params.put(Property.Roles.name(), true);
        return this;
    }

    public FutsalTeamDetailsParams includeSquad() {
        params.put(Property.Squad.name(), true);
        return this;
    }

    public FutsalTeamDetailsParams includeStages() {
        params.put(Property.Stages.name(), true);
        return this;
    }

    /**
     * These names serve both as params keys and as paramAttributes keys, so renaming a constant
     * changes both.
     */
    public enum Property {
        GetNextMatches,
        GetLastMatches,
        NextMatches,
        LastMatches,
        HomeVenue,
        Squad,
        Roles,
        Competitions,
        Stages,
        Manager
    }
}
