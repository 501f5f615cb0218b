/*
 * Declares the request builders for pesapallo data: the matches of a season, the seasons of a
 * tournament, and all tournaments. Each return is annotated nullable, so callers must handle a
 * missing request.
 */
package ag.sportradar.sdk.sports.model.pesapallo;

import ag.sportradar.sdk.core.controller.SportSpecificsDataLoader;
import ag.sportradar.sdk.core.request.CompetitionsRequest;
import ag.sportradar.sdk.core.request.GenericRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PesapalloDataLoader extends SportSpecificsDataLoader {
    @Nullable GenericRequest<List<PesapalloMatch>> loadSeasonMatches(@NotNull PesapalloSeason season);

    @Nullable GenericRequest<List<PesapalloSeason>> loadSeasonsForTournament(@NotNull PesapalloTournament tournament);

    @Nullable CompetitionsRequest<PesapalloTournament> loadTournaments();
}
