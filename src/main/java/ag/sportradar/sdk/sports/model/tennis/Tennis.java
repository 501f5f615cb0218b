package ag.sportradar.sdk.sports.model.tennis;

import org.jetbrains.annotations.NotNull;

/**
 * Helper class for getting Tennis Sport instance.
 */
public final class Tennis extends TennisSport {

    /**
     * @brief Object instance and entry point for specifying Tennis.
     */
    @NotNull
    public static final Tennis INSTANCE = new Tennis();

    /**
     * A private constructor keeps INSTANCE the only Tennis object.
     */
    private Tennis() {
        super(0L, null, 3, null);
    }

}
