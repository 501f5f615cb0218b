/*
 * A manager adds nothing to Person, so only fullname is guaranteed.
 */
package ag.sportradar.sdk.core.model

interface Manager : Person
