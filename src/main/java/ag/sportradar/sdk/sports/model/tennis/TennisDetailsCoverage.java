/*
 * Extends general details coverage with tennis-specific scout and livescore coverage flags and
 * codes.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.model.DetailsCoverage;

public interface TennisDetailsCoverage extends DetailsCoverage {

    int getScoutCoverageStatus();

    boolean getScoutConnected();

    boolean getInLivescore();

    int getScoutMatch();

    boolean getPaperScoreCard();
}
