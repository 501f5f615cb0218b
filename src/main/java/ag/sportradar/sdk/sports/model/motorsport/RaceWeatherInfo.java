/*
 * Holds weather readings for a race, each optional, set once by the constructor and read back
 * through getters.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import org.jetbrains.annotations.Nullable;

public final class RaceWeatherInfo {

    @Nullable
    private final Integer airTemperature;

    @Nullable
    private final Integer humidity;

    @Nullable
    private final String weather;

    @Nullable
    private final Integer trackTemperature;

    /**
     * Arguments go air temperature, track temperature, humidity, then weather, unlike the field
     * order; swapping the two middle Integers still compiles, so callers must match positions. Any
     * value may be null.
     */
    public RaceWeatherInfo(@Nullable Integer airTemperature, @Nullable Integer trackTemperature, @Nullable Integer humidity, @Nullable String weather) {
        this.airTemperature = airTemperature;
        this.trackTemperature = trackTemperature;
        this.humidity = humidity;
        this.weather = weather;
    }

    @Nullable
    public final Integer getAirTemperature() {
        return this.airTemperature;
    }

    @Nullable
    public final Integer getHumidity() {
        return this.humidity;
    }

    @Nullable
    public final Integer getTrackTemperature() {
        return this.trackTemperature;
    }

    @Nullable
    public final String getWeather() {
        return this.weather;
    }
}
