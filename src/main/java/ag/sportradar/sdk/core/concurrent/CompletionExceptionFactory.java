/*
 * Wraps any throwable as the cause of a new CompletionException, which is unchecked, so callers
 * can rethrow it freely.
 */
package ag.sportradar.sdk.core.concurrent;

import java.util.concurrent.CompletionException;

/**
 * Factory for CompletionException instances
 */
public final class CompletionExceptionFactory {

    public static CompletionException wrapInCompletionException(final Throwable t) {
        return new CompletionException(t);
    }
}
