/*
 * Turns a numeric motorsport status id into a MotorsportStatusTypes constant. It is a stateless
 * singleton: callers go through INSTANCE and call mapFromId. Ids 1 through 12 each map to exactly
 * one constant, and every other input, null included, yields null.
 */
package ag.sportradar.sdk.fishnet.mapping;

import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatusTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MotorsportStatusMapper {
    /**
     * @see ag.sportradar.sdk.sports.model.motorsport.MotorsportStatusTypes
     */
    @NotNull
    public static final MotorsportStatusMapper INSTANCE = new MotorsportStatusMapper();

    /**
     * The private constructor makes INSTANCE the only object. There is no state, so that one
     * instance can be shared freely.
     */
    private MotorsportStatusMapper() {
    }

    /**
     * Each block checks for null, unboxes the id and compares it with one code, and the first
     * match returns. The codes are all different, so the order of the blocks does not change the
     * result. For example, id 7 fails the first six comparisons and returns SAFETY_CAR, and id 12
     * is only reached by the last block.
     */
    @Nullable
    public final MotorsportStatusTypes mapFromId(@Nullable Long id) {
        if (id != null) {
            long integer = id.longValue();
            if (integer == 1L) {
                return MotorsportStatusTypes.RUNNING;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 2L) {
                return MotorsportStatusTypes.FINISHED;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 3L) {
                return MotorsportStatusTypes.RED_FLAG;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 4L) {
                return MotorsportStatusTypes.YELLOW_FLAG;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 5L) {
                return MotorsportStatusTypes.RED_YELLOW_STRIPED_FLAG;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 6L) {
                return MotorsportStatusTypes.WHITE_FLAG;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 7L) {
                return MotorsportStatusTypes.SAFETY_CAR;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 8L) {
                return MotorsportStatusTypes.NOT_STARTED;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 9L) {
                return MotorsportStatusTypes.WARMUP;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 10L) {
                return MotorsportStatusTypes.IN_GRID;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 11L) {
                return MotorsportStatusTypes.CANCELLED;
            }
        }

        if (id != null) {
            long integer = id.longValue();
            if (integer == 12L) {
                return MotorsportStatusTypes.GRID_MUST_BE_CLEARED;
            }
        }

        // Reached for null, zero, negative ids and anything above 12, so callers must handle a
        // null status rather than rely on a default.
        return null;
    }
}
