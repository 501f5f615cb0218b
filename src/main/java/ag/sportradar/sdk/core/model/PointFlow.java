package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * T type of team in Point flow
 * P type of points
 */
public interface PointFlow<T extends Team<?>, P extends Enum<P>> {

    boolean hasActiveGroup();

    @NotNull
    List<PointFlowGroup<T>> getGroups();

    /**
     * May return null, unlike the non-null getPointItems() map, so check before iterating.
     */
    @Nullable
    List<PointFlowItem<T, P>> getItemsForGroup(@NotNull PointFlowGroup<T> group);

    @Nullable
    Integer getPeriodIndex();

    @NotNull
    Map<PointFlowGroup<T>, List<PointFlowItem<T, P>>> getPointItems();
}
