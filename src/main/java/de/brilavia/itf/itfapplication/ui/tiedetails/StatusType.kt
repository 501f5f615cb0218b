/*
 * Maps each tie-detail status kind to a localized label taken from the given Resources.
 * SECONDARY_EVENT has no label and yields null, so every caller has to handle a null result.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails

import android.content.res.Resources

import de.brilavia.itf.itfapplication.R

enum class StatusType {
    MTO,
    TOILET_BREAK,
    SECOND_SERVE,
    ACE,
    DOUBLE_FAULT,
    SECONDARY_EVENT,
    MATCH,
    SET,
    BREAK;

    /**
     * The when covers all nine constants without an else branch, so adding a new constant fails to
     * compile until it gets a branch here.
     */
    fun toString(resources: Resources): String? = when (this) {
        MTO -> resources.getString(R.string.event_trainer_called)
        TOILET_BREAK -> resources.getString(R.string.event_toilet_break)
        SECOND_SERVE -> resources.getString(R.string.match_event_second_serve)
        ACE -> resources.getString(R.string.event_ace)
        DOUBLE_FAULT -> resources.getString(R.string.event_double_fault)
        MATCH -> resources.getString(R.string.match_point)
        SET -> resources.getString(R.string.set_point)
        BREAK -> resources.getString(R.string.break_point)
        SECONDARY_EVENT -> null
    }
}
