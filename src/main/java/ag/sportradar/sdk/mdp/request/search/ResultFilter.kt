/*
 * Abstract search result filter made of a property, a typed value and its JSON form.
 */
package ag.sportradar.sdk.mdp.request.search

import com.google.gson.JsonObject

abstract class ResultFilter<T> {
    abstract fun toJsonObject(): JsonObject

    abstract val filterProperty: ResultPropertyType

    abstract val filterValue: T
}
