/*
 * Contract for checking whether two models hold equal data; the argument must not be null.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface StateComparable {
    boolean isDataEqualTo(@NotNull StateComparable otherModel);
}
