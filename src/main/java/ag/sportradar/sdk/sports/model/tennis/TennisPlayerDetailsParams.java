/*
 * Collects which optional player detail sections to request, as a fluent builder over one mutable
 * map. Each include method, includeProperties and all store a Property constant's name() as a key
 * with Boolean.TRUE and return this, so calls can be chained. getParams and getParamAttributes
 * return the live fields, so later chained calls are still seen through a reference taken earlier.
 * No method in this class writes to paramAttributes.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TennisPlayerDetailsParams implements DetailsParams<TennisPlayerDetails> {
    /**
     * Keys are Property.name() strings, so renaming a constant changes the stored key. Every value
     * this class stores is Boolean.TRUE, and HashMap iteration order is unspecified.
     */
    private Map<String, Object> params = new HashMap<String, Object>();
    /**
     * Per-key KeyValue attributes. It starts empty and stays empty unless a caller changes the map
     * returned by getParamAttributes.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<String, KeyValue>();

    /**
     * Flags all 25 constants. Mixing it with single include calls does no harm, because a put on
     * an existing key just replaces TRUE with TRUE.
     */
    public final TennisPlayerDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        // Returns the field itself rather than a copy.
        return paramAttributes;
    }

    @NotNull
    public Map<String, Object> getParams() {
        // The same map the include methods write to, so the result reflects every call made on
        // this builder, before or after this one.
        return params;
    }

    public final TennisPlayerDetailsParams includeAgeStarted() {
        // Every include method below follows this pattern: one put keyed by the constant's name,
        // no extra effect when repeated, then return this for chaining.
        params.put(Property.AgeStarted.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeAgeTurnedPro() {
        params.put(Property.AgeTurnedPro.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeBirthDate() {
        params.put(Property.BirthDate.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeCompetitions() {
        params.put(Property.Competitions.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeDoublesRanking() {
        params.put(Property.DoublesRanking.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeDoublesRankingByYear() {
        params.put(Property.DoublesRankingByYear.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeDoublesSurfaceStats() {
        params.put(Property.DoublesSurfaceStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeFavouriteSurface() {
        params.put(Property.FavouriteSurface.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeGroundStats() {
        params.put(Property.GroundStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeHeight() {
        params.put(Property.Height.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeHighestDoublesRanking() {
        params.put(Property.HighestDoublesRanking.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeHighestSinglesRanking() {
        params.put(Property.HighestSinglesRanking.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeLastMatches() {
        params.put(Property.LastMatches.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeManager() {
        params.put(Property.Manager.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeMixedRankingByYear() {
        params.put(Property.MixedRankingByYear.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeMixedSurfaceStats() {
        params.put(Property.MixedSurfaceStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeNationality() {
        params.put(Property.Nationality.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeNextMatches() {
        params.put(Property.NextMatches.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includePreferredHand() {
        params.put(Property.PreferredHand.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Flags each given constant in turn. With no arguments nothing changes, a null array throws
     * NullPointerException in the loop, and a null element throws on name(). Repeats collapse:
     * includeProperties(Height, Height, Weight) adds only the keys "Height" and "Weight".
     */
    public final TennisPlayerDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    public final TennisPlayerDetailsParams includeSinglesRanking() {
        params.put(Property.SinglesRanking.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeSinglesRankingByYear() {
        params.put(Property.SinglesRankingByYear.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeSinglesSurfaceStats() {
        params.put(Property.SinglesSurfaceStats.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeStages() {
        params.put(Property.Stages.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeWeight() {
        params.put(Property.Weight.name(), Boolean.TRUE);
        return this;
    }

    public final TennisPlayerDetailsParams includeYearTurnedPro() {
        params.put(Property.YearTurnedPro.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Only each constant's name() reaches the map, so reordering constants has no effect on the
     * keys.
     */
    public static enum Property {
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
        Manager,
        NextMatches,
        LastMatches,
        Competitions,
        Stages;

        private Property() {
        }
    }
}
