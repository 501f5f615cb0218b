/*
 * Gives Gson trees null-tolerant accessors: the opt readers return null or a default when a member
 * is missing or of the wrong JSON kind, using the nullable as conversions below. navigate and the
 * object-map helpers walk or reshape nested objects, and the string and list helpers parse slash
 * separated numbers.
 */
package ag.sportradar.sdk.fishnet.request

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Calendar

/**
 * Returns a new Calendar with the millisecond time cut down to a multiple of 86400000, so 90000000
 * becomes 86400000.
 */
fun Calendar.toStartOfDay(): Calendar =
    Calendar.getInstance().apply {
        timeInMillis = this@toStartOfDay.time.time / 86400000L * 86400000L
    }

fun JsonObject.getString(memberName: String): String? {
    // JSON null is not a primitive, so it gives null just like a missing member.
    return get(memberName)?.takeIf { it.isJsonPrimitive }?.asString
}

fun JsonElement.isNumeric(): Boolean {
    // Accepts an optional minus, digits and an optional fraction, so "-3.25" passes while "1e5"
    // and ".5" do not.
    return !isJsonNull && asString matches "-?\\d+(\\.\\d+)?".toRegex()
}

fun JsonElement.asNumber(): Double? {
    return if (isNumeric()) asString.toDouble() else null
}

fun JsonObject.optJsonArray(memberName: String): JsonArray? {
    return get(memberName)?.asJsonArray()
}

fun JsonObject.optJsonObjArray(memberName: String): List<JsonObject>? {
    return get(memberName)?.asObjArray()
}

fun JsonObject.optJsonObject(memberName: String): JsonObject? {
    return get(memberName)?.asJsonObject()
}

fun JsonObject.optInt(key: String, default: Int = 0): Int = get(key)?.asInt() ?: default

fun JsonObject.optLong(key: String, default: Long = 0L): Long = get(key)?.asLong() ?: default

fun JsonObject.optFloat(key: String, default: Float = 0f): Float = get(key)?.asFloat() ?: default

fun JsonObject.optBool(key: String, default: Boolean = false): Boolean = get(key)?.asBoolean() ?: default

fun JsonObject.optString(key: String, default: String = ""): String = getString(key) ?: default

/**
 * Turns a slash separated string of values into a list of integers, skipping values that are not integers.
 */
fun String.splitToInts(): List<Int> = split("/").mapNotNull { it.toIntOrNull() }

fun String.splitToDoubles(): List<Double> = split("/").mapNotNull { it.toDoubleOrNull() }

/**
 * Appends zeros up to length i, so [3, 1].padRight(4) gives [3, 1, 0, 0].
 */
fun List<Int>.padRight(i: Int): List<Int> = this + zeros(i - this.size)

fun zeros(i: Int): List<Int> = ArrayList<Int>(i).apply { repeat(i) { this.add(0) } }

/**
 * Negative values become 0 and zero stays as it is, so [-2, 5] gives [0, 5].
 */
fun List<Int>.clipNegatives(): List<Int> = this.map { ensurePositive(it) }

fun ensurePositive(i: Int): Int = if (i < 0) 0 else i

inline fun JsonObject.navigate(vararg keys: String): JsonElement? {
    var current: JsonObject? = this
    // With no keys the receiver is returned; any non-object step before the last key gives null.
    if (keys.isEmpty()) return current
    for (i in 0 until keys.lastIndex) {
        current = current?.optJsonObject(keys[i])
        if (current == null) return null
    }
    val key = keys.last()
    // The last key's element is returned raw, whatever its JSON kind, so navigate("a", "b") yields
    // this["a"]["b"].
    return current!![key]
}

fun JsonElement.asObjArray(): List<JsonObject>? = asJsonArray()?.map { it.asJsonObject }

fun <K, V> JsonObject.mapObjects(action: (String, JsonObject) -> Pair<K, V>?): List<Pair<K, V>> {
    return entrySet().mapNotNull {
        val (key, value) = it
        // Pairs are dropped when action returns null or when their first value is null.
        action(key, value.asJsonObject)?.let { (first, second) -> first?.let { Pair(it, second) } }
    }
}

fun <K, V> JsonObject.toMap(action: (String, JsonObject) -> Pair<K, V>?): Map<K, V> {
    return mapObjects(action).toMap()
}

fun JsonObject.asObjMap(): Map<String, JsonObject> {
    return entrySet().map {
        val (key, value) = it
        key to value.asJsonObject
    }.toMap()
}

fun JsonElement.asBoolean(): Boolean? = if (isJsonPrimitive) asBoolean else null

fun JsonElement.asDouble(): Double? = if (isJsonPrimitive) asString()?.toDoubleOrNull() else null

fun JsonElement.asFloat(): Float? = if (isJsonPrimitive) asFloat else null

fun JsonElement.asInt(): Int? = if (isJsonPrimitive) asInt else null

fun JsonElement.asJsonArray(): JsonArray? = if (isJsonArray) asJsonArray else null

fun JsonElement.asJsonObject(): JsonObject? = if (isJsonObject) asJsonObject else null

fun JsonElement.asLong(): Long? = if (isJsonPrimitive) asLong else null

fun JsonElement.asString(): String? = if (isJsonPrimitive) asString else null
