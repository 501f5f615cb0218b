package ag.sportradar.sdk.sports.model.futsal;

import org.jetbrains.annotations.NotNull;

public final class Futsal extends FutsalSport {

    @NotNull
    public static final Futsal INSTANCE = new Futsal();

    /**
     * Private so that INSTANCE stays the only Futsal object.
     */
    private Futsal() {
        super(0L, null, 3, null);
    }
}
