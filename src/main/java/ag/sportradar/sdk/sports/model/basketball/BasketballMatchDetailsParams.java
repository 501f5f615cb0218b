/*
 * Collects which optional basketball match sections a details request should carry, as flags keyed
 * by the name of a Property constant. Callers chain the include methods, all() or
 * includeProperties(). Each stores true under a constant's name and returns the same instance,
 * which is then used as a DetailsParams<BasketballMatchDetails> whose getParams() and
 * getParamAttributes() expose the two maps. Flags are only ever added, never cleared, so call
 * order makes no difference and repeating a call leaves the map unchanged.
 */
package ag.sportradar.sdk.sports.model.basketball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

final public class BasketballMatchDetailsParams implements DetailsParams<BasketballMatchDetails> {

    /**
     * Each constant's name() is the exact map key written by its include method, so renaming a
     * constant changes the key sent onward, and a new constant is covered by all() and
     * includeProperties() with no other edit.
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
        BallCoordinate,
    }

    /**
     * Keys are Property names and every stored value is Boolean true; an absent key means the
     * section was not requested, so a fresh instance requests none.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * No method in this class writes to this map, so it stays empty for the life of the object.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Walks Property.values() in declaration order, so all 22 constants end up flagged; keys
     * already set are overwritten with the same true value.
     */
    public BasketballMatchDetailsParams all() {
        for (Property property : Property.values()) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return this.paramAttributes;
    }

    /**
     * Returns the live map rather than a copy, so caller edits affect this builder and later
     * include calls show up in a map already handed out; never null, since the field is set at
     * construction and never reassigned.
     */
    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return this.params;
    }

    public BasketballMatchDetailsParams includeAttendance() {
        this.params.put(Property.Attendance.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeBallCoordinate() {
        this.params.put(Property.BallCoordinate.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeCommentary() {
        this.params.put(Property.Commentary.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeEvents() {
        this.params.put(Property.Events.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeJerseys() {
        this.params.put(Property.Jerseys.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeLineups() {
        this.params.put(Property.Lineups.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeLiveOdds() {
        this.params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeLiveRankingTable() {
        this.params.put(Property.LiveRankingTable.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeMatchOdds() {
        this.params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeMatchStatistics() {
        this.params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeOdds() {
        this.params.put(Property.Odds.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeOddsComparison() {
        this.params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includePeriodDurations() {
        this.params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includePeriodStatistics() {
        this.params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includePlayerPeriodStatistics() {
        this.params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includePlayerStatistics() {
        this.params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includePreviousLineups() {
        this.params.put(Property.PreviousLineups.name(), true);
        return this;
    }

    /**
     * Flags the given constants in order; an empty call changes nothing and duplicates are
     * harmless, while a null array or null element throws NullPointerException, leaving earlier
     * elements already flagged.
     */
    public BasketballMatchDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            this.params.put(property.name(), true);
        }
        return this;
    }

    public BasketballMatchDetailsParams includeStaff() {
        this.params.put(Property.Staff.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeStatistics() {
        this.params.put(Property.Statistics.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeTeam1LeagueTable() {
        this.params.put(Property.Team1LeagueTable.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeTeam2LeagueTable() {
        this.params.put(Property.Team2LeagueTable.name(), true);
        return this;
    }

    public BasketballMatchDetailsParams includeVenue() {
        this.params.put(Property.Venue.name(), true);
        return this;
    }
}
