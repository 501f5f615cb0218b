package de.brilavia.itf.itfapplication.ui.menu;

/**
 * Receives the id of the menu item that was selected.
 */
public interface OnMenuGlobalListener {
    /**
     * An item of the list has been clicked
     */
    void onMenuItemSelected(int itemId);
}
