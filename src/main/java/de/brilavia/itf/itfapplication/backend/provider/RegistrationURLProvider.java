/*
 * Supplies non-null URLs for account registration, login, logout, user data and deletion, plus a
 * string from getUUID.
 */
package de.brilavia.itf.itfapplication.backend.provider;

import org.jetbrains.annotations.NotNull;

public interface RegistrationURLProvider {

    @NotNull
    String getRegistrationUrl();

    @NotNull
    String getLoginUrl();

    @NotNull
    String getLogoutUrl();

    @NotNull
    String getUserDataUrl();

    @NotNull
    String getDeleteUserUrl();

    @NotNull
    String getUUID();
}
