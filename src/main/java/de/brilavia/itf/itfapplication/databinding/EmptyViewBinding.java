/*
 * Wraps an inflated empty_view layout: a ConstraintLayout root with the screen text and logo image
 * found inside it. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each required child by id and builds the holder through the private constructor, so every
 * instance has both child views set. A missing child makes bind throw a NullPointerException
 * naming that id.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Interaction with Default Empty Screen views
 * <p>
 * This class has a ready to use layout EmptyViewBinding.bind() to utilize the
 * layout "res\layout\empty_view.xml"
 */

public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyScreenText;

    @NonNull
    public final ImageView logo;

    private EmptyViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView emptyScreenText,
            @NonNull ImageView logo) {
        this.rootView = rootView;
        this.emptyScreenText = emptyScreenText;
        this.logo = logo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout parameters and bind
     * always receives the layout root itself. Passing attachToParent true requires a non-null
     * parent, because addView is then called on it.
     */
    @NonNull
    public static EmptyViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that was not found. For example, if empty_screen_text is found but logo is
        // not, the message names logo.
        missingId:
        {
            id = R.id.empty_screen_text;
            TextView emptyScreenText = ViewBindings.findChildViewById(rootView, id);
            if (emptyScreenText == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout for this cast to succeed; any other root
            // type throws ClassCastException here.
            return new EmptyViewBinding((ConstraintLayout) rootView, emptyScreenText, logo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
