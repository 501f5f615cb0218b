/*
 * Single-method callback asking the implementer to update a score.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails;

public interface ScoreCallback {

    void updateScore();
}
