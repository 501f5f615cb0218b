/*
 * Picks one message out of a login Errors object by a fixed priority, and falls back to the
 * caller's default when no error text is present.
 */
package de.brilavia.itf.itfapplication.ui.util

import de.brilavia.itf.itfapplication.models.login.Errors

// The later error kinds take precedence over the earlier ones.
fun getErrorString(errors: Errors, defaultMessage: String): String {
    // The properties are copied into locals so that the null checks below smart-cast each value to
    // a non-null String.
    val credentialsError = errors.credentialsError
    val notActiveError = errors.notActiveError
    val notFoundError = errors.notFoundError
    val accountNotExist = errors.accountNotExist
    // The when branches are checked top to bottom, and a null or empty string is skipped; if all
    // four are empty, the result is defaultMessage.
    return when {
        accountNotExist != null && accountNotExist.isNotEmpty() -> accountNotExist
        notFoundError != null && notFoundError.isNotEmpty() -> notFoundError
        notActiveError != null && notActiveError.isNotEmpty() -> notActiveError
        credentialsError != null && credentialsError.isNotEmpty() -> credentialsError
        else -> defaultMessage
    }
}
