package ag.sportradar.sdk.sports.model.bandy;

import org.jetbrains.annotations.NotNull;

public final class Bandy extends BandySport {
    @NotNull
    public static final Bandy INSTANCE = new Bandy();

    /**
     * Private so INSTANCE stays the only Bandy object; the class is also final.
     */
    private Bandy() {
        super(0L, null, 3, null);
    }
}
