package ag.sportradar.sdk.sports.model.counterstrike;

import org.jetbrains.annotations.NotNull;

public final class CounterStrike extends CounterStrikeSport {
    @NotNull
    public static final CounterStrike INSTANCE = new CounterStrike();

    /**
     * Private so that INSTANCE remains the only instance of this sport.
     */
    private CounterStrike() {
        super(0L, null, 3, null);
    }
}
