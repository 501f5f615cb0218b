package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface Statistics {
    @NotNull
    String getName();

    @NotNull
    ValueUnit getValueUnit();

    /**
     * The value type is Object, so callers must cast; Int and Long subclasses exist.
     */
    @NotNull
    StatisticsValue<Object> getStatisticsValue();
}
