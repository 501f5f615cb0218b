/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package de.brilavia.itf.itfapplication.ui;

public final class ReservedUiMarker {
}
