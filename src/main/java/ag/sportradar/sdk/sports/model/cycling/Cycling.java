package ag.sportradar.sdk.sports.model.cycling;

import org.jetbrains.annotations.NotNull;

public final class Cycling extends CyclingSport {
    @NotNull
    public static final Cycling INSTANCE = new Cycling();

    /**
     * Private so INSTANCE stays the only Cycling object; compare by identity.
     */
    private Cycling() {
    }
}
