/*
 * Wraps fragment_draws, a RelativeLayout root with a structure button, a header view, a rounds
 * FrameLayout, four SpinnerItem selectors and an optional drop-down container. bind requires seven
 * of the eight children and throws for the first one missing. It looks up drop_down_menus without
 * any check and stores it as found. That field may therefore be null while every other field is
 * set.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;
import de.brilavia.itf.itfapplication.ui.views.SpinnerItem;

/**
 * Interaction with Fragment Draws views
 * <p>
 * This class has a ready to use layout FragmentDrawsBinding.bind() to utilize the
 * layout "res\layout\fragment_draws.xml" Other forms of inflation are also available.
 */
public final class FragmentDrawsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ITFButton buttonStructure;

    /**
     * Unlike the other fields, this one is Nullable. A layout without drop_down_menus still binds,
     * so callers must test it before use.
     */
    @Nullable
    public final FrameLayout dropDownMenus;

    /**
     * Held as a plain View, so callers must cast it to use any type-specific methods on the
     * header.
     */
    @NonNull
    public final View headerLayout;

    @NonNull
    public final FrameLayout layoutRounds;

    @NonNull
    public final SpinnerItem spinnerItemGroup;

    @NonNull
    public final SpinnerItem spinnerItemSubzone;

    @NonNull
    public final SpinnerItem spinnerItemZone;

    @NonNull
    public final SpinnerItem spinnerYear;

    private FragmentDrawsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ITFButton buttonStructure,
            @Nullable FrameLayout dropDownMenus,
            @NonNull View headerLayout,
            @NonNull FrameLayout layoutRounds,
            @NonNull SpinnerItem spinnerItemGroup,
            @NonNull SpinnerItem spinnerItemSubzone,
            @NonNull SpinnerItem spinnerItemZone,
            @NonNull SpinnerItem spinnerYear) {
        this.rootView = rootView;
        this.buttonStructure = buttonStructure;
        this.dropDownMenus = dropDownMenus;
        this.headerLayout = headerLayout;
        this.layoutRounds = layoutRounds;
        this.spinnerItemGroup = spinnerItemGroup;
        this.spinnerItemSubzone = spinnerItemSubzone;
        this.spinnerItemZone = spinnerItemZone;
        this.spinnerYear = spinnerYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrawsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout parameters. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_draws, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrawsBinding bind(@NonNull View rootView) {
        int id;
        // Any required lookup that returns null breaks out of this block with id left on that
        // view's id, skipping the remaining lookups.
        missingId:
        {
            id = R.id.button_structure;
            ITFButton buttonStructure = ViewBindings.findChildViewById(rootView, id);
            if (buttonStructure == null) {
                break missingId;
            }

            // Optional view, only present in some layout variants
            FrameLayout dropDownMenus = ViewBindings.findChildViewById(rootView, R.id.drop_down_menus);

            // drop_down_menus is looked up with its constant directly rather than through id, and
            // its result is never tested. Its absence therefore never reaches the error path, and
            // a missing header_layout is reported under its own id.
            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.layout_rounds;
            FrameLayout layoutRounds = ViewBindings.findChildViewById(rootView, id);
            if (layoutRounds == null) {
                break missingId;
            }

            // The four spinners are resolved in the order group, subzone, zone, year. If both
            // subzone and year are missing, the message names subzone.
            id = R.id.spinner_item_group;
            SpinnerItem spinnerItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemGroup == null) {
                break missingId;
            }

            id = R.id.spinner_item_subzone;
            SpinnerItem spinnerItemSubzone = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemSubzone == null) {
                break missingId;
            }

            id = R.id.spinner_item_zone;
            SpinnerItem spinnerItemZone = ViewBindings.findChildViewById(rootView, id);
            if (spinnerItemZone == null) {
                break missingId;
            }

            id = R.id.spinner_year;
            SpinnerItem spinnerYear = ViewBindings.findChildViewById(rootView, id);
            if (spinnerYear == null) {
                break missingId;
            }

            // dropDownMenus is passed through as found, possibly null. The root must be a
            // RelativeLayout for the cast to succeed.
            return new FragmentDrawsBinding((RelativeLayout) rootView, buttonStructure, dropDownMenus,
                    headerLayout, layoutRounds, spinnerItemGroup, spinnerItemSubzone,
                    spinnerItemZone, spinnerYear);
        }
        // Only the seven required ids can end up here; drop_down_menus never does.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
