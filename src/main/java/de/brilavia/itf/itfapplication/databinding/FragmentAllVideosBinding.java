/*
 * Wraps fragment_all_videos, whose ConstraintLayout root contains an included layout that
 * LayoutAllVideosBinding binds in turn. bind finds the include's view by id, wraps it in the
 * nested binding, and stores that binding instead of the raw view. Callers therefore reach the
 * included children through layoutAllVideos.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * Interaction with Fragment all Videos views
 * <p>
 * This class has a ready to use layout FragmentAllVideosBinding.bind() to utilize the
 * layout "res\layout\fragment_all_videos.xml" Other forms of inflation are also available.
 */

public final class FragmentAllVideosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included layout; its views are reached through its own fields.
     */
    @NonNull
    public final LayoutAllVideosBinding layoutAllVideos;

    private FragmentAllVideosBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LayoutAllVideosBinding layoutAllVideos) {
        this.rootView = rootView;
        this.layoutAllVideos = layoutAllVideos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllVideosBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_all_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllVideosBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layout_all_videos;
            // This null check covers only the include root; whatever lies inside it is left to
            // LayoutAllVideosBinding.bind.
            View layoutAllVideos = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllVideos == null) {
                break missingId;
            }
            LayoutAllVideosBinding binding = LayoutAllVideosBinding.bind(layoutAllVideos);

            return new FragmentAllVideosBinding((ConstraintLayout) rootView, binding);
        }
        // Reached only when layout_all_videos is missing, since it is the single id looked up in
        // this block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
