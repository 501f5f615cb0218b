package de.brilavia.itf.itfapplication.ui.views

/**
 * Receives the rating picked in a StarsRatingView, from 1 to the number of stars.
 */
interface StarSelectedListener {
    fun onStarSelected(stars: Int)
}
