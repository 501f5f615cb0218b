/*
 * Fluent builder that flags optional tournament detail sections. includeActiveSeason,
 * includeDefendingChampion, includeSeasons, includeTeams, includeProperties and all each put a
 * Property constant's name() with Boolean.TRUE and return this. getParams and getParamAttributes
 * return the live fields. paramAttributes starts empty and no method here adds to it.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TennisTournamentDetailsParams implements DetailsParams<TennisTournamentDetails> {
    private Map<String, Object> params = new HashMap<String, Object>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<String, KeyValue>();

    public final TennisTournamentDetailsParams all() {
        // Flags all four constants. Repeated or mixed calls only overwrite TRUE with TRUE.
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    @NotNull
    public Map<String, Object> getParams() {
        return params;
    }

    public final TennisTournamentDetailsParams includeActiveSeason() {
        params.put(Property.ActiveSeason.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTournamentDetailsParams includeDefendingChampion() {
        params.put(Property.DefendingChampion.name(), Boolean.TRUE);
        return this;
    }

    /**
     * No arguments means no change. A null array or null element throws NullPointerException, and
     * duplicates such as (Teams, Teams) leave one key.
     */
    public final TennisTournamentDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    public final TennisTournamentDetailsParams includeSeasons() {
        params.put(Property.Seasons.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTournamentDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Each constant's name() is the exact key stored in params, so renaming one changes the key.
     */
    public static enum Property {
        Teams,
        DefendingChampion,
        ActiveSeason,
        Seasons;

        private Property() {
        }
    }
}
