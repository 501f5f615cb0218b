package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface EnumStatistics<E extends Enum<E>> extends Statistics {

    /**
     * The stat type is never null and is an enum constant of E.
     */
    @NotNull
    E getStatType();
}
