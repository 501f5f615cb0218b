/*
 * Collects the optional parts of MotorbikesEventDetails to request. includeTeams(), all() and
 * includeProperties() each put a Property name mapped to Boolean.TRUE into the params map and
 * return this, so calls can be chained. Both DetailsParams getters expose the fields directly, so
 * changes made after a getter call still show up through the returned map.
 */
package ag.sportradar.sdk.sports.model.motorsport.motorbikes;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.LinkedMultiValueMap;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MotorbikesEventDetailsParams implements DetailsParams<MotorbikesEventDetails> {

    /**
     * Holds at most one entry per Property name, since repeated includes overwrite the same key.
     */
    private Map<String, Object> params = new HashMap<>();
    private MultiValueMap<String, KeyValue> paramAttributes = new LinkedMultiValueMap<>();
    
    public enum Property {
        Teams
    }
    
    public MotorbikesEventDetailsParams all() {
        for (Property property : Property.values()) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    @NotNull
    @Override
    public MultiValueMap<String, KeyValue> getParamAttributes() {
        return paramAttributes;
    }

    @NotNull
    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * With no arguments nothing is added; a null array or null element throws
     * NullPointerException.
     */
    public MotorbikesEventDetailsParams includeProperties(Property... propertys) {
        for (Property property : propertys) {
            params.put(property.name(), Boolean.TRUE);
        }
        return this;
    }

    public MotorbikesEventDetailsParams includeTeams() {
        params.put(Property.Teams.name(), Boolean.TRUE);
        return this;
    }
}
