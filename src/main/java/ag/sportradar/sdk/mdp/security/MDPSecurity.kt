/*
 * Wraps a string-to-string parameter map and adds no behaviour of its own.
 */
package ag.sportradar.sdk.mdp.security

data class MDPSecurity(
    val parameterMapping: Map<String, String>
)
