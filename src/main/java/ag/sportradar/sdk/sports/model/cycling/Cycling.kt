/*
 * Declares Cycling as the single instance of the cycling sport.
 */
package ag.sportradar.sdk.sports.model.cycling

object Cycling : CyclingSport()
