package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface Official extends Person {

    /**
     * Nullable, so an official may have no type; identity fields come from Person.
     */
    @Nullable
    String getOfficialType();
}
