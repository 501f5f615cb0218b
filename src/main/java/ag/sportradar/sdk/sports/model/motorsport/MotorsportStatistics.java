package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.model.EnumStatistics;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;

public interface MotorsportStatistics extends EnumStatistics<MotorsportStatType> {

    /**
     * getType is deprecated in favour of statType.
     */
    @NotNull
    MotorsportStatType getType();

    boolean isPoints();

    boolean isPosition();

    boolean isVictories();

    /**
     * Holds only the deprecation marker for getType and has no behaviour.
     */
    final class DefaultImpls {
        @kotlin.Deprecated(message = "type is deprecated", replaceWith = @ReplaceWith(expression = "statType", imports = {}))
        public static void getType$annotations() {}
    }
}
