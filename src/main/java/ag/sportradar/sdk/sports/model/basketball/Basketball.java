package ag.sportradar.sdk.sports.model.basketball;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton: the private constructor leaves INSTANCE as the only Basketball object.
 */
public final class Basketball extends BasketballSport {

    @NotNull
    public static final Basketball INSTANCE = new Basketball();

    private Basketball() {
        super(0L, null, 3, null);
    }

}
