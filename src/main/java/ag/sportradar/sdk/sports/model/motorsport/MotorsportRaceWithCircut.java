package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.Statistics;

import org.jetbrains.annotations.Nullable;

/**
 * Laps and completed laps share one statistics type S.
 */
public interface MotorsportRaceWithCircut<S extends Statistics> {

    @Nullable
    Circuit getCircuit();

    @Nullable
    S getLaps();

    @Nullable
    S getLapsCompleted();

    @Nullable
    RaceWeatherInfo getWeatherInfo();
}
