package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.CupRoster;
import ag.sportradar.sdk.core.model.teammodels.TeamSeasonDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * getCupRosters pairs with includeCupRosters and Property.CupRosters in TennisSeasonDetailsParams,
 * and may return null.
 */
@GenerateDetailsParams
public interface TennisSeasonDetails extends TeamSeasonDetails<TennisMatch> {
    @Nullable
    List<CupRoster<TennisMatch, TennisTeam>> getCupRosters();
}
