/*
 * Wraps fragment_empty_screen_login, a ConstraintLayout root holding an included empty_view and a
 * login TextView. bind first finds the include root and passes it to EmptyViewBinding.bind, which
 * requires the text and logo inside it. Only then does bind look up login_text. A failure can
 * therefore come from either bind; a missing empty_screen_text, for example, is reported by
 * EmptyViewBinding before login_text is checked.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Interaction with Fragment Empty Screen Login views
 * <p>
 * This class has a ready to use layout FragmentEmptyScreenLoginBinding.bind() to utilize the
 * layout "res\layout\fragment_empty_screen_login.xml" Other forms of inflation are also available.
 */

public final class FragmentEmptyScreenLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included empty view. EmptyViewBinding casts the include root, so that
     * root must be a ConstraintLayout.
     */
    @NonNull
    public final EmptyViewBinding emptyView;

    @NonNull
    public final TextView loginText;

    private FragmentEmptyScreenLoginBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EmptyViewBinding emptyView,
            @NonNull TextView loginText) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmptyScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmptyScreenLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout parameters. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_empty_screen_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmptyScreenLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // If the include lacks one of its children, the exception comes from
            // EmptyViewBinding.bind with that inner id, not from this block's error path.
            EmptyViewBinding binding = EmptyViewBinding.bind(emptyView);

            id = R.id.login_text;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentEmptyScreenLoginBinding((ConstraintLayout) rootView, binding, loginText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
