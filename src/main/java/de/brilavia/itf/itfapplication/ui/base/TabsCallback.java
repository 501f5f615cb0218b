/*
 * Supplies a tab count and, for each position, a non-null title and a non-null Fragment.
 */
package de.brilavia.itf.itfapplication.ui.base;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface TabsCallback {

    int getTabsCount();

    @NotNull
    String getTitle(int position);

    @NotNull
    Fragment createFragmentItem(int position);
}
