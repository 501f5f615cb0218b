package de.brilavia.itf.itfapplication.ui.tiedetails.panels

import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerDetails

/**
 * The loaded details of each player of both teams; null where a player's details failed to load.
 */
typealias TeamPropertyMap = Map<TennisPlayer, TennisPlayerDetails?>
