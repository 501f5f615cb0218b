/*
 * Overrides the BaseListPanel hook to supply all eight TeamStatType values for comparison. The
 * list puts AGE first and PLAYS before AGE_STARTED, so callers get this order rather than the
 * enum's declaration order. A new list is built on every call.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class BioPanel extends BaseListPanel {

    @Override
    @NotNull
    public List<TeamStatType> getTeamComparisonStatistics() {
        return CollectionsKt.listOf(new TeamStatType[]{
                TeamStatType.AGE,
                TeamStatType.SINGLES_RANKING,
                TeamStatType.DOUBLES_RANKING,
                TeamStatType.PLAYS,
                TeamStatType.AGE_STARTED,
                TeamStatType.AGE_TURNED_PRO,
                TeamStatType.FAV_SURFACE,
                TeamStatType.COACH
        });
    }
}
