package ag.sportradar.sdk.sports.model.beachvolley

/**
 * The beach volley sport instance.
 */
object BeachVolley : BeachVolleySport()
