/*
 * Records which parts of an ice hockey season's details to request, keyed by Property constant
 * name with the value true. Every mutator writes into the shared params map and returns this, so
 * requests accumulate across a chain and none can be withdrawn. Adding a property twice overwrites
 * one key, so the map never exceeds ten entries. getParams and getParamAttributes expose the live
 * fields.
 */
package ag.sportradar.sdk.sports.model.icehockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class IceHockeySeasonDetailsParams implements DetailsParams<IceHockeySeasonDetails> {
	/**
	 * These ten names, taken through name(), are the only keys this class ever puts into params.
	 */
	public enum Property {
		RankingTables,
		LiveRankingTables,
		CupRosters,
		Teams,
		Fixture,
		Assists,
		Goals,
		OwnGoals,
		TeamStatistics,
		PlayerStats
	}

	private Map<String, Object> params = new HashMap<>();
	private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

	/**
	 * Iterates Property.values() and sets all ten keys. Calling it after individual includes just
	 * rewrites those keys with true.
	 */
	public IceHockeySeasonDetailsParams all() {
		for (Property p : Property.values()) {
			this.params.put(p.name(), true);
		}
		return this;
	}

	@Override
	public @NotNull MultiValueMap<String, KeyValue> getParamAttributes() {
		return paramAttributes;
	}

	@Override
	public @NotNull Map<String, Object> getParams() {
		return params;
	}

	/**
	 * Adds 'Assists' property.
	 */
	public IceHockeySeasonDetailsParams includeAssists() {
		this.params.put(Property.Assists.name(), true);
		return this;
	}

	/**
	 * Adds 'CupRosters' property.
	 */
	public IceHockeySeasonDetailsParams includeCupRosters() {
		this.params.put(Property.CupRosters.name(), true);
		return this;
	}

	/**
	 * Adds 'Fixture' property.
	 */
	public IceHockeySeasonDetailsParams includeFixture() {
		this.params.put(Property.Fixture.name(), true);
		return this;
	}

	/**
	 * Adds 'Goals' property.
	 */
	public IceHockeySeasonDetailsParams includeGoals() {
		this.params.put(Property.Goals.name(), true);
		return this;
	}

	/**
	 * Adds 'LiveRankingTables' property.
	 */
	public IceHockeySeasonDetailsParams includeLiveRankingTables() {
		this.params.put(Property.LiveRankingTables.name(), true);
		return this;
	}

	/**
	 * Adds 'OwnGoals' property.
	 */
	public IceHockeySeasonDetailsParams includeOwnGoals() {
		this.params.put(Property.OwnGoals.name(), true);
		return this;
	}

	/**
	 * Adds 'PlayerStats' property.
	 */
	public IceHockeySeasonDetailsParams includePlayerStats() {
		this.params.put(Property.PlayerStats.name(), true);
		return this;
	}

	/**
	 * Each argument becomes one key. includeProperties(Property.Goals, Property.Assists,
	 * Property.Goals) leaves "Goals" and "Assists". Passing no arguments leaves params unchanged,
	 * and a null element throws at property.name().
	 */
	public IceHockeySeasonDetailsParams includeProperties(Property... properties) {
		for (Property property : properties) {
			params.put(property.name(), true);
		}
		return this;
	}

	/**
	 * Adds 'RankingTables' property.
	 */
	public IceHockeySeasonDetailsParams includeRankingTables() {
		this.params.put(Property.RankingTables.name(), true);
		return this;
	}

	/**
	 * Adds 'TeamStatistics' property.
	 */
	public IceHockeySeasonDetailsParams includeTeamStatistics() {
		this.params.put(Property.TeamStatistics.name(), true);
		return this;
	}

	/**
	 * Adds 'Teams' property.
	 */
	public IceHockeySeasonDetailsParams includeTeams() {
		// Behaves like the other single-property helpers: one put with true, then return this.
		this.params.put(Property.Teams.name(), true);
		return this;
	}

}
