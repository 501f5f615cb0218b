/*
 * Declares the cycling loader's request factories, which reuse motorsport request types: season
 * lookup and discipline loading both yield a MotorsportSeasonInfoRequest, stage lookup a
 * MotorsportStageInfoRequest, and the season list a MotorsportSeasonsRequest.
 */
package ag.sportradar.sdk.sports.model.cycling;

import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader;
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonInfoRequest;
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonsRequest;
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStageInfoRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every method may return null, so callers must check the request before using it;
 * loadDisciplinesForSeason takes a whole season object, which must not be null.
 */
public interface CyclingDataLoader extends SportSpecificsDataLoader {
    /**
     *  Get season by ID
     */
    @Nullable
    MotorsportSeasonInfoRequest getSeasonById(long id);

    /**
     *  Load all cycling seasons
     */
    @Nullable
    MotorsportSeasonsRequest loadSeasons();

    /**
     *  Get Stage information
     */
    @Nullable
    MotorsportStageInfoRequest getStageById(long stageId);

    /**
     *  Load disciplines for season
     */
    @Nullable
    MotorsportSeasonInfoRequest loadDisciplinesForSeason(@NotNull CyclingSeason season);

}
