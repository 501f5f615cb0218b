/*
 * Records which optional sections to request with floorball team details, plus limits for the
 * match lists. Flag methods put a Property name mapped to true into params. The two overloads that
 * take a limit also add a KeyValue("limit", limit) under the same name to paramAttributes. Every
 * method returns this for chaining, and both maps are exposed by reference through the getters. No
 * method removes an entry, so flags and earlier limit attributes persist for the life of the
 * instance.
 */
package ag.sportradar.sdk.sports.model.floorball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FloorballTeamDetailsParams implements DetailsParams<FloorballTeamDetails> {
    private Map<String, Object> params = new HashMap<>();
    /**
     * Keyed by Property name, with KeyValue entries as values; only the limit overloads of
     * includeGetLastMatches and includeGetNextMatches add to it.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Sets all ten flags but adds no limit attributes, so all() followed by
     * includeGetNextMatches(3) is needed to get a limit.
     */
    public FloorballTeamDetailsParams all() {
        for (FloorballTeamDetailsParams.Property property : FloorballTeamDetailsParams.Property.values()) {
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

    public FloorballTeamDetailsParams includeCompetitions() {
        params.put(FloorballTeamDetailsParams.Property.Competitions.name(), true);
        return this;
    }

    /**
     * Sets only the flag; a limit added earlier by the overload is left in paramAttributes.
     */
    public FloorballTeamDetailsParams includeGetLastMatches() {
        params.put(FloorballTeamDetailsParams.Property.GetLastMatches.name(), true);
        return this;
    }

    public FloorballTeamDetailsParams includeGetNextMatches() {
        params.put(FloorballTeamDetailsParams.Property.GetNextMatches.name(), true);
        return this;
    }

    public FloorballTeamDetailsParams includeHomeVenue() {
        params.put(FloorballTeamDetailsParams.Property.HomeVenue.name(), true);
        return this;
    }

    public FloorballTeamDetailsParams includeLastMatches() {
        params.put(FloorballTeamDetailsParams.Property.LastMatches.name(), true);
        return this;
    }

    public FloorballTeamDetailsParams includeManager() {
        params.put(FloorballTeamDetailsParams.Property.Manager.name(), true);
        return this;
    }

    public FloorballTeamDetailsParams includeNextMatches() {
        params.put(FloorballTeamDetailsParams.Property.NextMatches.name(), true);
        return this;
    }

    /**
     * Adds only flags, never limits. Duplicates collapse into one key. A null array or a null
     * element throws NullPointerException.
     */
    public FloorballTeamDetailsParams includeProperties(FloorballTeamDetailsParams.Property... properties) {
        for (FloorballTeamDetailsParams.Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public FloorballTeamDetailsParams includeRoles() {
        params.put(FloorballTeamDetailsParams.Property.Roles.name(), true);
        return this;
    }

    public FloorballTeamDetailsParams includeSquad() {
        params.put(FloorballTeamDetailsParams.Property.Squad.name(), true);
        return this;
    }

    public FloorballTeamDetailsParams includeStages() {
        params.put(FloorballTeamDetailsParams.Property.Stages.name(), true);
        return this;
    }

    /**
     * The flag is stored too, so a limit attribute never appears without its property being
     * included. For limit 5, params gets "GetLastMatches" mapped to true and paramAttributes gets
     * KeyValue("limit", 5) under "GetLastMatches". The boxed limit is not checked, so null or
     * negative values are stored as given.
     */
    public FloorballTeamDetailsParams includeGetLastMatches(final Integer limit) {
        params.put(FloorballTeamDetailsParams.Property.GetLastMatches.name(), true);
        paramAttributes.add(FloorballTeamDetailsParams.Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * Mirrors the last-matches overload: includeGetNextMatches(10) sets "GetNextMatches" to true
     * and adds KeyValue("limit", 10) under the same key.
     */
    public FloorballTeamDetailsParams includeGetNextMatches(final Integer limit) {
        params.put(FloorballTeamDetailsParams.Property.GetNextMatches.name(), true);
        paramAttributes.add(FloorballTeamDetailsParams.Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * GetNextMatches and GetLastMatches are the only constants with methods that also write to
     * paramAttributes.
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
