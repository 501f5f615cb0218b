/*
 * Event wrapping a nullable list of a team's recent results, stored at construction and returned
 * by the getter.
 */
package de.brilavia.itf.itfapplication.ui.teamdetails.events;

import de.brilavia.itf.itfapplication.models.teamdetails.RecentResult;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SetTeamWinLossEvent {

    @Nullable
    private final List<RecentResult> winLossRecords;

    public SetTeamWinLossEvent(@Nullable List<? extends RecentResult> winLossRecords) {
        // Keeps the caller's list by reference rather than a copy, so later edits to it show
        // through the getter.
        this.winLossRecords = (List<RecentResult>) winLossRecords;
    }

    @Nullable
    public final List<RecentResult> getWinLossRecords() {
        return this.winLossRecords;
    }
}
