/*
 * Event carrying a list of rounds to whoever listens for it.
 */
package de.brilavia.itf.itfapplication.ui.draws.events

import de.brilavia.itf.itfapplication.models.draws.Round

class SetRoundEvent (val rounds: List<Round>)
