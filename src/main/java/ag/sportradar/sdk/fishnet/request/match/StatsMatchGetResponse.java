/*
 * Wraps one nullable contest as a Response. The getter returns it unchanged, with all four type
 * arguments left as wildcards so any contest shape fits.
 */
package ag.sportradar.sdk.fishnet.request.match;

import ag.sportradar.sdk.core.model.Contest;
import ag.sportradar.sdk.core.response.Response;

import org.jetbrains.annotations.Nullable;

public final class StatsMatchGetResponse extends Response {
    @Nullable
    private final Contest<?, ?, ?, ?> match;

    @Nullable
    public final Contest<?, ?, ?, ?> getMatch() {
        return this.match;
    }

    public StatsMatchGetResponse(@Nullable Contest<?, ?, ?, ?> match) {
        this.match = match;
    }
}
