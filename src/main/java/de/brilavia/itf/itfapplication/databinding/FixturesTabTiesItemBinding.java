/*
 * Holds the views of one fixtures tie item: a RelativeLayout root with group and location text,
 * home and away team names and images, and a versus label. Inflation runs through the
 * three-argument inflate, which hands the root to bind. bind resolves the seven children in a
 * fixed order and constructs the holder only once all of them are found. The public final fields
 * are set once in the private constructor and give callers direct access to the views.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Interaction with fixtures tab tie item views
 * <p>
 * This class has a ready to use layout FixturesTabTiesItemBinding.bind() to utilize the
 * layout "res\layout\fixtures_tab_ties_item.xml"
 */
public final class FixturesTabTiesItemBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns the view to place in a list or
     * parent container.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView groupInfo;

    @NonNull
    public final TextView location;

    @NonNull
    public final ImageView teamAwayImage;

    @NonNull
    public final TextView teamAwayName;

    @NonNull
    public final ImageView teamHomeImage;

    @NonNull
    public final TextView teamHomeName;

    @NonNull
    public final TextView vsText;

    private FixturesTabTiesItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView groupInfo,
            @NonNull TextView location,
            @NonNull ImageView teamAwayImage,
            @NonNull TextView teamAwayName,
            @NonNull ImageView teamHomeImage,
            @NonNull TextView teamHomeName,
            @NonNull TextView vsText) {
        this.rootView = rootView;
        this.groupInfo = groupInfo;
        this.location = location;
        this.teamAwayImage = teamAwayImage;
        this.teamAwayName = teamAwayName;
        this.teamHomeImage = teamHomeImage;
        this.teamHomeName = teamHomeName;
        this.vsText = vsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for callers that attach the view themselves. It inflates without a parent, so the
     * root gets no layout parameters from a container.
     */
    @NonNull
    public static FixturesTabTiesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FixturesTabTiesItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent build the root's layout
        // parameters without adding it, which is why addView below is a separate step. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fixtures_tab_ties_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FixturesTabTiesItemBinding bind(@NonNull View rootView) {
        // Declared outside the block so that it still holds the last id tried when a lookup breaks
        // out.
        int id;
        missingId:
        {
            // Lookups run in field order, and the first missing view ends the search. A layout
            // missing both location and vs_text therefore reports only location.
            id = R.id.group_info;
            TextView groupInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupInfo == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.team_away_image;
            ImageView teamAwayImage = ViewBindings.findChildViewById(rootView, id);
            if (teamAwayImage == null) {
                break missingId;
            }

            id = R.id.team_away_name;
            TextView teamAwayName = ViewBindings.findChildViewById(rootView, id);
            if (teamAwayName == null) {
                break missingId;
            }

            id = R.id.team_home_image;
            ImageView teamHomeImage = ViewBindings.findChildViewById(rootView, id);
            if (teamHomeImage == null) {
                break missingId;
            }

            id = R.id.team_home_name;
            TextView teamHomeName = ViewBindings.findChildViewById(rootView, id);
            if (teamHomeName == null) {
                break missingId;
            }

            id = R.id.vs_text;
            TextView vsText = ViewBindings.findChildViewById(rootView, id);
            if (vsText == null) {
                break missingId;
            }

            return new FixturesTabTiesItemBinding((RelativeLayout) rootView, groupInfo, location, teamAwayImage, teamAwayName, teamHomeImage, teamHomeName, vsText);
        }
        // getResourceName turns the int id into its full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
