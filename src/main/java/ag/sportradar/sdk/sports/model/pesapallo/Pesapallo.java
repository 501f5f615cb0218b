package ag.sportradar.sdk.sports.model.pesapallo;

import org.jetbrains.annotations.NotNull;

/**
 * Only INSTANCE exists, since the constructor is private.
 */
public final class Pesapallo extends PesapalloSport {
    @NotNull
    public static final Pesapallo INSTANCE = new Pesapallo();

    /**
     * Private, so INSTANCE stays the only Pesapallo; every use gets the same superclass arguments.
     */
    private Pesapallo() {
        super(0, null, 3, null);
    }
}
