/*
 * Carries the result of a tennis calendar load, the tournaments grouped by month, or null when no
 * calendar is set.
 */
package ag.sportradar.sdk.sports.model.tennis;

import ag.sportradar.sdk.core.response.Response;

import java.time.Month;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class TennisCalendarResponse extends Response {

    @Nullable
    private final Map<Month, List<TennisTournament>> calendar;

    public TennisCalendarResponse(@Nullable Map<Month, ? extends List<? extends TennisTournament>> calendar) {
        // Unchecked cast of the same map instance; nothing is copied, so changes made through the
        // caller's reference show up here.
        this.calendar = (Map<Month, List<TennisTournament>>) calendar;
    }

    @Nullable
    public final Map<Month, List<TennisTournament>> getCalendar() {
        return this.calendar;
    }

}
