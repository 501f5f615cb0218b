/*
 * Collects which optional basketball team sections a details request should carry, plus
 * per-section attributes. Every include method stores true under a Property constant's name in
 * params. The two overloads taking a limit also add a KeyValue named "limit" to paramAttributes
 * under that same name, so a flag and its attribute share one key. getParams() and
 * getParamAttributes() hand both maps out as they are. Flags are never cleared, so call order does
 * not change which sections are flagged.
 */
package ag.sportradar.sdk.sports.model.basketball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

final public class BasketballTeamDetailsParams implements DetailsParams<BasketballTeamDetails> {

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
     * Written only by the two limit overloads, keyed by GetLastMatches or GetNextMatches; all()
     * and includeProperties() never touch it, so flagging those sections that way attaches no
     * limit.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    public BasketballTeamDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return this.params;
    }

    public BasketballTeamDetailsParams includeCompetitions() {
        this.params.put(Property.Competitions.name(), true);
        return this;
    }

    /**
     * Sets only the flag; a limit attribute added earlier by includeGetLastMatches(Integer) is
     * left in place.
     */
    public BasketballTeamDetailsParams includeGetLastMatches() {
        this.params.put(Property.GetLastMatches.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeGetNextMatches() {
        this.params.put(Property.GetNextMatches.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeHomeVenue() {
        this.params.put(Property.HomeVenue.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeLastMatches() {
        this.params.put(Property.LastMatches.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeManager() {
        this.params.put(Property.Manager.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeNextMatches() {
        this.params.put(Property.NextMatches.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    public BasketballTeamDetailsParams includeRoles() {
        this.params.put(Property.Roles.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeSquad() {
        this.params.put(Property.Squad.name(), true);
        return this;
    }

    public BasketballTeamDetailsParams includeStages() {
        this.params.put(Property.Stages.name(), true);
        return this;
    }

    /**
     * The limit is stored as given, with no range check, and a null Integer passes through
     * unchanged. For example, includeGetLastMatches(5) sets params GetLastMatches=true and adds
     * KeyValue limit=5 under the key GetLastMatches; calling it again hands a second KeyValue to
     * add under that key.
     */
    public BasketballTeamDetailsParams includeGetLastMatches(Integer limit) {
        this.params.put(Property.GetLastMatches.name(), true);
        this.paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * Mirrors the last-matches overload, keyed by GetNextMatches instead.
     */
    public BasketballTeamDetailsParams includeGetNextMatches(Integer limit) {
        this.params.put(Property.GetNextMatches.name(), true);
        this.paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }
}
