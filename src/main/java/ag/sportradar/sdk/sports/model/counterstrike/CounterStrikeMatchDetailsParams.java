/*
 * Collects which optional Counter-Strike match detail sections a caller wants, as a fluent builder
 * whose methods each return the same instance for chaining. Every include method,
 * includeProperties and all() write into one shared map, keyed by a Property constant's name with
 * the value Boolean.TRUE, so includeOdds().includeVenue() leaves the keys "Odds" and "Venue". No
 * method here sets a flag back to false or removes it, so selections only grow and calls may come
 * in any order.
 */
package ag.sportradar.sdk.sports.model.counterstrike;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Match details parameters
 */
public final class CounterStrikeMatchDetailsParams implements DetailsParams<CounterStrikeMatchDetails> {
    /**
     * Each constant's name() is used verbatim as a map key, so renaming a constant changes the key
     * string written; a new constant is picked up by all() and includeProperties automatically but
     * has no dedicated include method until one is written.
     */
    public enum Property {
        LiveRankingTable,
        Staff,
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
        PeriodDurations;
    }

    /**
     * Holds only keys that were switched on: an absent key means the section was never requested,
     * and every stored value is Boolean.TRUE. As a HashMap it keeps no insertion order.
     */
    private Map<String, Object> params = new HashMap<>();

    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Switches on all 17 properties; keys already present are overwritten with the same TRUE
     * value, so calling it before or after other include methods gives the same map.
     */
    @NotNull
    public CounterStrikeMatchDetailsParams all() {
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
     * Supported properties to be fetch in Match Details
     */
    @NotNull
    public Map<String, Object> getParams() {
        // Returns the field itself rather than a copy, so changes a caller makes to the returned
        // map are seen by this object and vice versa.
        return this.params;
    }

    /**
     * Like every single-property include method in this class, a repeated call just re-puts TRUE
     * under the same key, here "Attendance", so duplicates leave the map unchanged.
     */
    @NotNull
    public CounterStrikeMatchDetailsParams includeAttendance() {
        params.put(Property.Attendance.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeCommentary() {
        params.put(Property.Commentary.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeEvents() {
        params.put(Property.Events.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeJerseys() {
        params.put(Property.Jerseys.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeLiveOdds() {
        params.put(Property.LiveOdds.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeLiveRankingTable() {
        params.put(Property.LiveRankingTable.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeMatchOdds() {
        params.put(Property.MatchOdds.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeMatchStatistics() {
        params.put(Property.MatchStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeOdds() {
        params.put(Property.Odds.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeOddsComparison() {
        params.put(Property.OddsComparison.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includePeriodDurations() {
        params.put(Property.PeriodDurations.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includePeriodStatistics() {
        params.put(Property.PeriodStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includePlayerPeriodStatistics() {
        params.put(Property.PlayerPeriodStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includePlayerStatistics() {
        params.put(Property.PlayerStatistics.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Adds one TRUE entry per given constant; an empty argument list changes nothing, repeated
     * constants collapse to one key, and a null array or null element makes the loop throw
     * NullPointerException, after any earlier constants were already stored.
     */
    @NotNull
    public CounterStrikeMatchDetailsParams includeProperties(@NotNull Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeStaff() {
        params.put(Property.Staff.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeStatistics() {
        params.put(Property.Statistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public CounterStrikeMatchDetailsParams includeVenue() {
        params.put(Property.Venue.name(), Boolean.TRUE);
        return this;
    }
}
