/*
 * Collects which parts of an ice hockey player's details to request, as Property constant names
 * mapped to true in one params map. all, includeProperties and the six single-property methods all
 * write there and return this, so calls chain and the map only gains keys. Repeats overwrite the
 * same key. getParams and getParamAttributes return the fields themselves, not copies.
 */
package ag.sportradar.sdk.sports.model.icehockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class IceHockeyPlayerDetailsParams implements DetailsParams<IceHockeyPlayerDetails> {
	public enum Property {
		TotalStats,
		TeamStatistics,
		Seasons,
		Tournaments,
		Teams,
		Roles
	}

	private Map<String, Object> params = new HashMap<>();
	private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

	/**
	 * Marks all six constants true, so params ends with exactly these six keys whatever was
	 * included before.
	 */
	public IceHockeyPlayerDetailsParams all() {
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
	 * Does the same per-constant put as the named methods. For example,
	 * includeProperties(Property.Teams, Property.Roles) adds "Teams" and "Roles". A null array or
	 * a null element throws NullPointerException.
	 */
	public IceHockeyPlayerDetailsParams includeProperties(Property... properties) {
		for (Property property : properties) {
			params.put(property.name(), true);
		}
		return this;
	}

	/**
	 * Includes 'Roles' property for the resulting query.
	 */
	public IceHockeyPlayerDetailsParams includeRoles() {
		this.params.put(Property.Roles.name(), true);
		return this;
	}

	/**
	 * Includes 'Seasons' property for the resulting query.
	 */
	public IceHockeyPlayerDetailsParams includeSeasons() {
		this.params.put(Property.Seasons.name(), true);
		return this;
	}

	/**
	 * Includes 'TeamStatistics' property for the resulting query.
	 */
	public IceHockeyPlayerDetailsParams includeTeamStatistics() {
		this.params.put(Property.TeamStatistics.name(), true);
		return this;
	}

	/**
	 * Includes 'Teams' property for the resulting query.
	 */
	public IceHockeyPlayerDetailsParams includeTeams() {
		this.params.put(Property.Teams.name(), true);
		return this;
	}

	/**
	 * Includes 'TotalStats' property for the resulting query.
	 */
	public IceHockeyPlayerDetailsParams includeTotalStats() {
		this.params.put(Property.TotalStats.name(), true);
		return this;
	}

	/**
	 * Includes 'Tournaments' property for the resulting query.
	 */
	public IceHockeyPlayerDetailsParams includeTournaments() {
		// The key is Property.Tournaments.name(), so it follows the enum spelling exactly.
		this.params.put(Property.Tournaments.name(), true);
		return this;
	}

}
