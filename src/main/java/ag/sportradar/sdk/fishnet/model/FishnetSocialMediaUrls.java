/*
 * Immutable value object holding up to four optional social profile strings for Twitter, Facebook,
 * Twitch and Steam, all set once in the constructor. The getters return them as given, with null
 * where a link is absent. No equals or hashCode is defined, so instances compare by identity.
 */
package ag.sportradar.sdk.fishnet.model;

import ag.sportradar.sdk.sports.model.esports.SocialMediaUrls;

import org.jetbrains.annotations.Nullable;

public final class FishnetSocialMediaUrls implements SocialMediaUrls {

    @Nullable
    private final String twitter;

    @Nullable
    private final String facebook;

    @Nullable
    private final String twitch;

    @Nullable
    private final String steam;

    /**
     * The argument order is twitter, facebook, twitch, steam, and all four are stored without any
     * check.
     */
    public FishnetSocialMediaUrls(@Nullable String twitter, @Nullable String facebook, @Nullable String twitch, @Nullable String steam) {
        this.twitter = twitter;
        this.facebook = facebook;
        this.twitch = twitch;
        this.steam = steam;
    }

    @Nullable
    public String getFacebook() {
        return this.facebook;
    }

    @Nullable
    public String getSteam() {
        return this.steam;
    }

    @Nullable
    public String getTwitch() {
        return this.twitch;
    }

    @Nullable
    public String getTwitter() {
        return this.twitter;
    }
}
