/*
 * Carries one player that was picked or unpicked, for the activity to toggle.
 */
package de.brilavia.itf.itfapplication.ui.favselection

import de.brilavia.itf.itfapplication.models.settings.Player

class SelectPlayerEvent(val player: Player)
