/*
 * Selects which optional parts of a pesapallo match's details to request, storing each chosen
 * Property constant's name as a key mapped to true. There is one include method per constant, plus
 * includeProperties and all; each writes into the same map and returns this, so calls chain freely
 * and repeats are harmless. getParams and getParamAttributes hand out the live collections, and
 * this class never adds attributes itself.
 */
package ag.sportradar.sdk.sports.model.pesapallo;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class PesapalloMatchDetailsParams implements DetailsParams<PesapalloMatchDetails> {
    /**
     * A HashMap, so the iteration order of the flags is not defined; a caller that needs a stable
     * order has to sort the keys.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Starts empty and is only handed out by getParamAttributes.
     */
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

    /**
     * Twenty-one constants, and related ones are independent flags. includeOdds does not set
     * MatchOdds, LiveOdds or OddsComparison, and includeStatistics does not set the period or
     * player variants.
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
        PeriodDurations
    }

    /**
     * Loops over Property.values(), so after this call the map holds 21 keys. A constant later
     * added to the enum is covered without changing this method.
     */
    public PesapalloMatchDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), true);
        }
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        // Returns the field itself, so a caller that removes a key or puts false undoes an include
        // made here.
        return params;
    }

    public PesapalloMatchDetailsParams includeAttendance() {
        params.put(Property.Attendance.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeCommentary() {
        params.put(Property.Commentary.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeEvents() {
        params.put(Property.Events.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeJerseys() {
        params.put(Property.Jerseys.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeLineups() {
        params.put(Property.Lineups.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeLiveOdds() {
        params.put(Property.LiveOdds.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeLiveRankingTable() {
        params.put(Property.LiveRankingTable.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeMatchOdds() {
        params.put(Property.MatchOdds.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeMatchStatistics() {
        params.put(Property.MatchStatistics.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeOdds() {
        params.put(Property.Odds.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeOddsComparison() {
        params.put(Property.OddsComparison.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includePeriodDurations() {
        params.put(Property.PeriodDurations.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includePeriodStatistics() {
        params.put(Property.PeriodStatistics.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includePlayerPeriodStatistics() {
        params.put(Property.PlayerPeriodStatistics.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includePlayerStatistics() {
        params.put(Property.PlayerStatistics.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includePreviousLineups() {
        params.put(Property.PreviousLineups.name(), true);
        return this;
    }

    /**
     * For example, includeProperties(Odds, LiveOdds, Odds) leaves two keys, "Odds" and "LiveOdds".
     * No arguments leave the map as it was, and a null element throws NullPointerException.
     */
    public PesapalloMatchDetailsParams includeProperties(Property... properties) {
        for (Property property : properties) {
            params.put(property.name(), true);
        }
        return this;
    }

    public PesapalloMatchDetailsParams includeStaff() {
        params.put(Property.Staff.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeStatistics() {
        params.put(Property.Statistics.name(), true);
        return this;
    }

    /**
     * Team1 and Team2 tables are separate keys, so requesting both sides needs both calls.
     */
    public PesapalloMatchDetailsParams includeTeam1LeagueTable() {
        params.put(Property.Team1LeagueTable.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeTeam2LeagueTable() {
        params.put(Property.Team2LeagueTable.name(), true);
        return this;
    }

    public PesapalloMatchDetailsParams includeVenue() {
        params.put(Property.Venue.name(), true);
        return this;
    }
}
