/*
 * Collects which optional sections of soccer match details a request should include, as a fluent
 * builder handed over as a DetailsParams. The include methods, all() and includeProperties store a
 * Property constant's name mapped to true in params and return this so calls chain. getParams and
 * getParamAttributes expose the two maps themselves, so a reader sees every include made on this
 * instance.
 */
package ag.sportradar.sdk.sports.model.soccer;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SoccerMatchDetailsParams implements DetailsParams<SoccerMatchDetails> {
    /**
     * Keys are Property.name() strings and every value put here is true; an absent key means the
     * section was not asked for, and a repeated include just rewrites the same entry.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * No method of this class adds to this map, so it holds only what a caller puts into the
     * instance returned by getParamAttributes.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Flags all 22 Property constants, after which any single include call changes nothing; a
     * constant added to the enum is picked up here with no other edit.
     */
    public SoccerMatchDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    public SoccerMatchDetailsParams includeAttendance() {
        params.put(Property.Attendance.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeBallCoordinate() {
        params.put(Property.BallCoordinate.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeCommentary() {
        params.put(Property.Commentary.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeEvents() {
        params.put(Property.Events.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeJerseys() {
        params.put(Property.Jerseys.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeLineups() {
        params.put(Property.Lineups.name(), true);
        return this;
    }

    /**
     * LiveOdds, MatchOdds, Odds and OddsComparison are separate keys, so setting one does not set
     * the others.
     */
    public SoccerMatchDetailsParams includeLiveOdds() {
        params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeLiveRankingTable() {
        params.put(Property.LiveRankingTable.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeMatchOdds() {
        params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeMatchStatistics() {
        params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeOdds() {
        params.put(Property.Odds.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeOddsComparison() {
        params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includePeriodDurations() {
        params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includePeriodStatistics() {
        params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includePlayerPeriodStatistics() {
        params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includePlayerStatistics() {
        params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includePreviousLineups() {
        params.put(Property.PreviousLineups.name(), true);
        return this;
    }

    /**
     * Sets the flag for each given constant in order; an empty call leaves params as it was, while
     * a null array or a null element throws NullPointerException from the loop or from name().
     */
    public SoccerMatchDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public SoccerMatchDetailsParams includeStaff() {
        params.put(Property.Staff.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeStatistics() {
        params.put(Property.Statistics.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeTeam1LeagueTable() {
        params.put(Property.Team1LeagueTable.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeTeam2LeagueTable() {
        params.put(Property.Team2LeagueTable.name(), true);
        return this;
    }

    public SoccerMatchDetailsParams includeVenue() {
        params.put(Property.Venue.name(), true);
        return this;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it also change this
     * builder; being a HashMap, its iteration order does not follow call order.
     */
    @Override
    @NotNull
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    /**
     * Each constant's declared name is the exact key string put in params, so renaming a constant
     * changes the requested key, while reordering constants leaves the map's contents the same.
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
