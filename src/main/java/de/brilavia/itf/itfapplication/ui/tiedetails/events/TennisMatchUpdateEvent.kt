/*
 * Event payload wrapping a single TennisMatch, with no other state.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.events

import ag.sportradar.sdk.sports.model.tennis.TennisMatch

class TennisMatchUpdateEvent (
        val match: TennisMatch
) {
}
