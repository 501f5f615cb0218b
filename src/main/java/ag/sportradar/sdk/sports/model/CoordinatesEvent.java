package ag.sportradar.sdk.sports.model;

import ag.sportradar.sdk.core.model.ContesterCoordinate;
import ag.sportradar.sdk.core.model.Event;
import ag.sportradar.sdk.core.model.teammodels.Team;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CoordinatesEvent<T extends Team<?>> extends Event<T> {
    /**
     * Non-null by contract, so an event with no positions must return an empty list.
     */
    @NotNull
    List<ContesterCoordinate<T>> getCoordinates();
}
