/*
 * A referee adds nothing to Person, so only fullname is guaranteed.
 */
package ag.sportradar.sdk.core.model

interface Referee : Person
