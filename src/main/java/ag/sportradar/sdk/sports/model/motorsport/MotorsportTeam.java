package ag.sportradar.sdk.sports.model.motorsport;

import org.jetbrains.annotations.Nullable;

/**
 * The current position may be null.
 */
public interface MotorsportTeam extends CountryTeam {

    @Nullable
    RacePosition getCurrentPosition();
}
