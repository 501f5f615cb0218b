/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package ag.sportradar.sdk.core.concurrent;

public final class ConcurrencyPlaceholder {
    public static void doNothing() {
    }
}
