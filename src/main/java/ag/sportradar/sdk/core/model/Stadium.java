package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

/**
 * Adds only capacity to Venue; name and city stay non-null.
 */
public interface Stadium extends Venue {
    /**
     * @return Capacity of the stadium. <code>null</code> if value can not be provided for given stadium
     **/
    @Nullable
    Integer getCapacity();
}
