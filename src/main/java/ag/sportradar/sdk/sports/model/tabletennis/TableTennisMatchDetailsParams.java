/*
 * Collects which optional sections of table tennis match details to request, as a map from
 * property name to true. Callers create an instance, chain include methods, includeProperties or
 * all() on it, and then read both maps through the DetailsParams getters. Every include method
 * writes into the same params map and returns this, so calls can be chained in any order and
 * repeating one has no effect beyond the first.
 */
package ag.sportradar.sdk.sports.model.tabletennis;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TableTennisMatchDetailsParams implements DetailsParams<TableTennisMatchDetails> {

    /**
     * Keys are Property constant names exactly as declared, such as "PeriodStatistics", and this
     * class only ever stores Boolean true, so a missing key means the section was not requested.
     */
    private Map<String, Object> params;

    /**
     * Created empty and never filled by this class; getParamAttributes hands out this same
     * instance, so any entries come from callers and stay on this object.
     */
    private MultiValueMap<String, KeyValue> paramAttributes;

    /**
     * Each constant's name() becomes a params key, so renaming a constant changes the key string
     * that ends up in the map.
     */
    public enum Property {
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

    public TableTennisMatchDetailsParams() {
        params = new HashMap<>();
        paramAttributes = new LinkedMultiValueMap<>();
    }

    // region params

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        // Returns the live map rather than a copy, so include calls made later are visible to
        // anyone already holding it.
        return this.params;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    // endregion

    // region options

    public TableTennisMatchDetailsParams includeProperties(Property ...properties) {
        // Empty varargs leaves params unchanged; a null array throws NullPointerException, and a
        // null element throws at property.name() after the earlier elements were already stored.
        for (Property property: properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public TableTennisMatchDetailsParams includeEvents() {
        params.put(Property.Events.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeStatistics() {
        params.put(Property.Statistics.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includePeriodStatistics() {
        params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includePlayerStatistics() {
        params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includePlayerPeriodStatistics() {
        params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeMatchStatistics() {
        params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeCommentary() {
        params.put(Property.Commentary.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeOdds() {
        params.put(Property.Odds.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeMatchOdds() {
        params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeLiveOdds() {
        params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeOddsComparison() {
        params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeVenue() {
        params.put(Property.Venue.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeAttendance() {
        params.put(Property.Attendance.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includeJerseys() {
        params.put(Property.Jerseys.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams includePeriodDurations() {
        params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public TableTennisMatchDetailsParams all() {
        // Puts all 15 constants, so params then holds those 15 keys; keys set earlier by include
        // calls are simply overwritten with the same true value.
        for (TableTennisMatchDetailsParams.Property property : TableTennisMatchDetailsParams.Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    // endregion
}
