/*
 * Wraps fragment_draws_rounds_tablet, where the root and both bound children are LinearLayouts:
 * one holds the rounds and one holds their header. inflate passes the root to bind. bind checks
 * layout_rounds and then layout_rounds_header, and builds the holder only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Interaction with Draws Round container views on tablet devices
 * <p>
 * This class has a ready to use layout FragmentDrawsRoundsTabletBinding.bind() to utilize the
 * layout "res\layout\fragment_draws_rounds_tablet.xml" Other forms of inflation are also available.
 */

public final class FragmentDrawsRoundsTabletBinding implements ViewBinding {
    /**
     * The outer LinearLayout, distinct from layoutRounds; getRoot returns this one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRounds;

    @NonNull
    public final LinearLayout layoutRoundsHeader;

    private FragmentDrawsRoundsTabletBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRounds,
            @NonNull LinearLayout layoutRoundsHeader) {
        this.rootView = rootView;
        this.layoutRounds = layoutRounds;
        this.layoutRoundsHeader = layoutRoundsHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrawsRoundsTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawsRoundsTabletBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout parameters. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_draws_rounds_tablet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrawsRoundsTabletBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // fragment_draws binds the same id as a FrameLayout, while here it must be a
            // LinearLayout. Each binding reads only its own layout, so both uses hold.
            id = R.id.layout_rounds;
            LinearLayout layoutRounds = ViewBindings.findChildViewById(rootView, id);
            if (layoutRounds == null) {
                break missingId;
            }

            id = R.id.layout_rounds_header;
            LinearLayout layoutRoundsHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoundsHeader == null) {
                break missingId;
            }

            return new FragmentDrawsRoundsTabletBinding((LinearLayout) rootView, layoutRounds, layoutRoundsHeader);
        }
        // If both children are missing, the message names layout_rounds, because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
