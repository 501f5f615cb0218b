/*
 * Turns ITF match-time labels into enum values, matching without regard to case and giving null
 * for any label it does not know.
 */
package ag.sportradar.sdk.sports.itf

enum class ITFMatchTimeType {
  NotBefore, StartAt, AfterRest, FollowedBy, CourtAndTimeTBA;

  companion object {

    fun fromString(value: String): ITFMatchTimeType? {
      // Lowercasing first means "Court & Time TBA" and "court & time tba" both give
      // CourtAndTimeTBA.
      return when (value.lowercase()) {
        "not before" -> NotBefore
        "court & time tba" -> CourtAndTimeTBA
        "start at" -> StartAt
        "after rest" -> AfterRest
        "followed by" -> FollowedBy
        else -> null
      }
    }
  }
}
