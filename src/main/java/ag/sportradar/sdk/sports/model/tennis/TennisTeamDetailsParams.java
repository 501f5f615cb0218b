/*
 * Fluent builder that flags optional team detail sections and can attach a match limit to two of
 * them. Every include method puts a Property constant's name() with Boolean.TRUE into params and
 * returns this. The two limit overloads also add a KeyValue("limit", limit) entry to
 * paramAttributes under that same key. Both getters return the live maps, so a reader sees every
 * call made on this builder.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TennisTeamDetailsParams implements DetailsParams<TennisTeamDetails> {
    /**
     * Flag map keyed by Property.name(). Every value this class stores is Boolean.TRUE, so a
     * repeated put on one key leaves the map unchanged.
     */
    private Map<String, Object> params = new HashMap<String, Object>();
    /**
     * Extra per-key attributes. Only includeGetLastMatches(Integer) and
     * includeGetNextMatches(Integer) add to it, each under the same key as the flag they set.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<String, KeyValue>();

    public final TennisTeamDetailsParams all() {
        // Flags all 27 constants, including GetNextMatches and GetLastMatches, but adds no limit
        // attributes. To get a limit as well, call the Integer overloads too.
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        // Returns the field itself, so attributes added by later limit calls are visible through
        // it.
        return paramAttributes;
    }

    @NotNull
    public Map<String, Object> getParams() {
        return params;
    }

    public final TennisTeamDetailsParams includeAgeStarted() {
        // Each single include method follows this pattern: one put keyed by the constant's name,
        // no extra effect when repeated, then return this.
        params.put(Property.AgeStarted.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeAgeTurnedPro() {
        params.put(Property.AgeTurnedPro.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeBirthDate() {
        params.put(Property.BirthDate.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeCompetitions() {
        params.put(Property.Competitions.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeDoublesRanking() {
        params.put(Property.DoublesRanking.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeDoublesRankingByYear() {
        params.put(Property.DoublesRankingByYear.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeDoublesSurfaceStats() {
        params.put(Property.DoublesSurfaceStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeFavouriteSurface() {
        params.put(Property.FavouriteSurface.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Sets only the GetLastMatches flag, with no limit attribute. It is a separate key from
     * LastMatches, set by includeLastMatches.
     */
    public final TennisTeamDetailsParams includeGetLastMatches() {
        params.put(Property.GetLastMatches.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Flag only, with no limit. The key "GetNextMatches" is distinct from "NextMatches".
     */
    public final TennisTeamDetailsParams includeGetNextMatches() {
        params.put(Property.GetNextMatches.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeGroundStats() {
        params.put(Property.GroundStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeHeight() {
        params.put(Property.Height.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeHighestDoublesRanking() {
        params.put(Property.HighestDoublesRanking.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeHighestSinglesRanking() {
        params.put(Property.HighestSinglesRanking.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Uses the LastMatches key, not GetLastMatches, so it never pairs with a limit attribute.
     */
    public final TennisTeamDetailsParams includeLastMatches() {
        params.put(Property.LastMatches.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeManager() {
        params.put(Property.Manager.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeMixedRankingByYear() {
        params.put(Property.MixedRankingByYear.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeMixedSurfaceStats() {
        params.put(Property.MixedSurfaceStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeNationality() {
        params.put(Property.Nationality.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeNextMatches() {
        params.put(Property.NextMatches.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includePreferredHand() {
        params.put(Property.PreferredHand.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Flags each constant given. No arguments means no change, and a null array or null element
     * throws NullPointerException. Passing GetLastMatches here sets its flag without a limit.
     */
    public final TennisTeamDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    public final TennisTeamDetailsParams includeSinglesRanking() {
        params.put(Property.SinglesRanking.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeSinglesRankingByYear() {
        params.put(Property.SinglesRankingByYear.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeSinglesSurfaceStats() {
        params.put(Property.SinglesSurfaceStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeStages() {
        params.put(Property.Stages.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeWeight() {
        params.put(Property.Weight.name(), Boolean.TRUE);
        return this;
    }

    public final TennisTeamDetailsParams includeYearTurnedPro() {
        params.put(Property.YearTurnedPro.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Sets the same flag as the no-argument overload, then records the limit in paramAttributes
     * under "GetLastMatches". For example, includeGetLastMatches(5) leaves params with
     * "GetLastMatches" set to TRUE and a KeyValue("limit", 5) under that key in paramAttributes.
     */
    public final TennisTeamDetailsParams includeGetLastMatches(Integer limit) {
        params.put(Property.GetLastMatches.name(), Boolean.TRUE);
        this.paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * Mirrors includeGetLastMatches(Integer), keyed by "GetNextMatches". The flag in params and
     * the limit in paramAttributes share the same name().
     */
    public final TennisTeamDetailsParams includeGetNextMatches(Integer limit) {
        params.put(Property.GetNextMatches.name(), Boolean.TRUE);
        this.paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
        return this;
    }

    /**
     * Keys come from name(), so the limit overloads and the flags stay matched only while
     * GetNextMatches and GetLastMatches keep their names.
     */
    public static enum Property {
        Competitions,
        Stages,
        Manager,
        NextMatches,
        LastMatches,
        YearTurnedPro,
        BirthDate,
        Nationality,
        Height,
        Weight,
        FavouriteSurface,
        HighestSinglesRanking,
        HighestDoublesRanking,
        PreferredHand,
        AgeTurnedPro,
        AgeStarted,
        SinglesRanking,
        DoublesRanking,
        GroundStats,
        SinglesSurfaceStats,
        DoublesSurfaceStats,
        MixedSurfaceStats,
        SinglesRankingByYear,
        DoublesRankingByYear,
        MixedRankingByYear,
        GetNextMatches,
        GetLastMatches;

        private Property() {
        }
    }
}
