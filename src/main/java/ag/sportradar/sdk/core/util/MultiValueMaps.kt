/*
 * Builds a new LinkedMultiValueMap holding each entry, with its whole value list, that the
 * predicate accepts.
 */
package ag.sportradar.sdk.core.util

fun <K, V> MultiValueMap<K, V>.filter(predicate : (entry: Map.Entry<K, List<V>>) -> Boolean): MultiValueMap<K, V> {
    val filteredMap = LinkedMultiValueMap<K, V>()

    this.entries.forEach {
        if (predicate(it)) {
            filteredMap.addAll(it.key, it.value)
        }
    }

    return filteredMap
}
