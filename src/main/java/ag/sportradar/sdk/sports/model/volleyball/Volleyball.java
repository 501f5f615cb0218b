package ag.sportradar.sdk.sports.model.volleyball;

import org.jetbrains.annotations.NotNull;

public final class Volleyball extends VolleyballSport {
    /**
     * The only instance; the private constructor prevents any other.
     */
    @NotNull
    public static final Volleyball INSTANCE = new Volleyball();

    private Volleyball() {
        super(0L, null, 3, null);
    }
}
