/*
 * Parameters for loading details of type D: values by name, plus several KeyValue attributes per
 * name.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.MultiValueMap

interface DetailsParams<D : ModelDetails> {
    val params: Map<String, Any?>

    val paramAttributes: MultiValueMap<String, KeyValue>
}
