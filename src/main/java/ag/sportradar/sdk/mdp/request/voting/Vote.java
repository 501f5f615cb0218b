/*
 * Holds an immutable vote: the id of the chosen value plus an optional extra string.
 */
package ag.sportradar.sdk.mdp.request.voting;

public final class Vote {

    private final long valueId;
    /**
     * May be null; the constructor stores it without any check.
     */
    @org.jetbrains.annotations.Nullable
    private final String extra;


    public Vote(long valueId, @org.jetbrains.annotations.Nullable String extra) {
        this.valueId = valueId;
        this.extra = extra;
    }


    @org.jetbrains.annotations.Nullable
    public final String getExtra() {
        return extra;
    }

    public final long getValueId() {
        return valueId;
    }
}
