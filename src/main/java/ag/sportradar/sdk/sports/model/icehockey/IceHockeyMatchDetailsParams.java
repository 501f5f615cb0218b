/*
 * Builds the set of detail sections requested for an ice hockey match, stored as Property constant
 * names mapped to true. Every include method, includeProperties and all write into the same params
 * map and return this, so calls chain in any order and the map only gains keys. Including a
 * section again overwrites the same key with the same value, so there are never duplicates.
 * Callers read the result through getParams and getParamAttributes, which return the fields
 * themselves rather than copies.
 */
package ag.sportradar.sdk.sports.model.icehockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class IceHockeyMatchDetailsParams implements DetailsParams<IceHockeyMatchDetails> {
	/**
	 * Each constant's name() is the exact key stored in params, so renaming a constant changes the
	 * key callers see. Declaration order only sets the loop order in all, and the HashMap does not
	 * keep that order.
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
	 * Every value written here is Boolean true. No method removes a key or sets it to false, so
	 * leaving a key out is the only way to exclude a section.
	 */
	private Map<String, Object> params = new HashMap<>();
	private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

	/**
	 * Walks all 22 Property constants and marks each one true, leaving 22 keys. After this,
	 * further include calls add nothing new to params.
	 */
	public IceHockeyMatchDetailsParams all() {
		for (Property p : Property.values()) {
			this.params.put(p.name(), true);
		}
		return this;
	}

	/**
	 * Returns the same instance on every call, so entries a caller adds to it stay in this object.
	 */
	@Override
	public @NotNull MultiValueMap<String, KeyValue> getParamAttributes() {
		return paramAttributes;
	}

	/**
	 * The map is live: includes made after this call also appear in a map reference obtained
	 * earlier.
	 */
	@Override
	public @NotNull Map<String, Object> getParams() {
		return params;
	}

	/**
	 * Adds 'Attendance' property.
	 */
	public IceHockeyMatchDetailsParams includeAttendance() {
		// Like every single-section helper here, this puts the constant's name with true and
		// returns this for chaining. Calling it twice still leaves one entry.
		this.params.put(Property.Attendance.name(), true);
		return this;
	}

	/**
	 * Adds 'BallCoordinate' property.
	 */
	public IceHockeyMatchDetailsParams includeBallCoordinate() {
		this.params.put(Property.BallCoordinate.name(), true);
		return this;
	}

	/**
	 * Adds 'Commentary' property.
	 */
	public IceHockeyMatchDetailsParams includeCommentary() {
		this.params.put(Property.Commentary.name(), true);
		return this;
	}

	/**
	 * Adds 'Events' property.
	 */
	public IceHockeyMatchDetailsParams includeEvents() {
		this.params.put(Property.Events.name(), true);
		return this;
	}

	/**
	 * Adds 'Jerseys' property.
	 */
	public IceHockeyMatchDetailsParams includeJerseys() {
		this.params.put(Property.Jerseys.name(), true);
		return this;
	}

	/**
	 * Adds 'Lineups' property.
	 */
	public IceHockeyMatchDetailsParams includeLineups() {
		this.params.put(Property.Lineups.name(), true);
		return this;
	}

	/**
	 * Adds 'LiveOdds' property.
	 */
	public IceHockeyMatchDetailsParams includeLiveOdds() {
		this.params.put(Property.LiveOdds.name(), true);
		return this;
	}

	/**
	 * Adds 'LiveRankingTable' property.
	 */
	public IceHockeyMatchDetailsParams includeLiveRankingTable() {
		this.params.put(Property.LiveRankingTable.name(), true);
		return this;
	}

	/**
	 * Adds 'MatchOdds' property.
	 */
	public IceHockeyMatchDetailsParams includeMatchOdds() {
		this.params.put(Property.MatchOdds.name(), true);
		return this;
	}

	/**
	 * Adds 'MatchStatistics' property.
	 */
	public IceHockeyMatchDetailsParams includeMatchStatistics() {
		this.params.put(Property.MatchStatistics.name(), true);
		return this;
	}

	/**
	 * Adds 'Odds' property.
	 */
	public IceHockeyMatchDetailsParams includeOdds() {
		this.params.put(Property.Odds.name(), true);
		return this;
	}

	/**
	 * Adds 'OddsComparison' property.
	 */
	public IceHockeyMatchDetailsParams includeOddsComparison() {
		this.params.put(Property.OddsComparison.name(), true);
		return this;
	}

	/**
	 * Adds 'PeriodDurations' property.
	 */
	public IceHockeyMatchDetailsParams includePeriodDurations() {
		this.params.put(Property.PeriodDurations.name(), true);
		return this;
	}

	/**
	 * Adds 'PeriodStatistics' property.
	 */
	public IceHockeyMatchDetailsParams includePeriodStatistics() {
		this.params.put(Property.PeriodStatistics.name(), true);
		return this;
	}

	/**
	 * Adds 'PlayerPeriodStatistics' property.
	 */
	public IceHockeyMatchDetailsParams includePlayerPeriodStatistics() {
		this.params.put(Property.PlayerPeriodStatistics.name(), true);
		return this;
	}

	/**
	 * Adds 'PlayerStatistics' property.
	 */
	public IceHockeyMatchDetailsParams includePlayerStatistics() {
		this.params.put(Property.PlayerStatistics.name(), true);
		return this;
	}

	/**
	 * Adds 'PreviousLineups' property.
	 */
	public IceHockeyMatchDetailsParams includePreviousLineups() {
		this.params.put(Property.PreviousLineups.name(), true);
		return this;
	}

	/**
	 * Varargs form of the include helpers. includeProperties(Property.Odds, Property.Odds,
	 * Property.Venue) leaves two keys, "Odds" and "Venue", both true. An empty call changes
	 * nothing. A null array throws NullPointerException in the loop, and a null element throws at
	 * property.name().
	 */
	public IceHockeyMatchDetailsParams includeProperties(Property... properties) {
		for (Property property : properties) {
			params.put(property.name(), true);
		}
		return this;
	}

	/**
	 * Adds 'Staff' property.
	 */
	public IceHockeyMatchDetailsParams includeStaff() {
		this.params.put(Property.Staff.name(), true);
		return this;
	}

	/**
	 * Adds 'Statistics' property.
	 */
	public IceHockeyMatchDetailsParams includeStatistics() {
		this.params.put(Property.Statistics.name(), true);
		return this;
	}

	/**
	 * Adds 'Team1LeagueTable' property.
	 */
	public IceHockeyMatchDetailsParams includeTeam1LeagueTable() {
		this.params.put(Property.Team1LeagueTable.name(), true);
		return this;
	}

	/**
	 * Adds 'Team2LeagueTable' property.
	 */
	public IceHockeyMatchDetailsParams includeTeam2LeagueTable() {
		this.params.put(Property.Team2LeagueTable.name(), true);
		return this;
	}

	/**
	 * Adds 'Venue' property.
	 */
	public IceHockeyMatchDetailsParams includeVenue() {
		// The single-section helpers cover the same 22 constants as all, so chaining every one of
		// them gives params the same contents as all().
		this.params.put(Property.Venue.name(), true);
		return this;
	}

}
