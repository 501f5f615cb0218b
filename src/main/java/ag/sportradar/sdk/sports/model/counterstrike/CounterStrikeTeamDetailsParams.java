/*
 * Selects optional team detail sections through chained calls that each return this, writing
 * Boolean.TRUE into a params map under a Property constant's name. The limit overloads of
 * includeGetLastMatches and includeGetNextMatches also record a KeyValue named "limit" in
 * paramAttributes under the same key as the flag, so both maps must be read together to see a
 * requested limit. The no-argument overloads and all() set only the flag and leave paramAttributes
 * untouched.
 */
package ag.sportradar.sdk.sports.model.counterstrike;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Team details parameters
 */
public final class CounterStrikeTeamDetailsParams implements DetailsParams<CounterStrikeTeamDetails> {
    /**
     * GetNextMatches/GetLastMatches and NextMatches/LastMatches are separate constants with
     * separate keys; only the Get variants have limit overloads.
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
        Manager;
    }

    private Map<String, Object> params = new HashMap<>();

    /**
     * Keyed by the same Property names as params; in this class only the two limit overloads write
     * to it.
     */
    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Sets all ten flags but attaches no limit, so a limit has to come from a separate call to a
     * limit overload.
     */
    @NotNull
    public CounterStrikeTeamDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    /**
     * Possible extra attributes to specific value(s).
     */
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    /**
     * Supported properties to be fetch in Team Details
     */
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeCompetitions() {
        params.put(Property.Competitions.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeGetLastMatches() {
        params.put(Property.GetLastMatches.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeGetNextMatches() {
        params.put(Property.GetNextMatches.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeHomeVenue() {
        params.put(Property.HomeVenue.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeLastMatches() {
        params.put(Property.LastMatches.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeManager() {
        params.put(Property.Manager.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeNextMatches() {
        params.put(Property.NextMatches.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeProperties(@NotNull Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeRoles() {
        params.put(Property.Roles.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeSquad() {
        params.put(Property.Squad.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeStages() {
        params.put(Property.Stages.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeGetLastMatches(@Nullable Integer limit) {
        params.put(Property.GetLastMatches.name(), Boolean.TRUE);
        paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    @NotNull
    public CounterStrikeTeamDetailsParams includeGetNextMatches(@Nullable Integer limit) {
        params.put(Property.GetNextMatches.name(), Boolean.TRUE);
        paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }
}
