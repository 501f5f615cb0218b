package ag.sportradar.sdk.sports.model.floorball;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton: the private constructor leaves INSTANCE as the only Floorball object.
 */
public final class Floorball extends FloorballSport {

    @NotNull
    public final static Floorball INSTANCE = new Floorball();

    private Floorball() {
        super();
    }
}
