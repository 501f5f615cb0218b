/*
 * Wraps fragment_draws_round, one round column made of a ConstraintLayout root, a date TextView
 * and a rounds LinearLayout. Both inflate overloads end in bind. bind resolves date and then
 * rounds_layout, and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Interaction with Fragment Draws Round Column views
 * <p>
 * This class has a ready to use layout FragmentDrawsRoundBinding.bind() to utilize the
 * layout "res\layout\fragment_draws_round.xml" Other forms of inflation are also available.
 */

public final class FragmentDrawsRoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout roundsLayout;

    private FragmentDrawsRoundBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView date,
            @NonNull LinearLayout roundsLayout) {
        this.rootView = rootView;
        this.date = date;
        this.roundsLayout = roundsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrawsRoundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters, and the caller
        // must add it to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawsRoundBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout parameters. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_draws_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrawsRoundBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.date;
            // The lookup is typed by assignment. If the date id belongs to a view that is not a
            // TextView, this line throws ClassCastException rather than reaching the null check.
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.rounds_layout;
            LinearLayout roundsLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundsLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for the cast to succeed.
            return new FragmentDrawsRoundBinding((ConstraintLayout) rootView, date, roundsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
