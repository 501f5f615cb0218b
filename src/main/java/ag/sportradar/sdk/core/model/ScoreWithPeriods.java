package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.PeriodStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Each period score's result type must be R or a subtype of R.
 */
public interface ScoreWithPeriods<C extends Contester, R, ST extends PeriodStatus, SCORE extends BaseScore<C, ? extends R>>
        extends BaseScore<C, R> {
    @NotNull
    List<PeriodScore<ST, SCORE>> getPeriodScores();
}
