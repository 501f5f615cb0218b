package ag.sportradar.sdk.mdp.request.search;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

/**
 * Filter on one property with a value of type T, which can be turned into a JSON object.
 */
public abstract class ResultFilter<T> {

    @NotNull
    public abstract JsonObject toJsonObject();

    @NotNull
    public abstract ResultPropertyType getFilterProperty();

    public abstract T getFilterValue();

}
