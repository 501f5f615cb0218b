/*
 * Holds an immutable tennis last-point event on top of the FishnetEvent base typed to TennisTeam,
 * to satisfy the TennisLastPointEvent contract. The constructor takes all six values once, and
 * each getter returns its field unchanged. Every value except the serve speed may be null.
 */
package ag.sportradar.sdk.fishnet.itf;

import ag.sportradar.sdk.fishnet.model.FishnetEvents;
import ag.sportradar.sdk.sports.itf.LastPointType;
import ag.sportradar.sdk.sports.itf.TennisLastPointEvent;
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity;
import ag.sportradar.sdk.sports.model.tennis.TennisTeam;

import org.jetbrains.annotations.Nullable;

public final class FishnetTennisLastPointEvent extends FishnetEvents.FishnetEvent<TennisTeam> implements TennisLastPointEvent {
    /**
     * The enum form of the point type, kept separately from lastPointTypeName; the constructor
     * stores both independently and never checks that they agree.
     */
    @Nullable
    private final LastPointType lastPointType;

    @Nullable
    private final String lastPointTypeName;

    @Nullable
    private final String additionalInfo;

    @Nullable
    private final TennisGameOpportunity currentStatus;

    @Nullable
    private final String currentStatusName;

    /**
     * Primitive, so it has no null state; callers get whatever int the constructor received,
     * including zero.
     */
    private final int serveSpeed;

    /**
     * Does no validation: nulls and any serveSpeed value are stored exactly as given.
     */
    public FishnetTennisLastPointEvent(@Nullable LastPointType lastPointType, @Nullable String lastPointTypeName,
                                       @Nullable String additionalInfo, @Nullable TennisGameOpportunity currentStatus,
                                       @Nullable String currentStatusName, int serveSpeed) {
        this.lastPointType = lastPointType;
        this.lastPointTypeName = lastPointTypeName;
        this.additionalInfo = additionalInfo;
        this.currentStatus = currentStatus;
        this.currentStatusName = currentStatusName;
        this.serveSpeed = serveSpeed;
    }

    @Nullable
    @Override
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @Nullable
    @Override
    public TennisGameOpportunity getCurrentStatus() {
        return currentStatus;
    }

    @Nullable
    @Override
    public String getCurrentStatusName() {
        return currentStatusName;
    }

    @Nullable
    @Override
    public LastPointType getLastPointType() {
        return lastPointType;
    }

    @Nullable
    @Override
    public String getLastPointTypeName() {
        return lastPointTypeName;
    }

    @Override
    public int getServeSpeed() {
        return serveSpeed;
    }
}
