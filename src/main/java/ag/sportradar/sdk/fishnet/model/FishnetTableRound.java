/*
 * Wraps a table round index as an immutable TableRound. Equality, hashing and text form all come
 * from that index alone, and ordering is left to the interface's default comparison.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.core.model.teammodels.TableRound;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FishnetTableRound implements TableRound {

    private final int index;

    public FishnetTableRound(int index) {
        this.index = index;
    }

    // Delegates to the interface's default ordering
    public int compareTo(@NotNull TableRound round) {
        return TableRound.DefaultImpls.compareTo(this, round);
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * The hash is the index itself, for example round 3 hashes to 3.
     */
    public int hashCode() {
        return this.getIndex();
    }

    public boolean equals(@Nullable Object other) {
        // This matches any TableRound with the same index, not only this class, so another
        // implementation with index 3 equals round 3.
        return other instanceof TableRound && ((TableRound)other).getIndex() == this.getIndex();
    }

    @NotNull
    public String toString() {
        return String.valueOf(this.getIndex());
    }
}
