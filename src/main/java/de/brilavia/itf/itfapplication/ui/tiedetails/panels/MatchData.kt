/*
 * Holds a match's time, round and the data for both teams.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails.panels

class MatchData(
    val time: String,
    val round: String,
    val team1: TeamData,
    val team2: TeamData
)
