/*
 * Declares event generation from a contest and its previous result, returning the events grouped
 * per contest in a map from contest to event list.
 */
package ag.sportradar.sdk.core.model;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface CustomEventConstructingContest {

    @NotNull
    Map<Contest<?, ?, ?, ?>, List<Event<Contester>>> generateEvents(@NotNull Contest<?, ?, ?, ?> pContest,
                                                                   @NotNull Contest<?, ?, ?, ?> pPreviousResult);

}
