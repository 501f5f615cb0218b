package ag.sportradar.sdk.sports.model.fieldhockey;

import org.jetbrains.annotations.NotNull;

public final class FieldHockey extends FieldHockeySport {
    @NotNull
    public static final FieldHockey INSTANCE = new FieldHockey();

    /**
     * Private so INSTANCE is the only instance ever created.
     */
    private FieldHockey() {
        super(0L, null, 3, null);
    }
}
