/*
 * Carries one stage day's data as a Response: the sport, its list of events, and a map from each
 * contest to related models. All three may be null and are stored as passed in.
 */
package ag.sportradar.sdk.fishnet.request.motorsport;

import ag.sportradar.sdk.core.model.Contest;
import ag.sportradar.sdk.core.model.Sport;
import ag.sportradar.sdk.core.model.SportRadarModel;
import ag.sportradar.sdk.core.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class StageDayResponse extends Response {
    @Nullable
    private final Sport<?, ?, ?, ?, ?> sportInstance;
    @Nullable
    private final List<Contest<?, ?, ?, ?>> stageEvents;
    /**
     * Keyed by contest, so lookups rely on Contest's equals and hashCode.
     */
    @Nullable
    private final Map<Contest<?, ?, ?, ?>, List<SportRadarModel>> stageRaces;

    @Nullable
    public final Sport<?, ?, ?, ?, ?> getSportInstance() {
        return this.sportInstance;
    }

    @Nullable
    public final List<Contest<?, ?, ?, ?>> getStageEvents() {
        return this.stageEvents;
    }

    @Nullable
    public final Map<Contest<?, ?, ?, ?>, List<SportRadarModel>> getStageRaces() {
        return this.stageRaces;
    }

    /**
     * Wildcard parameter types let callers pass collections of Contest or SportRadarModel
     * subtypes. The raw casts below retype them to the field types without copying, so the fields
     * share the caller's collections.
     */
    public StageDayResponse(@Nullable Sport<?, ?, ?, ?, ?> sportInstance, @Nullable List<? extends Contest<?, ?, ?, ?>> stageEvents, @Nullable Map<Contest<?, ?, ?, ?>, ? extends List<? extends SportRadarModel>> stageRaces) {
        this.sportInstance = sportInstance;
        this.stageEvents = (List<Contest<?, ?, ?, ?>>) (List) stageEvents;
        this.stageRaces = (Map<Contest<?, ?, ?, ?>, List<SportRadarModel>>) (Map) stageRaces;
    }
}
