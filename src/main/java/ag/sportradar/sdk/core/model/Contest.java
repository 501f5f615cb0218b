package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Contest<
       C extends Contester,
       COV extends DetailsCoverage,
       CS extends ContestStatus,
       SCORE extends BaseScore<C, ?>>
        extends SportRadarModel, NotificationSubscribable, StateComparable {

    @Nullable
    Competition getCompetition();

    /**
     * Declared again from a supertype and annotated as never null for contests.
     */
    @Override
    @NotNull
    Sport<?, ?, ?, ?, ?> getSport();

    @NotNull
    COV getDetailsCoverage();

    @Nullable
    Venue getVenue();

    @NotNull
    List<C> getContesters();

    @Nullable
    CountingContestTime getTime();

    @Nullable
    SCORE getScore();

    @Nullable
    Calendar getStartTime();

    /**
     * Reports whether the start date is final; getStartTime can still return null.
     */
    boolean isStartDateFinal();

    @Nullable
    CS getStatus();

    boolean getLive();
}
