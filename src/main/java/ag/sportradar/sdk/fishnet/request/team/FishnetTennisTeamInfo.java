/*
 * Holds the profile details of one tennis player or team: personal data, career start, rankings,
 * surface statistics and doubles tournaments. It is a plain value holder, not a Response, with
 * fifteen nullable fields set only through the constructor. Every getter returns its stored object
 * as is, so nothing is computed or defaulted here.
 */
package ag.sportradar.sdk.fishnet.request.team;

import ag.sportradar.sdk.core.model.Country;
import ag.sportradar.sdk.core.model.TournamentStage;
import ag.sportradar.sdk.sports.model.tennis.PreferredHand;
import ag.sportradar.sdk.sports.model.tennis.TennisGround;
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerStatistics;
import ag.sportradar.sdk.sports.model.tennis.TennisRanking;
import ag.sportradar.sdk.sports.model.tennis.TennisTeamRank;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class FishnetTennisTeamInfo {
    /**
     * Boxed Integer, like the other numeric fields, so null stands for an unknown value rather
     * than zero.
     */
    @Nullable
    private final Integer yearTurnedPro;
    /**
     * Calendar is mutable and stored by reference. A change made to it by the caller or by a
     * reader of getBirthDate alters this object's birth date too.
     */
    @Nullable
    private final Calendar birthDate;
    @Nullable
    private final Country nationality;
    @Nullable
    private final Integer height;
    @Nullable
    private final Integer weight;
    @Nullable
    private final TennisGround favouriteSurface;
    /**
     * The highest rankings use TennisRanking, while the current ones use TennisTeamRank. The two
     * kinds are separate types and not interchangeable.
     */
    @Nullable
    private final TennisRanking highestSinglesRanking;
    @Nullable
    private final TennisRanking highestDoublesRanking;
    @Nullable
    private final PreferredHand preferredHand;
    @Nullable
    private final Integer ageTurnedPro;
    @Nullable
    private final Integer ageStarted;
    /**
     * Keyed by surface, each value a list of statistics. A surface with no entry yields null from
     * get, unlike one mapped to an empty list.
     */
    @Nullable
    private final Map<TennisGround, List<TennisPlayerStatistics>> groundStats;
    @Nullable
    private final TennisTeamRank singlesRanking;
    @Nullable
    private final TennisTeamRank doublesRanking;
    @Nullable
    private final List<TournamentStage> doublesTournaments;

    @Nullable
    public final Integer getAgeTurnedPro() {
        return this.ageTurnedPro;
    }

    @Nullable
    public final Calendar getBirthDate() {
        return this.birthDate;
    }

    @Nullable
    public final TennisTeamRank getDoublesRanking() {
        return this.doublesRanking;
    }

    @Nullable
    public final List<TournamentStage> getDoublesTournaments() {
        return this.doublesTournaments;
    }

    @Nullable
    public final TennisGround getFavouriteSurface() {
        return this.favouriteSurface;
    }

    @Nullable
    public final Map<TennisGround, List<TennisPlayerStatistics>> getGroundStats() {
        return this.groundStats;
    }

    @Nullable
    public final Integer getHeight() {
        return this.height;
    }

    @Nullable
    public final Country getNationality() {
        return this.nationality;
    }

    @Nullable
    public final PreferredHand getPreferredHand() {
        return this.preferredHand;
    }

    @Nullable
    public final TennisTeamRank getSinglesRanking() {
        return this.singlesRanking;
    }

    @Nullable
    public final Integer getWeight() {
        return this.weight;
    }

    @Nullable
    public final Integer getYearTurnedPro() {
        return this.yearTurnedPro;
    }

    @Nullable
    public final Integer getAgeStarted() {
        return this.ageStarted;
    }

    @Nullable
    public final TennisRanking getHighestDoublesRanking() {
        return this.highestDoublesRanking;
    }

    @Nullable
    public final TennisRanking getHighestSinglesRanking() {
        return this.highestSinglesRanking;
    }

    /**
     * Fifteen positional arguments, several sharing a type: Integer five times, and TennisRanking
     * and TennisTeamRank twice each. Mixing up two of the same type compiles silently, so keep
     * callers in step with this order.
     */
    public FishnetTennisTeamInfo(@Nullable Integer yearTurnedPro, @Nullable Calendar birthDate, @Nullable Country nationality, @Nullable Integer height, @Nullable Integer weight, @Nullable TennisGround favouriteSurface, @Nullable TennisRanking highestSinglesRanking, @Nullable TennisRanking highestDoublesRanking, @Nullable PreferredHand preferredHand, @Nullable Integer ageTurnedPro, @Nullable Integer ageStarted, @Nullable Map<TennisGround, ? extends List<? extends TennisPlayerStatistics>> groundStats, @Nullable TennisTeamRank singlesRanking, @Nullable TennisTeamRank doublesRanking, @Nullable List<? extends TournamentStage> doublesTournaments) {
        this.yearTurnedPro = yearTurnedPro;
        this.birthDate = birthDate;
        this.nationality = nationality;
        this.height = height;
        this.weight = weight;
        this.favouriteSurface = favouriteSurface;
        this.highestSinglesRanking = highestSinglesRanking;
        this.highestDoublesRanking = highestDoublesRanking;
        this.preferredHand = preferredHand;
        this.ageTurnedPro = ageTurnedPro;
        this.ageStarted = ageStarted;
        // Goes through raw Map to drop the nested wildcards. The caller's map itself is stored, so
        // its later changes show through getGroundStats.
        this.groundStats = (Map<TennisGround, List<TennisPlayerStatistics>>) (Map) groundStats;
        this.singlesRanking = singlesRanking;
        this.doublesRanking = doublesRanking;
        // Narrows the wildcard element type only. The same list instance is kept.
        this.doublesTournaments = (List<TournamentStage>) doublesTournaments;
    }
}
