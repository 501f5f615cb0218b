package ag.sportradar.sdk.sports.model.motorsport;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance; the private constructor keeps INSTANCE the only one.
 */
public final class Motorsport extends MotorsportSport {

    @NotNull
    public static final Motorsport INSTANCE = new Motorsport();

    private Motorsport() {
        super(0L, null, 3, null);
    }
}
