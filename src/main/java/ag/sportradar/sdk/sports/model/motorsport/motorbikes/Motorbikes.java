package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import org.jetbrains.annotations.NotNull;

/**
 * Private constructor, so INSTANCE stays the only Motorbikes object.
 */
public final class Motorbikes extends MotorbikesSport {
    @NotNull
    public static final Motorbikes INSTANCE = new Motorbikes();

    private Motorbikes() {
        super(0L, null, 3, null);
    }
}
