package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import org.jetbrains.annotations.NotNull;

/**
 * Private constructor, so INSTANCE stays the only Moto2 object.
 */
public final class Moto2 extends Moto2Sport {
    @NotNull
    public static final Moto2 INSTANCE = new Moto2();

    private Moto2() {
        super(0L, null, 3, null);
    }
}
