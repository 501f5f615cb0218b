/*
 * Event bundling a nullable Tie, nullable home and away strings, and an int rubberTab. All four
 * are set once in the constructor and read back through getters.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.events;

import de.brilavia.itf.itfapplication.models.tiedetails.Tie;

import org.jetbrains.annotations.Nullable;

public final class SetRubbersEvent {

    @Nullable
    private final Tie tie;
    @Nullable
    private final String home;
    @Nullable
    private final String away;
    /**
     * No range check is made here, so any int, including a negative one, passes through exactly as
     * given.
     */
    private final int rubberTab;

    public SetRubbersEvent(@Nullable Tie tie, @Nullable String home, @Nullable String away, int rubberTab) {
        this.tie = tie;
        this.home = home;
        this.away = away;
        this.rubberTab = rubberTab;
    }

    @Nullable
    public final String getAway() {
        return this.away;
    }

    @Nullable
    public final String getHome() {
        return this.home;
    }

    public final int getRubberTab() {
        return this.rubberTab;
    }

    @Nullable
    public final Tie getTie() {
        return this.tie;
    }
}
