/*
 * Records which optional parts of bandy match details a caller wants, as a map from Property
 * constant names to Boolean true, and exposes that map and a separate attribute multi-map through
 * the DetailsParams interface. Every include method, all() and includeProperties write into the
 * same params map and return this, so calls chain on one instance. The order of calls does not
 * matter, because each call only adds a key.
 */
package ag.sportradar.sdk.sports.model.bandy;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class BandyMatchDetailsParams implements DetailsParams<BandyMatchDetails> {
    /**
     * Keys are Property constant names exactly as declared, e.g. "Team1LeagueTable", and every
     * value written here is Boolean true. No method removes a key or writes false, so flags only
     * accumulate over the life of an instance.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Returned as is by getParamAttributes; the builder methods in this class set flags in params
     * only.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Walks Property.values(), so a constant added to the enum is covered here without a new
     * method. On a fresh instance this leaves 22 entries, and earlier flags stay, since put only
     * overwrites true with true.
     */
    public BandyMatchDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    @Override
    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    @Override
    @NotNull
    public Map<String, Object> getParams() {
        return this.params;
    }

    public BandyMatchDetailsParams includeAttendance() {
        // Calling an include method twice does no harm: the second put replaces true with true and
        // the map size stays the same.
        this.params.put(Property.Attendance.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeBallCoordinate() {
        // Chained calls add one key each; e.g. new
        // BandyMatchDetailsParams().includeOdds().includeVenue() ends with params {Odds=true,
        // Venue=true}.
        this.params.put(Property.BallCoordinate.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeCommentary() {
        this.params.put(Property.Commentary.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeEvents() {
        this.params.put(Property.Events.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeJerseys() {
        this.params.put(Property.Jerseys.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeLineups() {
        this.params.put(Property.Lineups.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeLiveOdds() {
        this.params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeLiveRankingTable() {
        this.params.put(Property.LiveRankingTable.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeMatchOdds() {
        this.params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeMatchStatistics() {
        this.params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeOdds() {
        this.params.put(Property.Odds.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeOddsComparison() {
        this.params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includePeriodDurations() {
        this.params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includePeriodStatistics() {
        this.params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includePlayerPeriodStatistics() {
        this.params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includePlayerStatistics() {
        this.params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includePreviousLineups() {
        this.params.put(Property.PreviousLineups.name(), true);
        return this;
    }

    /**
     * Lets callers pick constants at runtime. An empty argument list changes nothing, and a null
     * array throws NullPointerException in the loop. A null element throws at name() after the
     * earlier elements were already put.
     */
    public BandyMatchDetailsParams includeProperties(Property... properties) {
        for (Property param : properties) {
            this.params.put(param.name(), true);
        }
        return this;
    }

    public BandyMatchDetailsParams includeStaff() {
        this.params.put(Property.Staff.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeStatistics() {
        this.params.put(Property.Statistics.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeTeam1LeagueTable() {
        this.params.put(Property.Team1LeagueTable.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeTeam2LeagueTable() {
        this.params.put(Property.Team2LeagueTable.name(), true);
        return this;
    }

    public BandyMatchDetailsParams includeVenue() {
        this.params.put(Property.Venue.name(), true);
        return this;
    }

    /**
     * Each constant's name() is the key stored in params, so renaming a constant changes the key
     * string. Reordering constants has no effect, because a HashMap keeps no order.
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
