package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.Country;
import ag.sportradar.sdk.core.model.Gender;
import ag.sportradar.sdk.core.model.TournamentStage;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Read-only view of one tennis tournament stage. Text getters are marked never null; dates,
 * country, gender, ground, qualification and type may be null.
 */
public interface TennisTournamentStage extends TournamentStage {
    @NotNull
    String getCity();

    @Nullable
    Country getCountry();

    @Nullable
    Calendar getEndDate();

    @Nullable
    Gender getGender();

    @Nullable
    TennisGround getGround();

    @NotNull
    String getGroundMain();

    @NotNull
    String getPrizeAmount();

    @NotNull
    String getPrizeCurrency();

    @NotNull
    String getPromotionalName();

    @Nullable
    Boolean getQualification();

    /**
     * A primitive int, so it cannot report an absent value the way the nullable getters can.
     */
    int getQualifyingDrawSize();

    int getSets();

    @NotNull
    String getSiteName();

    @Nullable
    Calendar getStartDate();

    @Nullable
    TennisTournamentStageType getType();

    @NotNull
    String getTypeName();
}
