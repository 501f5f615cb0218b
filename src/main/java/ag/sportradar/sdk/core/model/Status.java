/*
 * A status that is described only by its non-null name.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface Status {
    @NotNull
    String getName();
}
