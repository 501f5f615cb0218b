/*
 * Extension that is true for a RallySport or any subclass of it.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.core.model.Sport

fun Sport<*,*,*,*,*>.isRally() =
    this is RallySport
