/*
 * Bundles a team's players, ties and videos into one immutable event payload. Each list may be
 * null, and its getter returns it unchanged.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.events;

import de.brilavia.itf.itfapplication.models.favourites.MyTeamTie;
import de.brilavia.itf.itfapplication.models.favourites.VideoData;
import de.brilavia.itf.itfapplication.models.settings.Player;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SetMyTeamDataEvent {
    @Nullable
    private final List<Player> teamPlayers;

    @Nullable
    private final List<MyTeamTie> teamTies;

    @Nullable
    private final List<VideoData> teamVideos;

    /**
     * The parameter order is ties, videos, players, which differs from the field and getter order,
     * so callers must pass the lists in this order. The casts store the given lists without
     * copying.
     */
    public SetMyTeamDataEvent
            (@Nullable List<? extends MyTeamTie> teamTies,
             @Nullable List<? extends VideoData> teamVideos,
             @Nullable List<? extends Player> teamPlayers
            ) {
        this.teamTies = (List<MyTeamTie>) teamTies;
        this.teamVideos = (List<VideoData>) teamVideos;
        this.teamPlayers = (List<Player>) teamPlayers;
    }

    @Nullable
    public final List<Player> getTeamPlayers() {
        return this.teamPlayers;
    }

    @Nullable
    public final List<MyTeamTie> getTeamTies() {
        return this.teamTies;
    }

    @Nullable
    public final List<VideoData> getTeamVideos() {
        return this.teamVideos;
    }
}
