/*
 * Gathers the details of one match into a Response: the contest, venue, attendance, both managers,
 * referees, other officials and jerseys. Each of the twelve fields is nullable and set only in the
 * constructor, so a missing detail stays null instead of failing. Getters return the stored
 * objects directly, with no copies or defaults.
 */
package ag.sportradar.sdk.fishnet.request.match;

import ag.sportradar.sdk.core.model.Contest;
import ag.sportradar.sdk.core.model.Manager;
import ag.sportradar.sdk.core.model.Official;
import ag.sportradar.sdk.core.model.Referee;
import ag.sportradar.sdk.core.model.Stadium;
import ag.sportradar.sdk.core.model.teammodels.MatchJerseys;
import ag.sportradar.sdk.core.model.teammodels.Officials;
import ag.sportradar.sdk.core.response.Response;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MatchInfoResponse extends Response {
    @Nullable
    private final Contest<?, ?, ?, ?> match;
    @Nullable
    private final Stadium stadium;
    /**
     * Boxed Integer, so null marks an unknown attendance, distinct from a reported zero.
     */
    @Nullable
    private final Integer attendance;
    @Nullable
    private final Manager homeManager;
    @Nullable
    private final Manager awayManager;
    /**
     * A single referee kept beside the referees list. The constructor fills both independently, so
     * nothing makes them agree.
     */
    @Nullable
    private final Referee referee;
    @Nullable
    private final List<Referee> referees;
    @Nullable
    private final Official secretary;
    @Nullable
    private final Official timekeeper;
    @Nullable
    private final Official supervisor;
    @Nullable
    private final Officials officials;
    @Nullable
    private final MatchJerseys matchJerseys;

    @Nullable
    public final Integer getAttendance() {
        return this.attendance;
    }

    @Nullable
    public final Manager getAwayManager() {
        return this.awayManager;
    }

    @Nullable
    public final Manager getHomeManager() {
        return this.homeManager;
    }

    @Nullable
    public final Contest<?, ?, ?, ?> getMatch() {
        return this.match;
    }

    @Nullable
    public final MatchJerseys getMatchJerseys() {
        return this.matchJerseys;
    }

    @Nullable
    public final Officials getOfficials() {
        return this.officials;
    }

    @Nullable
    public final Referee getReferee() {
        return this.referee;
    }

    @Nullable
    public final List<Referee> getReferees() {
        return this.referees;
    }

    @Nullable
    public final Official getSecretary() {
        return this.secretary;
    }

    @Nullable
    public final Stadium getStadium() {
        return this.stadium;
    }

    @Nullable
    public final Official getSupervisor() {
        return this.supervisor;
    }

    @Nullable
    public final Official getTimekeeper() {
        return this.timekeeper;
    }

    /**
     * homeManager precedes awayManager and both share a type, as do the three Official arguments.
     * Swapping any of them compiles without complaint, so callers must keep this order.
     */
    public MatchInfoResponse(@Nullable Contest<?, ?, ?, ?> match, @Nullable Stadium stadium, @Nullable Integer attendance, @Nullable Manager homeManager, @Nullable Manager awayManager, @Nullable Referee referee, @Nullable List<? extends Referee> referees, @Nullable Official secretary, @Nullable Official timekeeper, @Nullable Official supervisor, @Nullable Officials officials, @Nullable MatchJerseys matchJerseys) {
        this.match = match;
        this.stadium = stadium;
        this.attendance = attendance;
        this.homeManager = homeManager;
        this.awayManager = awayManager;
        this.referee = referee;
        // The cast only narrows the wildcard element type. The caller's list instance itself is
        // stored, so its later changes appear through getReferees.
        this.referees = (List<Referee>) referees;
        this.secretary = secretary;
        this.timekeeper = timekeeper;
        this.supervisor = supervisor;
        this.officials = officials;
        this.matchJerseys = matchJerseys;
    }
}
