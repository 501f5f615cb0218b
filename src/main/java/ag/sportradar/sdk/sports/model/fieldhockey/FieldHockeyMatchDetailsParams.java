/*
 * Records which match Property constants have been selected, as name-to-TRUE entries in a map
 * exposed through the DetailsParams getters. Each single include method, the varargs
 * includeProperties and all() put the chosen constant's name into params mapped to Boolean.TRUE
 * and return this, so calls chain in any order. Nothing removes an entry, and repeating a call
 * overwrites the same key with the same value, so the final map depends only on which properties
 * were chosen.
 */
package ag.sportradar.sdk.sports.model.fieldhockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FieldHockeyMatchDetailsParams implements DetailsParams<FieldHockeyMatchDetails> {
    /**
     * Per-property extra attributes keyed by property name; no method here adds to it, so it stays
     * empty unless a caller changes the map returned by getParamAttributes.
     */
    @NotNull
    private MultiValueMap<String, KeyValue> paramAttributes;
    /**
     * Selected properties, keyed by Property.name(), with Boolean.TRUE as the only value any
     * method here stores; a property never included is absent rather than mapped to false.
     */
    @NotNull
    private Map<String, Object> params;

    /**
     * The constant names double as the keys written to params, so renaming a constant changes the
     * key string seen by anything reading getParams().
     */
    public enum Property {
        Lineups,
        PreviousLineups,
        Team1LeagueTable,
        Team2LeagueTable,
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
        PeriodDurations,
        BallCoordinate
    }

    /**
     * Both maps start empty, so a new instance has no property selected until an include method or
     * all() is called.
     */
    public FieldHockeyMatchDetailsParams() {
        this.params = new HashMap();
        this.paramAttributes = new LinkedMultiValueMap();
    }

    /**
     * Adds all 22 constants in declaration order; entries set earlier stay as they are, since each
     * put writes the same TRUE value.
     */
    @NotNull
    public final FieldHockeyMatchDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    /**
     * Returns the field itself rather than a copy, so anything the caller adds shows up in later
     * reads from this instance.
     */
    @Override // ag.sportradar.sdk.core.model.DetailsParams
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    /**
     * Also the field itself: keys a caller puts here sit beside the ones set by the include
     * methods.
     */
    @Override // ag.sportradar.sdk.core.model.DetailsParams
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeAttendance() {
        this.params.put(Property.Attendance.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Like every single-flag setter, this writes one key and leaves the others untouched; e.g.
     * includeEvents().includeBallCoordinate() leaves params holding exactly Events and
     * BallCoordinate.
     */
    @NotNull
    public final FieldHockeyMatchDetailsParams includeBallCoordinate() {
        this.params.put(Property.BallCoordinate.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeCommentary() {
        this.params.put(Property.Commentary.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeEvents() {
        this.params.put(Property.Events.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeJerseys() {
        this.params.put(Property.Jerseys.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeLineups() {
        this.params.put(Property.Lineups.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeLiveOdds() {
        this.params.put(Property.LiveOdds.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeLiveRankingTable() {
        this.params.put(Property.LiveRankingTable.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeMatchOdds() {
        this.params.put(Property.MatchOdds.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeMatchStatistics() {
        this.params.put(Property.MatchStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeOdds() {
        this.params.put(Property.Odds.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeOddsComparison() {
        this.params.put(Property.OddsComparison.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includePeriodDurations() {
        this.params.put(Property.PeriodDurations.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includePeriodStatistics() {
        this.params.put(Property.PeriodStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includePlayerPeriodStatistics() {
        this.params.put(Property.PlayerPeriodStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includePlayerStatistics() {
        this.params.put(Property.PlayerStatistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includePreviousLineups() {
        this.params.put(Property.PreviousLineups.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Adds each given constant's name in turn; an empty call changes nothing, duplicates collapse
     * into one key, and a null element throws NullPointerException at name() after the earlier
     * elements were already added.
     */
    @NotNull
    public final FieldHockeyMatchDetailsParams includeProperties(@NotNull Property... props) {
        for (Property property : props) {
            this.params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeStaff() {
        this.params.put(Property.Staff.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeStatistics() {
        this.params.put(Property.Statistics.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeTeam1LeagueTable() {
        this.params.put(Property.Team1LeagueTable.name(), Boolean.TRUE);
        return this;
    }

    @NotNull
    public final FieldHockeyMatchDetailsParams includeTeam2LeagueTable() {
        this.params.put(Property.Team2LeagueTable.name(), Boolean.TRUE);
        return this;
    }

    /**
     * Calling this after all() or a second time leaves params unchanged, since Venue is already
     * mapped to TRUE.
     */
    @NotNull
    public final FieldHockeyMatchDetailsParams includeVenue() {
        this.params.put(Property.Venue.name(), Boolean.TRUE);
        return this;
    }
}
