/*
 * Records which optional parts of bandy team details are wanted, as Property constant names mapped
 * to Boolean true in params. The GetLastMatches and GetNextMatches overloads that take a limit
 * also add a "limit" KeyValue to paramAttributes under the same constant name. Both maps are
 * shared by all methods and handed out live by the getters. Every method returns this, so calls
 * chain on one instance.
 */
package ag.sportradar.sdk.sports.model.bandy;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BandyTeamDetailsParams implements DetailsParams<BandyTeamDetails> {
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    public BandyTeamDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    @Override
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @Override
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    public BandyTeamDetailsParams includeCompetitions() {
        this.params.put(Property.Competitions.name(), true);
        return this;
    }

    /**
     * The no-argument form only sets the flag, so a limit attribute added earlier by
     * includeGetLastMatches(Integer) stays in paramAttributes.
     */
    public BandyTeamDetailsParams includeGetLastMatches() {
        this.params.put(Property.GetLastMatches.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeGetNextMatches() {
        this.params.put(Property.GetNextMatches.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeHomeVenue() {
        this.params.put(Property.HomeVenue.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeLastMatches() {
        this.params.put(Property.LastMatches.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeManager() {
        this.params.put(Property.Manager.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeNextMatches() {
        this.params.put(Property.NextMatches.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeProperties(Property... properties) {
        for (Property param : properties) {
            this.params.put(param.name(), true);
        }
        return this;
    }

    public BandyTeamDetailsParams includeRoles() {
        this.params.put(Property.Roles.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeSquad() {
        this.params.put(Property.Squad.name(), true);
        return this;
    }

    public BandyTeamDetailsParams includeStages() {
        this.params.put(Property.Stages.name(), true);
        return this;
    }

    /**
     * Sets the same GetLastMatches flag as the no-argument form and also records a limit. For
     * example, includeGetLastMatches(5) leaves params {GetLastMatches=true} and a
     * KeyValue("limit", 5) under "GetLastMatches" in paramAttributes. The limit is not checked, so
     * null is stored unchanged.
     */
    public BandyTeamDetailsParams includeGetLastMatches(Integer limit) {
        this.params.put(Property.GetLastMatches.name(), true);
        // The call is add rather than put, so the multi-value map's add decides what a second
        // limit call does to an earlier one.
        paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * Mirrors includeGetLastMatches(Integer) for GetNextMatches; the two limits are kept under
     * separate keys and do not affect each other.
     */
    public BandyTeamDetailsParams includeGetNextMatches(Integer limit) {
        this.params.put(Property.GetNextMatches.name(), true);
        paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * GetLastMatches and LastMatches, and likewise the two Next constants, are distinct constants
     * with distinct keys, so setting one never sets the other; all() sets all ten.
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
