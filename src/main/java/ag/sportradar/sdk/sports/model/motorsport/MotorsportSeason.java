package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.loadable.OneTimeLoadable;
import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.model.SeasonWithStatus;

import org.jetbrains.annotations.Nullable;

/**
 * Details load once through OneTimeLoadable. The winner may be null.
 */
public interface MotorsportSeason<D extends MotorsportDriver, SD extends MotorsportSeasonDetails<?, ?, ?>>
        extends SeasonWithStatus<MotorsportSeasonStatus>, OneTimeLoadable<SD, DetailsParams<SD>> {

    @Nullable
    D getWinner();
}
