/*
 * Event holding one nullable Tie, fixed at construction and returned unchanged by getTie.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.events;

import de.brilavia.itf.itfapplication.models.tiedetails.Tie;

import org.jetbrains.annotations.Nullable;

public final class SetRubberEvent {

    @Nullable
    private final Tie tie;

    public SetRubberEvent(@Nullable Tie tie) {
        this.tie = tie;
    }

    @Nullable
    public final Tie getTie() {
        return this.tie;
    }
}
