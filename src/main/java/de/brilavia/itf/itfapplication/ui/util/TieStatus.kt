package de.brilavia.itf.itfapplication.ui.util

/**
 * Tie states by the StatusId the favourites feed sends. A missing StatusId reads as 0, which is
 * UNKNOWN; any value not listed here is a tie that has been played.
 */
enum class TieStatus(val value: Int) {
    UNKNOWN(0),
    TO_BE_PLAYED(1),
    IN_PROGRESS(2)
}
