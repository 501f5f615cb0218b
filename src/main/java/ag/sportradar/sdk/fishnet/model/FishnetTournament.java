package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.Competition;
import ag.sportradar.sdk.core.model.Sport;
import ag.sportradar.sdk.core.model.Tournament;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable tournament contract. Name and sport must never be null, while parent may be null.
 */
public interface FishnetTournament extends Tournament {
    @NotNull
    String getName();

    @Nullable
    Competition getParent();

    long getRealCategoryId();

    @NotNull
    Sport<?, ?, ?, ?, ?> getSport();

    long getUniqueTournamentId();

    void setName(@NotNull String name);

    void setParent(@Nullable Competition parent);

    void setRealCategoryId(long realCategoryId);

    /**
     * The wildcards accept a Sport with any type arguments.
     */
    void setSport(@NotNull Sport<?, ?, ?, ?, ?> sport);

    void setUniqueTournamentId(long uniqueTournamentId);
}
