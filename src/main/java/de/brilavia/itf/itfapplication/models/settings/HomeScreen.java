/*
 * Carries the home screen settings that Gson parses from JSON: a banner (image, link and link
 * mode) and a set of on/off switches for sections of the screen. Every field is nullable, so a key
 * missing from the JSON leaves that field null rather than false or empty. The LinkObject and
 * LinkMode fields tie this class to the sibling link types, and HomeScreenConfig holds an instance
 * under its "homeScreen" key.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson sets these fields by reflection, so the IDE can report them as unused.
 */
@SuppressWarnings("unused")
public final class HomeScreen {

    /**
     * Stored as the raw string from the JSON; nothing here checks that it is a valid URL or path.
     */
    @SerializedName("bannerImage")
    private @Nullable String bannerImage;

    @SerializedName("bannerLink")
    private @Nullable LinkObject bannerLink;

    @SerializedName("bannerMode")
    private @Nullable LinkMode bannerMode;

    /**
     * The show flags are boxed Boolean with three states: true, false, and null when the key is
     * absent. Unboxing a null one in an if or into a boolean variable throws NullPointerException,
     * so callers must choose a default first.
     */
    @SerializedName("showBanner")
    private @Nullable Boolean showBanner;

    @SerializedName("showFavs")
    private @Nullable Boolean showFavs;

    @SerializedName("showNews")
    private @Nullable Boolean showNews;

    @SerializedName("showNowLive")
    private @Nullable Boolean showNowLive;

    @SerializedName("showVideos")
    private @Nullable Boolean showVideos;

    @SerializedName("showWorldGroup")
    private @Nullable Boolean showWorldGroup;


    /**
     * @return {@link #bannerImage}
     */
    public final @Nullable String getBannerImage() {
        return bannerImage;
    }

    /**
     * @return {@link #bannerLink}
     */
    public final @Nullable LinkObject getBannerLink() {
        return bannerLink;
    }

    /**
     * @return {@link #bannerMode}
     */
    public final @Nullable LinkMode getBannerMode() {
        return bannerMode;
    }

    /**
     * @return {@link #showBanner}
     */
    public final @Nullable Boolean getShowBanner() {
        return showBanner;
    }

    /**
     * @return {@link #showFavs}
     */
    public final @Nullable Boolean getShowFavs() {
        return showFavs;
    }

    /**
     * @return {@link #showNews}
     */
    public final @Nullable Boolean getShowNews() {
        return showNews;
    }

    /**
     * @return {@link #showNowLive}
     */
    public final @Nullable Boolean getShowNowLive() {
        return showNowLive;
    }

    /**
     * @return {@link #showVideos}
     */
    public final @Nullable Boolean getShowVideos() {
        return showVideos;
    }

    /**
     * @return {@link #showWorldGroup}
     */
    public final @Nullable Boolean getShowWorldGroup() {
        return showWorldGroup;
    }


    /**
     * @param bannerImage {@link #bannerImage}
     */
    public final void setBannerImage(@Nullable String bannerImage) {
        this.bannerImage = bannerImage;
    }

    /**
     * @param bannerLink {@link #bannerLink}
     */
    public final void setBannerLink(@Nullable LinkObject bannerLink) {
        this.bannerLink = bannerLink;
    }

    /**
     * @param bannerMode {@link #bannerMode}
     */
    public final void setBannerMode(@Nullable LinkMode bannerMode) {
        this.bannerMode = bannerMode;
    }

    /**
     * @param showBanner {@link #showBanner}
     */
    public final void setShowBanner(@Nullable Boolean showBanner) {
        this.showBanner = showBanner;
    }

    /**
     * @param showFavs {@link #showFavs}
     */
    public final void setShowFavs(@Nullable Boolean showFavs) {
        this.showFavs = showFavs;
    }

    /**
     * @param showNews {@link #showNews}
     */
    public final void setShowNews(@Nullable Boolean showNews) {
        this.showNews = showNews;
    }

    /**
     * @param showNowLive {@link #showNowLive}
     */
    public final void setShowNowLive(@Nullable Boolean showNowLive) {
        this.showNowLive = showNowLive;
    }

    /**
     * @param showVideos {@link #showVideos}
     */
    public final void setShowVideos(@Nullable Boolean showVideos) {
        this.showVideos = showVideos;
    }

    /**
     * @param showWorldGroup {@link #showWorldGroup}
     */
    public final void setShowWorldGroup(@Nullable Boolean showWorldGroup) {
        this.showWorldGroup = showWorldGroup;
    }
}
