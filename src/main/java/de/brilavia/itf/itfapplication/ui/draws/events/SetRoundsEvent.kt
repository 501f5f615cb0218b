/*
 * Event carrying a list of events together with their year string.
 */
package de.brilavia.itf.itfapplication.ui.draws.events

import de.brilavia.itf.itfapplication.models.draws.Event

class SetRoundsEvent (val eventList: List<Event>, val year: String)
