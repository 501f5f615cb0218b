package ag.sportradar.sdk.sports.model.icehockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class IceHockeyTeamDetailsParams implements DetailsParams<IceHockeyTeamDetails> {
	/**
	 * GetNextMatches and NextMatches, like GetLastMatches and LastMatches, are separate keys;
	 * enabling one does not enable the other.
	 */
	public enum Property {
		GetNextMatches,
		GetLastMatches,
		NextMatches,
		LastMatches,
		HomeVenue,
		Squad,
		Roles,
		Competitions,
		Stages,
		Manager
	}

	private Map<String, Object> params = new HashMap<>();
	/**
	 * Holds per-property attributes keyed by Property name; only the two limit overloads write to
	 * it.
	 */
	private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

	/**
	 * Sets every flag but adds no limit attributes.
	 */
	public IceHockeyTeamDetailsParams all() {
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
	 * Includes 'Competitions' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeCompetitions() {
		this.params.put(Property.Competitions.name(), true);
		return this;
	}

	/**
	 * Includes 'GetLastMatches' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeGetLastMatches() {
		this.params.put(Property.GetLastMatches.name(), true);
		return this;
	}

	/**
	 * Includes 'GetNextMatches' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeGetNextMatches() {
		this.params.put(Property.GetNextMatches.name(), true);
		return this;
	}

	/**
	 * Includes 'HomeVenue' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeHomeVenue() {
		this.params.put(Property.HomeVenue.name(), true);
		return this;
	}

	/**
	 * Includes 'LastMatches' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeLastMatches() {
		this.params.put(Property.LastMatches.name(), true);
		return this;
	}

	/**
	 * Includes 'Manager' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeManager() {
		this.params.put(Property.Manager.name(), true);
		return this;
	}

	/**
	 * Includes 'NextMatches' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeNextMatches() {
		this.params.put(Property.NextMatches.name(), true);
		return this;
	}

	/**
	 * Empty input changes nothing; a null array or a null element throws NullPointerException, the
	 * latter after the earlier flags were set.
	 */
	public IceHockeyTeamDetailsParams includeProperties(Property... properties) {
		for (Property property : properties) {
			params.put(property.name(), true);
		}
		return this;
	}

	/**
	 * Includes 'Roles' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeRoles() {
		this.params.put(Property.Roles.name(), true);
		return this;
	}

	/**
	 * Includes 'Squad' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeSquad() {
		this.params.put(Property.Squad.name(), true);
		return this;
	}

	/**
	 * Includes 'Stages' property for the resulting query.
	 */
	public IceHockeyTeamDetailsParams includeStages() {
		this.params.put(Property.Stages.name(), true);
		return this;
	}

	/**
	 * Adds 'GetLastMatches' property with limit attribute.
	 */
	public IceHockeyTeamDetailsParams includeGetLastMatches(Integer limit) {
		this.params.put(Property.GetLastMatches.name(), true);

		paramAttributes.add(Property.GetLastMatches.name(), new KeyValue("limit", limit));
		return this;
	}

	/**
	 * Adds 'GetNextMatches' property with limit attribute.
	 */
	public IceHockeyTeamDetailsParams includeGetNextMatches(Integer limit) {
		this.params.put(Property.GetNextMatches.name(), true);

		paramAttributes.add(Property.GetNextMatches.name(), new KeyValue("limit", limit));
		return this;
	}

}
