/*
 * Collects which optional basketball tournament sections a details request should carry. Each
 * include method, all() and includeProperties() stores Boolean true under a Property constant's
 * name and returns this for chaining. getParams() exposes that map directly, not as a copy. No
 * method fills paramAttributes, so it stays empty, and no method clears a flag once set.
 */
package ag.sportradar.sdk.sports.model.basketball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

final public class BasketballTournamentDetailsParams implements DetailsParams<BasketballTournamentDetails> {

    /**
     * Constant names are used verbatim as map keys, so renaming one changes what getParams()
     * reports.
     */
    public enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons,
    }

    private Map<String, Object> params = new HashMap<>();

    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    public BasketballTournamentDetailsParams all() {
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

    public BasketballTournamentDetailsParams includeActiveSeason() {
        this.params.put(Property.ActiveSeason.name(), true);
        return this;
    }

    public BasketballTournamentDetailsParams includeDefendingChampion() {
        this.params.put(Property.DefendingChampion.name(), true);
        return this;
    }

    /**
     * Flags each constant passed, in order; an empty call does nothing, and a null array or
     * element throws NullPointerException after flagging the elements before it.
     */
    public BasketballTournamentDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    public BasketballTournamentDetailsParams includeSeasons() {
        this.params.put(Property.Seasons.name(), true);
        return this;
    }

    public BasketballTournamentDetailsParams includeTeams() {
        this.params.put(Property.Teams.name(), true);
        return this;
    }
}
