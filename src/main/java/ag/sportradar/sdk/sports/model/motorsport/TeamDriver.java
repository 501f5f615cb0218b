package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.Contester;
import ag.sportradar.sdk.core.model.Country;

import org.jetbrains.annotations.Nullable;

/**
 * The team is typed by T, and both the team and its country may be null.
 */
public interface TeamDriver<T extends Contester> extends Driver {

    @Nullable
    T getTeam();

    @Nullable
    Country getTeamCountry();
}
