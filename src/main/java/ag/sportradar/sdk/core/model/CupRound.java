package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Match;
import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rounds link through nullable child and parent references, so traversal must stop at null; both
 * dates may be null too.
 */
public interface CupRound<C extends Match<?, ?, ?, ?, ?>, T extends Team<?>> extends SportRadarModel {

    @NotNull
    List<CupBlock<C,T>> getBlocks();

    @Nullable
    CupRound<C,T> getChildCupRound();

    @Nullable
    Calendar getEndDate();

    @NotNull
    String getName();

    @Nullable
    CupRound<C,T> getParentCupRound();

    @NotNull
    String getShortName();

    @Nullable
    Calendar getStartDate();

}
