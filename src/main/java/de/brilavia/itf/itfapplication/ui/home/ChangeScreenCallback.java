/*
 * Callback that asks its implementer to switch to the screen of a given non-null ScreenType.
 */
package de.brilavia.itf.itfapplication.ui.home;

import de.brilavia.itf.itfapplication.ui.adapters.ScreenType;

import org.jetbrains.annotations.NotNull;

public interface ChangeScreenCallback {
    void changeFragment(@NotNull ScreenType type);
}
