/*
 * Declares an empty final class with no fields or methods.
 */
package de.brilavia.itf.itfapplication.ui.tiedetails;

public final class TieDetailsPlaceholder {
}
