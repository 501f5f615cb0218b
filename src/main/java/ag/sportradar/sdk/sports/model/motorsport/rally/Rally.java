package ag.sportradar.sdk.sports.model.motorsport.rally;

import org.jetbrains.annotations.NotNull;

/**
 * Only INSTANCE exists, since the constructor is private.
 */
public final class Rally extends RallySport {
    @NotNull
    public static final Rally INSTANCE = new Rally();

    /**
     * Private, so INSTANCE stays the only Rally; every use gets the same superclass arguments.
     */
    private Rally() {
        super(0, null, 3, null);
    }
}
