package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import org.jetbrains.annotations.NotNull;

/**
 * Private constructor, so INSTANCE stays the only Moto3 object.
 */
public final class Moto3 extends Moto3Sport {
    @NotNull
    public static final Moto3 INSTANCE = new Moto3();

    private Moto3() {
        super(0L, null, 3, null);
    }
}
