package ag.sportradar.sdk.core.model;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * The winner may be null; results map each contester to an R value.
 */
public interface BaseScore<C extends Contester, R> {

    @Nullable
    C getWinner();

    @Nullable
    Map<C, R> getResults();
}
