package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.BaseScore;
import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ScoreChangeEvent<SCO extends TeamPlayer<?>, T extends Team<?>> extends Event<T>, PlayerEvent<SCO> {
    /**
     * Always set, while scorer, assists and result may each be null.
     */
    int getPoints();

    @Nullable
    List<SCO> getAssisting();

    @Nullable
    BaseScore<T, Integer> getResult();

    @Nullable
    SCO getScorer();

    /**
     * May return null, so unboxing it directly in a condition throws NullPointerException.
     */
    @Nullable
    Boolean isPenalty();
}
