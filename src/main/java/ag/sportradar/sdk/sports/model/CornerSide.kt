/*
 * Pairs a name with a left or right side, each side being its own subclass.
 */
package ag.sportradar.sdk.sports.model

sealed class CornerSide(val name: String) {
  class Left(name: String) : CornerSide(name)
  class Right(name: String) : CornerSide(name)
}
