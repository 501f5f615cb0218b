/*
 * Holds a single public constant naming the MDP base URL.
 */
package ag.sportradar.sdk.mdp.request;

import org.jetbrains.annotations.NotNull;

public final class MDPRequestKt {
    @NotNull
    public static final String MDPBaseUrl = "https://mobileapi.provider.example/api/v3";
}
