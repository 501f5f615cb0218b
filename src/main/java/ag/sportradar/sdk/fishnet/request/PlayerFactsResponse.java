/*
 * Wraps one parsed player statistics record as a Response. The record may be null and is stored
 * and returned exactly as passed to the constructor.
 */
package ag.sportradar.sdk.fishnet.request;

import ag.sportradar.sdk.core.response.Response;
import ag.sportradar.sdk.fishnet.parser.TeamPlayerStatsParser;

import org.jetbrains.annotations.Nullable;

public final class PlayerFactsResponse extends Response {
    @Nullable
    private final TeamPlayerStatsParser.PlayerStatData playerData;

    @Nullable
    public final TeamPlayerStatsParser.PlayerStatData getPlayerData() {
        return this.playerData;
    }

    public PlayerFactsResponse(@Nullable TeamPlayerStatsParser.PlayerStatData playerData) {
        this.playerData = playerData;
    }
}
