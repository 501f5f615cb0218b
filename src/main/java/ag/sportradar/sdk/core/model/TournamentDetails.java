package ag.sportradar.sdk.core.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface TournamentDetails<S extends Season> extends ModelDetails {

    /**
     * Both the season list and the active season may be null.
     */
    @Nullable
    List<S> getSeasons();

    @Nullable
    S getActiveSeason();
}
