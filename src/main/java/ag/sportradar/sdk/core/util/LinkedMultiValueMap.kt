package ag.sportradar.sdk.core.util

/**
 * [MultiValueMap] keeping its keys in insertion order, each with a mutable list of values.
 */
open class LinkedMultiValueMap<K, V> : LinkedHashMap<K, MutableList<V>>, MultiValueMap<K, V> {

    constructor() : super()

    constructor(initialCapacity: Int) : super(initialCapacity)

    /**
     * Copies [otherMap]; each value list is copied too, so the copy can be changed freely.
     */
    constructor(otherMap: Map<K, List<V>>) : super(otherMap.size) {
        otherMap.forEach { (key, values) -> put(key, ArrayList(values)) }
    }

    override fun getFirst(key: K): V? = get(key)?.firstOrNull()

    @Suppress("UNCHECKED_CAST")
    override fun add(key: K, value: V?) {
        getOrPut(key) { ArrayList() }.add(value as V)
    }

    override fun addAll(values: MultiValueMap<K, V>) {
        values.forEach { (key, list) -> addAll(key, list) }
    }

    override fun addAll(key: K, values: List<V>) {
        getOrPut(key) { ArrayList() }.addAll(values)
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(key: K, value: V?) {
        put(key, arrayListOf(value as V))
    }

    override fun setAll(values: Map<K, V>) {
        values.forEach { (key, value) -> set(key, value) }
    }

    override fun toSingleValueMap(): Map<K, V> {
        val singleValueMap = LinkedHashMap<K, V>(size)
        forEach { (key, values) -> if (values.isNotEmpty()) singleValueMap[key] = values[0] }
        return singleValueMap
    }

    /**
     * A copy holding new value lists; changing it leaves this map untouched.
     */
    fun deepCopy(): LinkedMultiValueMap<K, V> = LinkedMultiValueMap(this)
}
