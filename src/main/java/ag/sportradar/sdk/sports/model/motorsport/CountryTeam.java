package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.Contester;
import ag.sportradar.sdk.core.model.Country;

import org.jetbrains.annotations.Nullable;

public interface CountryTeam extends Contester {

    @Nullable
    Country getCountry();

    /**
     * The parent id is a primitive long, so it is always present, while the country may be null.
     */
    long getParentId();
}
