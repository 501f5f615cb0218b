/*
 * Wraps fragment_base_match_panel, a FrameLayout root holding three children: a content
 * LinearLayout, a PanelEmptyView and a loading RelativeLayout. inflate produces the root, and bind
 * resolves the three children by id in that order before building the holder. Every public field
 * therefore refers to a view present in the layout. Nothing here changes the visibility of the
 * three views; that is left to the code using the binding.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.tiedetails.panels.PanelEmptyView;

/**
 * Interaction with Base class Fragments for a match tab
 * <p>
 * This class has a ready to use layout FragmentBaseMatchPanelBinding.bind() to utilize the
 * layout "res\layout\fragment_base_match_panel.xml"
 */
public final class FragmentBaseMatchPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout panelContent;

    /**
     * The layout must declare a PanelEmptyView under tab_empty. With another class, the typed
     * assignment in bind throws ClassCastException instead of reaching the null check.
     */
    @NonNull
    public final PanelEmptyView tabEmpty;

    @NonNull
    public final RelativeLayout tabLoading;

    private FragmentBaseMatchPanelBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout panelContent,
            @NonNull PanelEmptyView tabEmpty,
            @NonNull RelativeLayout tabLoading) {
        this.rootView = rootView;
        this.panelContent = panelContent;
        this.tabEmpty = tabEmpty;
        this.tabLoading = tabLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseMatchPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseMatchPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout parameters. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_base_match_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseMatchPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.panel_content;
            LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
            if (panelContent == null) {
                break missingId;
            }

            id = R.id.tab_empty;
            PanelEmptyView tabEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tabEmpty == null) {
                break missingId;
            }

            id = R.id.tab_loading;
            RelativeLayout tabLoading = ViewBindings.findChildViewById(rootView, id);
            if (tabLoading == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentBaseMatchPanelBinding((FrameLayout) rootView, panelContent, tabEmpty, tabLoading);
        }
        // The message names the first of panel_content, tab_empty and tab_loading that could not
        // be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
