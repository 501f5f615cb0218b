/*
 * Wraps an int as a statistics value whose text form is its plain decimal number.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public final class IntStatisticsValue extends StatisticsValue<Integer> {

    public IntStatisticsValue(int value) {
        super(value);
    }

    @NotNull
    @Override
    public String toString() {
        // Unboxes the stored Integer, so a value of 42 prints as "42".
        return String.valueOf(getValue().intValue());
    }
}
