package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TournamentStage extends SportRadarModel, NotificationSubscribable {

    @NotNull
    String getName();

    boolean isOutdated();

    @Nullable
    Integer getCurrentRound();

    @Nullable
    Long getActiveSeasonId();

    @Nullable
    String getGroupName();

    @Nullable
    StageType getStageType();

    /**
     * The primitive flags always answer, while the round, season id, group, stage type and parent
     * may be null.
     */
    boolean isCurrentRoundCupRound();

    boolean getHasCupRounds();

    @Nullable
    Competition getParent();
}
