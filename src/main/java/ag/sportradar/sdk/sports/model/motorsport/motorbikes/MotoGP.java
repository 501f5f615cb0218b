package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import org.jetbrains.annotations.NotNull;

/**
 * Private constructor, so INSTANCE stays the only MotoGP object.
 */
public final class MotoGP extends MotoGPSport {
    @NotNull
    public static final MotoGP INSTANCE = new MotoGP();

    private MotoGP() {
        super(0L, null, 3, null);
    }
}
