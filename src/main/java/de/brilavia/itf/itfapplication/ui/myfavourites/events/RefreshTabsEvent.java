/*
 * Event type with no fields or methods of its own.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.events;

public final class RefreshTabsEvent {
}
