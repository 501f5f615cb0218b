package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import org.jetbrains.annotations.NotNull;

/**
 * Private constructor, so INSTANCE stays the only Superbike object.
 */
public final class Superbike extends SuperbikeSport {
    @NotNull
    public static final Superbike INSTANCE = new Superbike();

    private Superbike() {
        super(0L, null, 3, null);
    }
}
