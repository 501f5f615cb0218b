/*
 * Builds motorsport request objects for one season, one stage or the season list; every method may
 * return null, which callers must check.
 */
package ag.sportradar.sdk.sports.model.motorsport;

import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MotorsportDataLoader extends SportSpecificsDataLoader {

    @Nullable
    MotorsportSeasonInfoRequest getSeasonById(long seasonId);

    @Nullable
    MotorsportStageInfoRequest getStageById(long stageId);

    @Nullable
    MotorsportSeasonsRequest loadSeasons();

    /**
     * Yields the same request type as getSeasonById.
     */
    @Nullable
    MotorsportSeasonInfoRequest loadStagesForSeason(@NotNull MotorsportSeason<?, ?> motorsportSeason);
}
