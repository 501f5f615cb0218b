/*
 * Declares an empty final class with no fields or methods.
 */
package ag.sportradar.sdk.fishnet.request.tennis;

public final class TennisRequestStub {
}
