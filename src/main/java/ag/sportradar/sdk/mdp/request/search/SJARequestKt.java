/*
 * Holds a single public constant naming the SJA search base URL.
 */
package ag.sportradar.sdk.mdp.request.search;

import org.jetbrains.annotations.NotNull;

public final class SJARequestKt {
    @NotNull
    public static final String SJABaseUrl = "https://prod.sja.search.provider.example";
}
