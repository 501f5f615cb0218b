package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Match;
import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CupRoundSet<C extends Match<?, ?, ?, ?, ?>, T extends Team<?>> extends SportRadarModel {

    @NotNull
    List<CupRound<C,T>> getCupRounds();

    @Nullable
    Calendar getEndDate();

    @NotNull
    String getName();

    /**
     * Primitive order value, always present; the start and end dates may be null.
     */
    int getOrder();

    @Nullable
    Calendar getStartDate();

}
