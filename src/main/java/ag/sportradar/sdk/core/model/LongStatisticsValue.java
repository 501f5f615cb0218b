/*
 * Wraps a long as a statistics value whose text form is its plain decimal number.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public final class LongStatisticsValue extends StatisticsValue<Long> {

    public LongStatisticsValue(long value) {
        super(value);
    }

    @NotNull
    @Override
    public String toString() {
        // Unboxes the stored Long, so a value of 7 prints as "7".
        return String.valueOf(getValue().longValue());
    }
}
