/*
 * The sleeve types that a PlayerJersey's type can take.
 */
package ag.sportradar.sdk.core.model.teammodels

enum class JerseyType {
    ShortSleeves,
    NoSleeves,
    LongSleeves
}
