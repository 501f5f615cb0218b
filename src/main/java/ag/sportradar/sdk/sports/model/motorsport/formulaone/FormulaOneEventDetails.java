/*
 * Declares the Formula One event detail data as ModelDetails plus a list of teams that may be
 * null.
 */
package ag.sportradar.sdk.sports.model.motorsport.formulaone;

import ag.sportradar.sdk.annotation.GenerateDetailsParams;
import ag.sportradar.sdk.core.model.ModelDetails;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@GenerateDetailsParams
public interface FormulaOneEventDetails extends ModelDetails {

    @Nullable
    List<FormulaOneTeam> getTeams();
}
