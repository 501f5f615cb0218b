/*
 * A coordinate whose x and y positions are passed to Coordinate, plus an optional contester of a
 * chosen Contester subtype that may be null.
 */
package ag.sportradar.sdk.core.model;

import org.jetbrains.annotations.Nullable;

public final class ContesterCoordinate<T extends Contester>
    extends Coordinate {

    @Nullable
    private final T contester;

    public ContesterCoordinate(long pXPosition, long pYPosition, @Nullable T pContester) {
        super(pXPosition, pYPosition);
        contester = pContester;
    }

    @Nullable
    public final T getContester() {
        return contester;
    }
}
