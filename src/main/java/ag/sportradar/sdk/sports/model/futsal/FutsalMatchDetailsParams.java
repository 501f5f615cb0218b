/*
 * Collects which optional sections to request with a futsal match's details, as a map from section
 * name to true. The single include methods, all() and includeProperties() write Property constant
 * names into one shared params map and return this, so calls chain in any order and the result is
 * their union. The DetailsParams getters hand out that map and the attribute map. Nothing here
 * removes a key or stores false, so a section once added stays added.
 */
package ag.sportradar.sdk.sports.model.futsal;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FutsalMatchDetailsParams implements DetailsParams<FutsalMatchDetails> {
    /**
     * Keys are Property.name() strings and this class only ever stores Boolean true. Being a
     * HashMap, it keeps no record of the order of the calls.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Nothing in this class adds to this map, so it stays empty unless a caller changes the
     * instance that getParamAttributes returns.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Puts every Property constant, so a constant added to the enum is requested here with no
     * other change. Calling it after single includes does no harm, because a repeated put
     * overwrites true with true.
     */
    public FutsalMatchDetailsParams all() {
        for (Property property : Property.values()) params.put(property.name(), true);
        return this;
    }

    /**
     * Returns the field itself rather than a copy, so changes the caller makes act on this
     * builder's state.
     */
    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    /**
     * Also the live map: keys added later through the include methods appear in a map that was
     * already fetched.
     */
    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Each single-section include method follows this pattern: put one constant's name with true
     * and return this. Calling it twice still leaves one entry.
     */
    public FutsalMatchDetailsParams includeAttendance() {
        params.put(Property.Attendance.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeBallCoordinate() {
        params.put(Property.BallCoordinate.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeCommentary() {
        params.put(Property.Commentary.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeEvents() {
        params.put(Property.Events.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeJerseys() {
        params.put(Property.Jerseys.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeLineups() {
        params.put(Property.Lineups.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeLiveOdds() {
        params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeLiveRankingTable() {
        params.put(Property.LiveRankingTable.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeMatchOdds() {
        params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeMatchStatistics() {
        params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeOdds() {
        params.put(Property.Odds.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeOddsComparison() {
        params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includePeriodDurations() {
        params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includePeriodStatistics() {
        params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includePlayerPeriodStatistics() {
        params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includePlayerStatistics() {
        params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includePreviousLineups() {
        params.put(Property.PreviousLineups.name(), true);
        return this;
    }

    /**
     * Marks each given constant, so calling it with no arguments changes nothing. A null array, or
     * a null element, throws NullPointerException at the loop or at name().
     */
    public FutsalMatchDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) params.put(property.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeStaff() {
        params.put(Property.Staff.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeStatistics() {
        params.put(Property.Statistics.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeTeam1LeagueTable() {
        params.put(Property.Team1LeagueTable.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeTeam2LeagueTable() {
        params.put(Property.Team2LeagueTable.name(), true);
        return this;
    }

    public FutsalMatchDetailsParams includeVenue() {
        params.put(Property.Venue.name(), true);
        return this;
    }

    /**
     * The constant names are the keys written to params, so renaming one changes the key the
     * request carries. Declaration order only sets the order in which all() walks them.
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
}
