/*
 * Event payload of three lists: match IDs, status IDs and gamescore-null flags.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.events

class SetRubbersEventStatus (
        val matchId: List<Int>,
        val statusId: List<Int>,
        val gamescoreIsNull: List<Boolean>
) {
}
