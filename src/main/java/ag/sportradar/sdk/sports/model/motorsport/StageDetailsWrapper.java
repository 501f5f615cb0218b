package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.Contester;
import ag.sportradar.sdk.core.model.Statistics;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Untyped view using plain Contester and Statistics; all three getters may return null.
 */
public interface StageDetailsWrapper {

    @Nullable
    Map<Contester, List<Statistics>> getDriverStats();

    @Nullable
    List<Contester> getDrivers();

    @Nullable
    Contester getWinner();
}
