/*
 * Event type with no fields or methods of its own; only its class identifies it.
 */
package de.brilavia.itf.itfapplication.ui.favselection;

public final class ClearTeamEvent {
}
