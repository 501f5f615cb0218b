package de.brilavia.itf.itfapplication.ui.views

/**
 * How a point was won, which sets its colour in the momentum and point-flow views.
 */
enum class PeriodPointType {
    NORMAL,
    ACE,
    DOUBLE_FAULT,
    BREAK_POINT
}
