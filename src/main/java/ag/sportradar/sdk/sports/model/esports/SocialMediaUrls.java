/*
 * Exposes four optional social media link strings; each getter is annotated as possibly returning
 * null.
 */
package ag.sportradar.sdk.sports.model.esports;

import org.jetbrains.annotations.Nullable;

public interface SocialMediaUrls {
    @Nullable
    String getFacebook();

    @Nullable
    String getSteam();

    @Nullable
    String getTwitch();

    @Nullable
    String getTwitter();
}
