package de.brilavia.itf.itfapplication.ui.draws

import de.brilavia.itf.itfapplication.models.draws.Event
import de.brilavia.itf.itfapplication.models.draws.Round

/**
 * Returns every event with a matching code, in input order. The list is empty when nothing
 * matches.
 */
fun getEvent(eventList: List<Event>, eventCode: String): List<Event> {
    val resultEvents = ArrayList<Event>()
    eventList.forEach {
        if (it.eventCode == eventCode) {
            resultEvents.add(it)
        }
    }
    return resultEvents
}

/**
 * Keeps the rounds whose roundNumber, as Int, equals position, in input order.
 */
fun getTiesForRound(roundList: List<Round>, position: Int): List<Round> {
    val resultRounds = ArrayList<Round>()
    roundList.forEach {
        if (it.roundNumber.toInt() == position) {
            resultRounds.add(it)
        }
    }
    return resultRounds
}
