package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.Country;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Every getter may return null. Integer results are boxed, so absence is null rather than zero;
 * unboxing a null Integer to int throws NullPointerException.
 */
public interface TennisDetails {

    @Nullable
    Country getNationality();

    @Nullable
    Calendar getBirthDate();

    @Nullable
    PreferredHand getPreferredHand();

    @Nullable
    Integer getHeight();

    @Nullable
    Integer getWeight();

    @Nullable
    TennisGround getFavouriteSurface();

    @Nullable
    Integer getAgeStarted();

    @Nullable
    Integer getAgeTurnedPro();

    @Nullable
    Integer getYearTurnedPro();

    @Nullable
    Map<TennisGround, List<TennisPlayerStatistics>> getGroundStats();

    @Nullable
    Map<Integer, Map<TennisGround, List<TennisPlayerStatistics>>> getSinglesSurfaceStats();

    @Nullable
    Map<Integer, Map<TennisGround, List<TennisPlayerStatistics>>> getDoublesSurfaceStats();

    @Nullable
    Map<Integer, Map<TennisGround, List<TennisPlayerStatistics>>> getMixedSurfaceStats();

    @Nullable
    TennisTeamRank getSinglesRanking();

    @Nullable
    TennisTeamRank getDoublesRanking();

    @Nullable
    TennisRanking getHighestSinglesRanking();

    @Nullable
    TennisRanking getHighestDoublesRanking();

    @Nullable
    Map<Integer, Integer> getSinglesRankingByYear();

    @Nullable
    Map<Integer, Integer> getDoublesRankingByYear();

    @Nullable
    Map<Integer, Integer> getMixedRankingByYear();

}
