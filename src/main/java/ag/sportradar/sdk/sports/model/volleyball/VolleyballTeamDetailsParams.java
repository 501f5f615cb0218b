/*
 * Gathers which optional sections of a volleyball team's details to request, as Property names
 * mapped to TRUE in params, through chaining include methods, includeProperties and all(). Unlike
 * the no-argument include methods, the two limit overloads also write paramAttributes: they set
 * the flag and then attach a KeyValue named limit under the same key, tying the extra setting to
 * the section it qualifies.
 */
package ag.sportradar.sdk.sports.model.volleyball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class VolleyballTeamDetailsParams implements DetailsParams<VolleyballTeamDetails> {

    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Keyed by the same Property name as the flag in params, so an attribute is matched to its
     * section by that shared string.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<String, KeyValue>();

    /**
     * GetNextMatches and NextMatches, and GetLastMatches and LastMatches, are separate constants
     * with separate keys; flagging one does not flag the other.
     */
    public enum Property {
        GetNextMatches, GetLastMatches, NextMatches, LastMatches, HomeVenue, Squad, Roles, Competitions, Stages, Manager
    }

    /**
     * Sets all ten flags but adds no limit attribute, so paramAttributes is left as it was.
     */
    public VolleyballTeamDetailsParams all() {
        for (Property e : Property.values()) {
            this.params.put(e.name(), true);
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

    public VolleyballTeamDetailsParams includeCompetitions() {
        this.params.put(Property.Competitions.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeGetLastMatches() {
        this.params.put(Property.GetLastMatches.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeGetNextMatches() {
        this.params.put(Property.GetNextMatches.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeHomeVenue() {
        this.params.put(Property.HomeVenue.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeLastMatches() {
        this.params.put(Property.LastMatches.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeManager() {
        this.params.put(Property.Manager.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeNextMatches() {
        this.params.put(Property.NextMatches.name(), true);
        return this;
    }

    /**
     * Writes flags only, never attributes; to attach a limit, call one of the Integer overloads
     * instead.
     */
    public VolleyballTeamDetailsParams includeProperties(Property... properties) {
        for (Property p : properties) {
            this.params.put(p.name(), true);
        }
        return this;
    }

    public VolleyballTeamDetailsParams includeRoles() {
        this.params.put(Property.Roles.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeSquad() {
        this.params.put(Property.Squad.name(), true);
        return this;
    }

    public VolleyballTeamDetailsParams includeStages() {
        this.params.put(Property.Stages.name(), true);
        return this;
    }

    /**
     * For example includeGetLastMatches(5) puts GetLastMatches=TRUE in params and adds
     * KeyValue(limit, 5) under GetLastMatches in paramAttributes; the no-argument overload sets
     * only the flag.
     */
    public VolleyballTeamDetailsParams includeGetLastMatches(Integer limit) {
        this.params.put(Property.GetLastMatches.name(), true);
        paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * Mirrors the last-matches overload for GetNextMatches; both writes happen in one call, so
     * afterwards the flag and its limit are both present.
     */
    public VolleyballTeamDetailsParams includeGetNextMatches(Integer limit) {
        this.params.put(Property.GetNextMatches.name(), true);
        paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }
}
