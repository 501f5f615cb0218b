/*
 * Collects which optional sections of a volleyball match's details a caller wants, as a map from a
 * section name to TRUE. Each include method, the varargs includeProperties and all() write into
 * the same params map and return this, so calls chain in any order and repeating one has no
 * further effect. The key is always the Property constant's name(), so renaming a constant changes
 * the key put in the map. paramAttributes is handed out by getParamAttributes, but no method in
 * this class writes to it.
 */
package ag.sportradar.sdk.sports.model.volleyball;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class VolleyballMatchDetailsParams implements DetailsParams<VolleyballMatchDetails> {
    /**
     * Keys are Property names and every value this class writes is Boolean.TRUE; a section not
     * requested is simply absent, since this class never writes FALSE.
     */
    private Map<String, Object> params = new HashMap();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap();

    /**
     * Flags every section by looping over Property.values(); because its keys are the same ones
     * the single include methods use, the map ends up holding all 21 Property keys whether it is
     * called before or after them.
     */
    public VolleyballMatchDetailsParams all() {
        VolleyballMatchDetailsParams.Property[] values;
        int count = (values = VolleyballMatchDetailsParams.Property.values()).length;

        for(int i = 0; i < count; ++i) {
            VolleyballMatchDetailsParams.Property property = values[i];
            this.params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    @NotNull
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        // Returns the field itself, not a copy, so entries a caller adds through it stay in this
        // object.
        return this.paramAttributes;
    }

    @NotNull
    public Map<String, Object> getParams() {
        // Returns the live map: a caller can add, change or remove flags through it, and later
        // include calls write into that same map.
        return this.params;
    }

    /**
     * Each single include method does what includeProperties does with one constant; for example
     * includeAttendance().includeVenue() leaves two entries, Attendance and Venue, both TRUE.
     */
    public VolleyballMatchDetailsParams includeAttendance() {
        this.params.put(VolleyballMatchDetailsParams.Property.Attendance.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeCommentary() {
        this.params.put(VolleyballMatchDetailsParams.Property.Commentary.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeEvents() {
        this.params.put(VolleyballMatchDetailsParams.Property.Events.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeJerseys() {
        this.params.put(VolleyballMatchDetailsParams.Property.Jerseys.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeLineups() {
        this.params.put(VolleyballMatchDetailsParams.Property.Lineups.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeLiveOdds() {
        this.params.put(VolleyballMatchDetailsParams.Property.LiveOdds.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeLiveRankingTable() {
        this.params.put(VolleyballMatchDetailsParams.Property.LiveRankingTable.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeMatchOdds() {
        this.params.put(VolleyballMatchDetailsParams.Property.MatchOdds.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeMatchStatistics() {
        this.params.put(VolleyballMatchDetailsParams.Property.MatchStatistics.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeOdds() {
        this.params.put(VolleyballMatchDetailsParams.Property.Odds.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeOddsComparison() {
        this.params.put(VolleyballMatchDetailsParams.Property.OddsComparison.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includePeriodDurations() {
        this.params.put(VolleyballMatchDetailsParams.Property.PeriodDurations.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includePeriodStatistics() {
        this.params.put(VolleyballMatchDetailsParams.Property.PeriodStatistics.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includePlayerPeriodStatistics() {
        this.params.put(VolleyballMatchDetailsParams.Property.PlayerPeriodStatistics.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includePlayerStatistics() {
        this.params.put(VolleyballMatchDetailsParams.Property.PlayerStatistics.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includePreviousLineups() {
        this.params.put(VolleyballMatchDetailsParams.Property.PreviousLineups.name(), Boolean.TRUE);
        return this;
    }

    /**
     * With no arguments the map is unchanged; a null element fails with NullPointerException at
     * name(), after the elements before it have already been put.
     */
    public VolleyballMatchDetailsParams includeProperties(VolleyballMatchDetailsParams.Property... properties) {
        int count = properties.length;

        for(int i = 0; i < count; ++i) {
            VolleyballMatchDetailsParams.Property property = properties[i];
            this.params.put(property.name(), Boolean.TRUE);
        }

        return this;
    }

    public VolleyballMatchDetailsParams includeStaff() {
        this.params.put(VolleyballMatchDetailsParams.Property.Staff.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeStatistics() {
        this.params.put(VolleyballMatchDetailsParams.Property.Statistics.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeTeam1LeagueTable() {
        this.params.put(VolleyballMatchDetailsParams.Property.Team1LeagueTable.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeTeam2LeagueTable() {
        this.params.put(VolleyballMatchDetailsParams.Property.Team2LeagueTable.name(), Boolean.TRUE);
        return this;
    }

    public VolleyballMatchDetailsParams includeVenue() {
        this.params.put(VolleyballMatchDetailsParams.Property.Venue.name(), Boolean.TRUE);
        return this;
    }

    /**
     * The constant names are the map keys, so their spelling is part of what params carries;
     * declaration order only sets the order in which all() writes them.
     */
    public static enum Property {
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
        PeriodDurations;
    }
}
