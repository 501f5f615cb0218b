/*
 * A person with a required full name; every other value may be null.
 */
package ag.sportradar.sdk.core.model

import java.util.Date

interface Person {
    val gender: Gender?

    val fullname: String

    val nickname: String?

    val birthDate: Date?

    val nationality: Country?
}
