package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Match;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SeasonFixture<T extends Match<?, ?, ?, ?, ?>> {
    @Nullable
    List<T> getAllMatches();

    /**
     * May return null, as may getAllMatches(); only getGroups() is non-null.
     */
    @Nullable
    List<T> getMatchesForGroup(@NotNull SeasonFixtureGroup group);

    @NotNull
    List<SeasonFixtureGroup> getGroups();
}
