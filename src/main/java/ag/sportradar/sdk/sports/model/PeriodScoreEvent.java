package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus;
import ag.sportradar.sdk.core.model.teammodels.Team;
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods;

import org.jetbrains.annotations.Nullable;

public interface PeriodScoreEvent<C extends Team<?>> extends Event<C>{
    /**
     * Primitive, so a period is always present, unlike the nullable result.
     */
    int getPeriod();

    @Nullable
    TeamIntScoreWithPeriods<C,PeriodStatus> getResult();
}
