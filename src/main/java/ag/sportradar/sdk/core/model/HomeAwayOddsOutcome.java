package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public interface HomeAwayOddsOutcome extends OddsOutcome {

    float getHome();

    float getAway();

    /**
     * Draw is a nullable Float while home and away are primitives, so a price may lack a draw.
     */
    @Nullable
    Float getDraw();

    @Nullable
    Long getHomeBookmakerId();

    @Nullable
    Long getAwayBookmakerId();

    @Nullable
    Long getDrawBookmakerId();
}
