/*
 * Carries a picked team, which replaces the activity's current team.
 */
package de.brilavia.itf.itfapplication.ui.favselection

import de.brilavia.itf.itfapplication.models.settings.Team

class SelectTeamEvent(val team: Team)
