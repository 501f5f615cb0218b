package ag.sportradar.sdk.sports.model.soccer;

import org.jetbrains.annotations.NotNull;

/**
 * Represents Soccer.
 */
public final class Soccer extends SoccerSport {
    @NotNull
    public static final Soccer INSTANCE = new Soccer();

    /**
     * The private constructor keeps INSTANCE as the only Soccer object.
     */
    private Soccer() {
        super(0L, null, 3, null);
    }
}
