/*
 * Abstract base for responses that carry a mutable expiry timestamp, which stays null until it is
 * set and can be reset to null.
 */
package ag.sportradar.sdk.core.response;

import org.jetbrains.annotations.Nullable;

public abstract class Response {
    @Nullable
    private Long expiryTimestamp;

    @Nullable
    public Long getExpiryTimestamp() {
        return this.expiryTimestamp;
    }

    public void setExpiryTimestamp(@Nullable Long expiryTimestamp) {
        this.expiryTimestamp = expiryTimestamp;
    }
}
