/*
 * Declares Floorball as the single instance of the floorball sport.
 */
package ag.sportradar.sdk.sports.model.floorball

object Floorball : FloorballSport()
