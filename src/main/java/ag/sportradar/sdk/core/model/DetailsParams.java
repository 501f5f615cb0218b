package ag.sportradar.sdk.core.model;

import ag.sportradar.sdk.core.util.KeyValue;
import ag.sportradar.sdk.core.util.MultiValueMap;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The type parameter D ties these params to the details they load.
 */
public interface DetailsParams<D extends ModelDetails> {

   @NotNull
   Map<String, Object> getParams();

   @NotNull
   MultiValueMap<String, KeyValue> getParamAttributes();
}
