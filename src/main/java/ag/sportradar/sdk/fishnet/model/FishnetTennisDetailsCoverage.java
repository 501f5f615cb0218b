/*
 * Holds tennis-specific coverage flags and integer codes as a mutable bean on top of the shared
 * details coverage. Each value has a getter and setter that store and return it unchanged, with no
 * validation or cross-field checks.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.sports.model.tennis.TennisDetailsCoverage;

public final class FishnetTennisDetailsCoverage extends FishnetDetailsCoverage implements TennisDetailsCoverage {

    private boolean inLivescore;
    private boolean needAdvantage;
    private boolean paperScoreCard;
    private boolean scoutConnected;
    private int tieBreakType;
    /**
     * Starts at -1 instead of the int default 0, so reading it before setScoutCoverageStatus runs
     * yields -1. The field tieBreakType has no initializer and reads 0.
     */
    private int scoutCoverageStatus = -1;
    /**
     * Also starts at -1 until setScoutMatch is called. No setter checks ranges, so any int,
     * including -1 again, can be stored.
     */
    private int scoutMatch = -1;

    public boolean getInLivescore() {
        return this.inLivescore;
    }

    public void setInLivescore(boolean inLivescore) {
        this.inLivescore = inLivescore;
    }

    /**
     * Declared final, but since the class itself is final, this adds no restriction beyond what
     * the class already has.
     */
    public final boolean getNeedAdvantage() {
        return this.needAdvantage;
    }

    public final void setNeedAdvantage(boolean needAdvantage) {
        this.needAdvantage = needAdvantage;
    }

    public boolean getPaperScoreCard() {
        return this.paperScoreCard;
    }

    public void setPaperScoreCard(boolean paperScoreCard) {
        this.paperScoreCard = paperScoreCard;
    }

    public boolean getScoutConnected() {
        return this.scoutConnected;
    }

    public void setScoutConnected(boolean scoutConnected) {
        this.scoutConnected = scoutConnected;
    }

    public int getScoutCoverageStatus() {
        return this.scoutCoverageStatus;
    }

    public void setScoutCoverageStatus(int scoutCoverageStatus) {
        this.scoutCoverageStatus = scoutCoverageStatus;
    }

    public int getScoutMatch() {
        return this.scoutMatch;
    }

    public void setScoutMatch(int scoutMatch) {
        this.scoutMatch = scoutMatch;
    }

    public final int getTieBreakType() {
        return this.tieBreakType;
    }

    public final void setTieBreakType(int tieBreakType) {
        this.tieBreakType = tieBreakType;
    }
}
