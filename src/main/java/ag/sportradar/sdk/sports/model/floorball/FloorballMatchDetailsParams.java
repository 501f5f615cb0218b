/*
 * Records which optional sections to request with floorball match details. Each include method,
 * includeProperties and all() puts a Property constant's name into a HashMap with the value true
 * and returns the same instance, so calls can be chained. getParams and getParamAttributes return
 * the fields themselves rather than copies, so anyone holding them sees later includes. No method
 * in this class writes to paramAttributes, so it stays empty unless changed through its getter.
 * Nothing removes a key, so repeating an include or changing the call order gives the same map.
 */
package ag.sportradar.sdk.sports.model.floorball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FloorballMatchDetailsParams implements DetailsParams<FloorballMatchDetails> {

    /**
     * Keys are exactly Property.name() strings, for example "BallCoordinate", and every value
     * stored here is Boolean.TRUE; the declared Object value type comes from the DetailsParams
     * getter signature.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Only exposed through getParamAttributes; this class never adds entries, unlike the team
     * variant, which stores limits here.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Loops over Property.values(), so all 22 constants end up as keys; a constant added to the
     * enum is picked up here without other changes.
     */
    public FloorballMatchDetailsParams all() {
        for (Property property : Property.values())
            params.put(property.name(), true);
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        // Hands out the live field, so a caller that mutates it changes what this instance reports
        // from then on.
        return paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        // Same live reference as the field; after includeVenue().includeOdds() it holds two
        // entries, "Venue" and "Odds", both true.
        return params;
    }

    /**
     * Each single include is equivalent to includeProperties with one constant; calling it twice
     * still leaves one key.
     */
    public FloorballMatchDetailsParams includeAttendance() {
        params.put(Property.Attendance.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeBallCoordinate() {
        params.put(Property.BallCoordinate.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeCommentary() {
        params.put(Property.Commentary.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeEvents() {
        params.put(Property.Events.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeJerseys() {
        params.put(Property.Jerseys.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeLineups() {
        params.put(Property.Lineups.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeLiveOdds() {
        params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeLiveRankingTable() {
        params.put(Property.LiveRankingTable.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeMatchOdds() {
        params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeMatchStatistics() {
        params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeOdds() {
        params.put(Property.Odds.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeOddsComparison() {
        params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includePeriodDurations() {
        params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includePeriodStatistics() {
        params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includePlayerPeriodStatistics() {
        params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includePlayerStatistics() {
        params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includePreviousLineups() {
        params.put(Property.PreviousLineups.name(), true);
        return this;
    }

    /**
     * An empty call leaves params unchanged, and duplicate constants collapse into one key. A null
     * array makes the loop throw NullPointerException. A null element makes name() throw, but
     * constants before it have already been added.
     */
    public FloorballMatchDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public FloorballMatchDetailsParams includeStaff() {
        params.put(Property.Staff.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeStatistics() {
        params.put(Property.Statistics.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeTeam1LeagueTable() {
        params.put(Property.Team1LeagueTable.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeTeam2LeagueTable() {
        params.put(Property.Team2LeagueTable.name(), true);
        return this;
    }

    public FloorballMatchDetailsParams includeVenue() {
        params.put(Property.Venue.name(), true);
        return this;
    }


    /**
     * Constant names are the map keys, so renaming a constant changes the key stored by every
     * include method and by all().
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
