/*
 * Holds a list of round robins and a list of tournament details together as one immutable payload.
 * Either list may be null, and each getter returns its list unchanged.
 */
package de.brilavia.itf.itfapplication.ui.draws.events;

import de.brilavia.itf.itfapplication.models.roundRobin.RoundRobin;
import de.brilavia.itf.itfapplication.models.roundRobin.Tournament;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SetRoundRobinsEvent {
    @Nullable
    private final List<RoundRobin> roundRobins;

    @Nullable
    private final List<Tournament> tournamentDetails;

    public SetRoundRobinsEvent(@Nullable List<? extends RoundRobin> roundRobins, @Nullable List<? extends Tournament> tournamentDetails) {
        // The unchecked casts only widen the wildcard types, so the caller's list objects are
        // stored as they are and are not copied.
        this.roundRobins = (List<RoundRobin>) roundRobins;
        this.tournamentDetails = (List<Tournament>) tournamentDetails;
    }

    @Nullable
    public final List<RoundRobin> getRoundRobins() {
        return this.roundRobins;
    }

    @Nullable
    public final List<Tournament> getTournamentDetails() {
        return this.tournamentDetails;
    }
}
