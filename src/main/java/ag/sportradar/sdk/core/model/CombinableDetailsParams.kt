/*
 * Merges two sets of details parameters into a new parameter object, used by default from combine.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.util.LinkedMultiValueMap

interface CombinableDetailsParams<D : ModelDetails> {

    companion object {
        fun <D : ModelDetails> combineParams(
                current: DetailsParams<D>,
                other: DetailsParams<D>,
        ) = object : DetailsParams<D> {
            // The keys of both inputs are merged and duplicates collapse, and every key maps to
            // true, even one that was false in an input.
            override val params: Map<String, Boolean> = (current.params.keys + other.params.keys).associateWith { true }
            // When both inputs have the same attribute key, the entry from other replaces the one
            // from current.
            override val paramAttributes = LinkedMultiValueMap(current.paramAttributes + other.paramAttributes)
        }
    }

    fun combine(current: DetailsParams<D>, other: DetailsParams<D>): DetailsParams<D> = combineParams(current, other)

}
