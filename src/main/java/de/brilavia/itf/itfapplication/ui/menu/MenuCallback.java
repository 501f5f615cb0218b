/*
 * Callback interface with one no-argument method, refreshMenu, that returns nothing.
 */
package de.brilavia.itf.itfapplication.ui.menu;

public interface MenuCallback {
    void refreshMenu();
}
