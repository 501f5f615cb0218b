package ag.sportradar.sdk.sports.model.motorsport.nascar;

import org.jetbrains.annotations.NotNull;

/**
 * Only INSTANCE exists, since the constructor is private.
 */
public final class Nascar extends NascarSport {
    @NotNull
    public static final Nascar INSTANCE = new Nascar();

    /**
     * Private, so INSTANCE stays the only Nascar; every use gets the same superclass arguments.
     */
    private Nascar() {
        super(0, null, 3, null);
    }
}
