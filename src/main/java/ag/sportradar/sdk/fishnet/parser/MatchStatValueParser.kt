/*
 * Turns one match statistic JSON object into a FishnetMatchStatItem, reading home, away,
 * per-player and child values. Each side's value may be a number, a blank string, a
 * slash-separated string or an array, and parseValues maps all of these to Double lists, either
 * flat or per period. The parsed values are then checked for fractional parts: if none are found,
 * everything is converted to Int values, otherwise Doubles are kept. Child maps are parsed after
 * that check because they take its result as input.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.fishnet.request.asDouble
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.fishnet.request.splitToDoubles

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal object MatchStatValueParser {
    /**
     * Returns null when the object has no "value" object; every other part is optional and may
     * come out null or empty.
     */
    internal fun mapToMatchStatValue(obj: JsonObject): FishnetMatchStatItem? {
        val value = obj.optJsonObject("value") ?: return null
        val name = obj.optString("name")

        // A missing side stays null rather than becoming an empty value, and the integer check
        // below treats null as passing.
        val homeValues = value.get("home")?.let { parseValues(it) }
        val awayValues = value.get("away")?.let { parseValues(it) }
        // Players sit under value.players.home and value.players.away; if either is absent the
        // result is an empty map, so the integer check and conversion always have a map to work
        // on.
        val homePlayersValues = value.getAsJsonObject("players")?.getAsJsonObject("home")
            ?.let { parsePlayerValues(it) } ?: emptyMap()
        val awayPlayersValues = value.getAsJsonObject("players")?.getAsJsonObject("away")
            ?.let { parsePlayerValues(it) } ?: emptyMap()

        // One flag covers home, away and both player maps, so a single fractional number anywhere
        // keeps every value as Double. Children are converted by this flag only when their own
        // values are whole numbers too.
        val isOfIntegers = (homeValues == null || homeValues.isOfIntegers()) &&
            (awayValues == null || awayValues.isOfIntegers()) &&
            homePlayersValues.isOfIntegers() &&
            awayPlayersValues.isOfIntegers()
        val homeChildren = parseChildren(value.get("home_children"), isOfIntegers)
        val awayChildren = parseChildren(value.get("away_children"), isOfIntegers)
        // Example: home "12" and away "7.5" make the flag false, so home stays [12.0]; with away
        // "7" instead, both become Int lists [12] and [7].
        val matchStatValue = if (isOfIntegers) {
            FishnetMatchStatValue(
                home = homeValues?.withIntValues(),
                away = awayValues?.withIntValues(),
                playersHome = homePlayersValues.withIntValues(),
                playersAway = awayPlayersValues.withIntValues(),
                homeChildren = homeChildren,
                awayChildren = awayChildren,
            )
        } else {
            FishnetMatchStatValue(
                home = homeValues,
                away = awayValues,
                playersHome = homePlayersValues,
                playersAway = awayPlayersValues,
                homeChildren = homeChildren,
                awayChildren = awayChildren,
            )
        }
        return FishnetMatchStatItem(
            name = name,
            value = matchStatValue
        )
    }

    /**
     * Primitives give flat values, arrays give flat or per-period values, and any other element,
     * such as an object or JSON null, gives an empty values list.
     */
    private fun parseValues(element: JsonElement): FishnetContesterStatValue<Double> {
        return when {
            element.isJsonPrimitive -> {
                val value = element.asString
                if ("/" in value) {
                    // Slash-separated values
                    return FishnetContesterStatValue(
                        values = value.splitToDoubles(),
                        periodValues = null
                    )
                }
                // A blank string counts as zero, so it yields [0.0] instead of an empty list; a
                // non-blank string that asDouble cannot read yields an empty list.
                if (value.isBlank()) {
                    return FishnetContesterStatValue(
                        values = listOf(0.0),
                        periodValues = null
                    )
                }
                // Single numeric value
                return FishnetContesterStatValue(
                    values = element.asDouble()?.let { listOf(it) } ?: emptyList(),
                    periodValues = null
                )
            }
            element.isJsonArray -> {
                val jsonArray = element.asJsonArray
                // If even one entry holds a slash, every entry is split, e.g. ["3/5", "2/4"] gives
                // periodValues [[3.0, 5.0], [2.0, 4.0]] with values null; otherwise entries that
                // asDouble cannot read are skipped.
                if (jsonArray.any { "/" in it.asString }) {
                    // Each array entry holds slash-separated values of one period
                    return FishnetContesterStatValue(
                        values = null,
                        periodValues = jsonArray.map { it.asString.splitToDoubles() }
                    )
                }
                // Array of plain numeric values
                return FishnetContesterStatValue(
                    values = jsonArray.mapNotNull { it.asDouble() },
                    periodValues = null
                )
            }
            else -> {
                FishnetContesterStatValue(
                    values = emptyList(),
                    periodValues = null
                )
            }
        }
    }

    private fun List<Double>.isOfIntegers(): Boolean {
        // The remainder by 1.0 is zero only for whole numbers: 3.0 passes, 2.5 leaves 0.5 and
        // fails, NaN and infinities also fail, and an empty list passes.
        return all { it % 1.0 == 0.0 }
    }

    private fun FishnetContesterStatValue<Double>.isOfIntegers(): Boolean {
        // A null list counts as whole, and period lists are only checked once the flat values
        // pass.
        val valuesAreIntegers = values?.isOfIntegers() ?: true
        if (!valuesAreIntegers) return false

        val periodValuesAreIntegers = periodValues?.all { it.isOfIntegers() } ?: true
        return periodValuesAreIntegers
    }

    /**
     * Double.toInt drops any fraction and clamps values beyond the Int range, so this is only
     * called after an integer check.
     */
    private fun FishnetContesterStatValue<out Number>.withIntValues(): FishnetContesterStatValue<Int> {
        return FishnetContesterStatValue(
            values = values?.map { it.toInt() },
            periodValues = periodValues?.map { numbers -> numbers.map { it.toInt() } }
        )
    }

    private fun Map<Long, FishnetContesterStatValue<Double>>.isOfIntegers(): Boolean {
        return values.all { it.isOfIntegers() }
    }

    private fun Map<Long, FishnetContesterStatValue<Double>>.withIntValues(): Map<Long, FishnetContesterStatValue<Int>> {
        return mapValues { (_, value) -> value.withIntValues() }
    }

    /**
     * Keys that do not parse as Long are dropped; if two keys parse to the same id, such as "7"
     * and "07", the later entry wins in toMap.
     */
    private fun parsePlayerValues(jsonObject: JsonObject): Map<Long, FishnetContesterStatValue<Double>> {
        return jsonObject.entrySet().mapNotNull { (playerId, playerValue) ->
            playerId.toLongOrNull()?.let { id ->
                id to parseValues(playerValue)
            }
        }.toMap()
    }

    private fun parseChildren(
        element: JsonElement?,
        valuesAreIntegers: Boolean
    ): Map<String, FishnetContesterStatValue<out Number>>? {
        // Returns null when the element is absent.
        val jsonObject = element?.asJsonObject() ?: return null
        return jsonObject.entrySet().mapNotNull {
            val value = parseValues(it.value)
            // A child with neither flat nor period values is dropped; a blank string survives
            // because it parses to [0.0].
            if (value.values.isNullOrEmpty() && value.periodValues.isNullOrEmpty()) return@mapNotNull null
            // takeIf makes an object whose children were all dropped look the same as a missing
            // one: both give null.
            it.key to if (valuesAreIntegers && value.isOfIntegers()) value.withIntValues() else value
        }.toMap().takeIf { it.isNotEmpty() }
    }
}
