package ag.sportradar.sdk.sports.model.tabletennis;

import org.jetbrains.annotations.NotNull;

/**
 * Helper class for getting TableTennis Sport instance.
 */
public final class TableTennis extends TableTennisSport {

    /**
     * @brief Object instance and entry point for specifying TableTennis.
     */
    @NotNull
    public static final TableTennis INSTANCE = new TableTennis();

    /**
     * A private constructor keeps INSTANCE the only TableTennis object.
     */
    private TableTennis() {
        super(0L, null, 3, null);
    }

}
