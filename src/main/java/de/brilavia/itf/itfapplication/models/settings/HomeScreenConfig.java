/*
 * Top-level wrapper that Gson fills with the home screen settings and the live scores redirect;
 * either part may be null.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class HomeScreenConfig {

    @SerializedName("homeScreen")
    private @Nullable HomeScreen homeScreen;

    /**
     * The JSON key "redirectLiveScores" differs from the field name, so the field can be renamed
     * freely but the key must stay.
     */
    @SerializedName("redirectLiveScores")
    private @Nullable LiveScoresLink liveScoresLink;

    public final @Nullable HomeScreen getHomeScreen() {
        return homeScreen;
    }

    public final @Nullable LiveScoresLink getLiveScoresLink() {
        return liveScoresLink;
    }

    public final void setHomeScreen(@Nullable HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    public final void setLiveScoresLink(@Nullable LiveScoresLink live) {
        this.liveScoresLink = live;
    }


}
