package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import org.jetbrains.annotations.Nullable;

public interface PenaltyShotEvent<TPL extends TeamPlayer<?>,CT extends Team<?>> extends ScoreChangeEvent<TPL, CT> {
    /**
     * Boxed and nullable, so the shot number may be absent.
     */
    @Nullable
    Integer getNumber();

    boolean getSuccessful();
}
