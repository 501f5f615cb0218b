/*
 * Records which team Property constants have been selected, as name-to-TRUE entries in a map
 * exposed through the DetailsParams getters. Include methods, includeProperties and all() put the
 * chosen constant's name mapped to Boolean.TRUE into params and return this for chaining. The two
 * overloads taking a limit also add a KeyValue named limit to paramAttributes under the same
 * property name, which is the only place this class writes attributes.
 */
package ag.sportradar.sdk.sports.model.fieldhockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FieldHockeyTeamDetailsParams implements DetailsParams<FieldHockeyTeamDetails> {
    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes;
    @NotNull
    private Map<String, Object> params;

    /**
     * Ten constants; GetNextMatches and GetLastMatches are the only ones with an overload that
     * also takes a limit.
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

    public FieldHockeyTeamDetailsParams() {
        this.params = new HashMap();
        this.paramAttributes = new LinkedMultiValueMap();
    }

    /**
     * Sets all ten flags but adds no limit attributes, so GetLastMatches and GetNextMatches end up
     * flagged without a limit unless the limit overloads are also called.
     */
    @NotNull
    public final FieldHockeyTeamDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @Override // ag.sportradar.sdk.core.model.DetailsParams
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @Override // ag.sportradar.sdk.core.model.DetailsParams
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeCompetitions() {
        this.params.put(Property.Competitions.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Sets only the flag; a limit attribute added earlier by the overload taking a limit stays in
     * place, because nothing here removes entries.
     */
    @NotNull
    public final FieldHockeyTeamDetailsParams includeGetLastMatches() {
        this.params.put(Property.GetLastMatches.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeGetNextMatches() {
        this.params.put(Property.GetNextMatches.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeHomeVenue() {
        this.params.put(Property.HomeVenue.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeLastMatches() {
        this.params.put(Property.LastMatches.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeManager() {
        this.params.put(Property.Manager.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeNextMatches() {
        this.params.put(Property.NextMatches.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Adds each given constant's name; an empty call changes nothing, a repeated constant is
     * stored once, and no limit attribute is ever added this way.
     */
    @NotNull
    public final FieldHockeyTeamDetailsParams includeProperties(@NotNull Property... props) {
        for (Property property : props) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeRoles() {
        this.params.put(Property.Roles.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeSquad() {
        this.params.put(Property.Squad.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyTeamDetailsParams includeStages() {
        this.params.put(Property.Stages.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Sets the flag and records the limit under the same key, e.g. includeGetLastMatches(5) yields
     * GetLastMatches mapped to TRUE in params and a KeyValue of limit and 5 in paramAttributes; a
     * null limit is stored as is rather than skipped.
     */
    @NotNull
    public final FieldHockeyTeamDetailsParams includeGetLastMatches(@Nullable Integer limit) {
        this.params.put(Property.GetLastMatches.name(), Boolean.TRUE);
        this.paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * Mirrors the overload above for GetNextMatches, keeping the flag and its limit attribute
     * under the same property name.
     */
    @NotNull
    public final FieldHockeyTeamDetailsParams includeGetNextMatches(@Nullable Integer limit) {
        this.params.put(Property.GetNextMatches.name(), Boolean.TRUE);
        this.paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }
}
