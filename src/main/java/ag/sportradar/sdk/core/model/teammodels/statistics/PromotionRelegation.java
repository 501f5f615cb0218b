package ag.sportradar.sdk.core.model.teammodels.statistics;

import ag.sportradar.sdk.core.model.SportRadarModel;

import org.jetbrains.annotations.NotNull;

/**
 * Position and both names are always present; isPromotion separates promotion from relegation.
 */
public interface PromotionRelegation extends SportRadarModel {
    int getPosition();

    @NotNull
    String getShortName();

    @NotNull
    String getName();

    boolean isPromotion();
}
