/*
 * Contract for a contest that can report expiry and take in data from another contest.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.NotNull;

public interface MergableContest {
    boolean hasExpired();

    void merge(@NotNull Contest<?, ?, ?, ?> contest);
}
