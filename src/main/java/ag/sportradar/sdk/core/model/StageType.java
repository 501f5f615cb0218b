/*
 * Describes a competition stage by a non-null name and a non-null stage category.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface StageType {
    @NotNull
    String getName();

    @NotNull
    StageTypeEnum getType();
}
