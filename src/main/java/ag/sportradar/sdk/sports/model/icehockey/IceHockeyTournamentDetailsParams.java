/*
 * Records which parts of an ice hockey tournament's details to request, as Property names mapped
 * to true. all, includeProperties and the four named helpers share the params map and return this
 * for chaining, so the map holds at most four keys. getParams and getParamAttributes hand back the
 * fields themselves.
 */
package ag.sportradar.sdk.sports.model.icehockey;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class IceHockeyTournamentDetailsParams implements DetailsParams<IceHockeyTournamentDetails> {
	public enum Property {
		Teams,
		DefendingChampion,
		ActiveSeason,
		Seasons
	}

	private Map<String, Object> params = new HashMap<>();
	private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();

	/**
	 * Sets all four constants to true.
	 */
	public IceHockeyTournamentDetailsParams all() {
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
	 * Adds 'ActiveSeason' property.
	 */
	public IceHockeyTournamentDetailsParams includeActiveSeason() {
		this.params.put(Property.ActiveSeason.name(), true);
		return this;
	}

	/**
	 * Adds 'DefendingChampion' property.
	 */
	public IceHockeyTournamentDetailsParams includeDefendingChampion() {
		this.params.put(Property.DefendingChampion.name(), true);
		return this;
	}

	/**
	 * For example, includeProperties(Property.Seasons, Property.Teams) adds those two keys. A null
	 * array or null element throws NullPointerException.
	 */
	public IceHockeyTournamentDetailsParams includeProperties(Property... properties) {
		for (Property property : properties) {
			params.put(property.name(), true);
		}
		return this;
	}

	/**
	 * Adds 'Seasons' property.
	 */
	public IceHockeyTournamentDetailsParams includeSeasons() {
		this.params.put(Property.Seasons.name(), true);
		return this;
	}

	/**
	 * Adds 'Teams' property.
	 */
	public IceHockeyTournamentDetailsParams includeTeams() {
		// The key comes from Property.Teams.name(), matching the enum spelling.
		this.params.put(Property.Teams.name(), true);
		return this;
	}

}
