/*
 * Event type with no fields; an instance conveys nothing beyond its class.
 */
package de.brilavia.itf.itfapplication.ui.home.events;

public final class RefreshEvent {
}
