/*
 * Contract for three parameterless getters that each return a non-null URL string.
 */
package de.brilavia.itf.itfapplication.backend.provider;

import org.jetbrains.annotations.NotNull;

public interface DCFinalsProvider {
    @NotNull
    String getTicketsUrl();

    @NotNull
    String getPartnersUrl();

    @NotNull
    String getImageUrl();
}
