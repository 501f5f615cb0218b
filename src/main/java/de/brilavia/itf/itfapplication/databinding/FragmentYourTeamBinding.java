/*
 * Binds the your-team layout, a RelativeLayout root with a header, a loading container, a team
 * image, a team name and an included tabs section. bind looks up each child in order and throws
 * naming the first one that is absent. The tabs view is not stored directly but is wrapped in its
 * own SliderWithTabsLayoutBinding, so callers reach its children through that nested binding.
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
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentYourTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * A nested binding over the included view found at tabs_layout, not a view itself.
   */
  @NonNull
  public final SliderWithTabsLayoutBinding tabsLayout;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  private FragmentYourTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull LoadingContainerView loadingContainer,
      @NonNull SliderWithTabsLayoutBinding tabsLayout, @NonNull ImageView teamImage,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.loadingContainer = loadingContainer;
    this.tabsLayout = tabsLayout;
    this.teamImage = teamImage;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent affects only the addView below, which needs a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.fragment_your_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourTeamBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because its children are bound separately by the nested
      // binding's own bind call.
      id = R.id.tabs_layout;
      View tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind receives a non-null view; it runs
      // before team_image and team_name are checked.
      SliderWithTabsLayoutBinding binding_tabsLayout = SliderWithTabsLayoutBinding.bind(tabsLayout);

      id = R.id.team_image;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; it is also the view that getRoot returns.
      return new FragmentYourTeamBinding((RelativeLayout) rootView, headerLayout, loadingContainer,
          binding_tabsLayout, teamImage, teamName);
    }
    // id here names the first required view that was absent, for example R.id.team_image when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
