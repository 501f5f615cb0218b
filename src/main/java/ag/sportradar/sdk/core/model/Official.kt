/*
 * A person who acts as an official, with an optional type label.
 */
package ag.sportradar.sdk.core.model

interface Official : Person {
    val officialType: String?
}
