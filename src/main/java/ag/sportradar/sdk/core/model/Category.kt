/*
 * A competition that may be tied to a country, which can be null.
 */
package ag.sportradar.sdk.core.model

interface Category : Competition {
    val country: Country?
}
