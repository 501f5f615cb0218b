/*
 * Collects which optional sections of tennis match details to request, as a map from property name
 * to true; the set matches the table tennis match options plus PointsFlow. Callers create an
 * instance, chain include methods, includeProperties or all(), each of which writes into the
 * shared params map and returns this, then read both maps through the DetailsParams getters. Call
 * order does not matter and repeating a call has no further effect.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TennisMatchDetailsParams implements DetailsParams<TennisMatchDetails> {

    /**
     * A missing key means the section is not requested; every entry this class writes maps a
     * constant name to Boolean true.
     */
    private Map<String, Object> params;

    /**
     * Created empty and never written by this class; getParamAttributes returns this same
     * instance, so entries added by callers persist here.
     */
    private MultiValueMap<String, KeyValue> paramAttributes;

    /**
     * Each constant's name() is the params key, so renaming a constant changes the key that is
     * stored.
     */
    public enum Property {
        PointsFlow,
        Events,
        Statistics,
        PeriodStatistics,
        PlayerStatistics,
        PlayerPeriodStatistics,
        MatchStatistics,
        Commentary,
        Odds,
        MatchOdds,
        LiveOdds,
        OddsComparison,
        Venue,
        Attendance,
        Jerseys,
        PeriodDurations
    }

    public TennisMatchDetailsParams() {
        params = new HashMap<>();
        paramAttributes = new LinkedMultiValueMap<>();
    }

    // region params

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        // Returns the live map, not a copy, so include calls made after this call are still
        // visible to the holder.
        return this.params;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    // endregion

    // region options

    public TennisMatchDetailsParams includeProperties(Property ...properties) {
        // Empty varargs changes nothing; a null array throws NullPointerException, and a null
        // element throws at property.name() after the earlier elements were already stored.
        for (Property property: properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public TennisMatchDetailsParams includePointsFlow() {
        params.put(Property.PointsFlow.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeEvents() {
        params.put(Property.Events.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeStatistics() {
        params.put(Property.Statistics.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includePeriodStatistics() {
        params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includePlayerStatistics() {
        params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includePlayerPeriodStatistics() {
        params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeMatchStatistics() {
        params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeCommentary() {
        params.put(Property.Commentary.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeOdds() {
        params.put(Property.Odds.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeMatchOdds() {
        params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeLiveOdds() {
        params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeOddsComparison() {
        params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeVenue() {
        params.put(Property.Venue.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeAttendance() {
        params.put(Property.Attendance.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includeJerseys() {
        params.put(Property.Jerseys.name(), true);
        return this;
    }

    public TennisMatchDetailsParams includePeriodDurations() {
        params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public TennisMatchDetailsParams all() {
        // Puts all 16 constants; after includeVenue() followed by all(), for example, "Venue"
        // stays true and the other 15 keys are added beside it.
        for (TennisMatchDetailsParams.Property property : TennisMatchDetailsParams.Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    // endregion
}
