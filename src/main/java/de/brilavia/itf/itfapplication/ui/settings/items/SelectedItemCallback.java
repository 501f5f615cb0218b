/*
 * Lets a list item ask its owner to remove one position.
 */
package de.brilavia.itf.itfapplication.ui.settings.items;

public interface SelectedItemCallback {

    void removeSelectedItem(int position);
}
