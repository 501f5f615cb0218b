package ag.sportradar.sdk.sports.model.motorsport.formulaone;

import org.jetbrains.annotations.NotNull;

/**
 * Private constructor, so INSTANCE stays the only FormulaOne object.
 */
public final class FormulaOne extends FormulaOneSport {
    @NotNull
    public static final FormulaOne INSTANCE = new FormulaOne();

    private FormulaOne() {
        super(0L, null, 3, null);
    }
}
