package ag.sportradar.sdk.sports.model.tennis;

import java.util.Calendar;

import org.jetbrains.annotations.Nullable;

/**
 * Class representing a break of a match in Tennis.
 */
public final class BreakTime {

    /**
     * Duration of the break of a match.
     */
    private int duration;

    /**
     * Beginning of the break of a match. Null means unknown time.
     */
    @Nullable
    private Calendar start;

    /**
     * Stores the Calendar reference itself, so later changes to the caller's Calendar show up
     * here. The duration is taken as given; zero or negative values are not rejected.
     */
    public BreakTime(@Nullable Calendar start, int duration) {
        this.start = start;
        this.duration = duration;
    }

    /**
     * Duration of the break of a match.
     *
     * @return Duration of the break of a match.
     */
    public final int getDuration() {
        return this.duration;
    }

    /**
     * Beginning of the break of a match. Null means unknown time.
     *
     * @return Beginning of the break of a match.
     */
    @Nullable
    public final Calendar getStart() {
        return this.start;
    }

    /**
     * Duration of the break of a match.
     *
     * @param duration Duration of the break of a match.
     */
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Beginning of the break of a match. Null means unknown time.
     *
     * @param start Beginning of the break of a match.
     */
    public final void setStart(@Nullable Calendar start) {
        // Null is allowed and means the start time is unknown.
        this.start = start;
    }

}
