/*
 * Binds the home team layout, whose ConstraintLayout root holds a team logo and name, a list, a
 * go-to button, a loading container and an included empty-state view exposed as a nested binding.
 * inflate inflates the layout detached, attaches it on request and calls bind. bind looks up nine
 * children in a fixed order, wraps the empty-state view, and builds the instance only when all are
 * present. A missing view ends the lookup and throws NullPointerException naming its id.
 * homeTeamLayout is the root itself rather than a child.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;
import de.brilavia.itf.itfapplication.ui.views.LoadingContainerView;

public final class FragmentHomeYourTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ITFButton btnGoToYourTeam;

  /**
   * A binding object for the included empty-state view. Its inner views are reached through that
   * object's fields, not through this class.
   */
  @NonNull
  public final EmptyViewBinding emptyScreen;

  @NonNull
  public final FrameLayout frameParent;

  /**
   * The same object as rootView, because bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout homeTeamLayout;

  @NonNull
  public final LoadingContainerView loadingContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout teamDataLayout;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final RelativeLayout yourTeamContent;

  /**
   * rootView and homeTeamLayout are passed the same root object, so either field can be used to
   * reach the top ConstraintLayout.
   */
  private FragmentHomeYourTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ITFButton btnGoToYourTeam, @NonNull EmptyViewBinding emptyScreen,
      @NonNull FrameLayout frameParent, @NonNull ConstraintLayout homeTeamLayout,
      @NonNull LoadingContainerView loadingContainer, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout teamDataLayout, @NonNull ImageView teamLogo,
      @NonNull TextView teamName, @NonNull RelativeLayout yourTeamContent) {
    this.rootView = rootView;
    this.btnGoToYourTeam = btnGoToYourTeam;
    this.emptyScreen = emptyScreen;
    this.frameParent = frameParent;
    this.homeTeamLayout = homeTeamLayout;
    this.loadingContainer = loadingContainer;
    this.recyclerView = recyclerView;
    this.teamDataLayout = teamDataLayout;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.yourTeamContent = yourTeamContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeYourTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeYourTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView. Either way, the parent
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_your_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeYourTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup stores its id before searching, so the exception names the first
    // missing view. For example, if both team_logo and team_name are absent, the message names
    // team_logo, because it is checked first.
    missingId: {
      id = R.id.btn_go_to_your_team;
      ITFButton btnGoToYourTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToYourTeam == null) {
        break missingId;
      }

      id = R.id.empty_screen;
      View emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }
      // Wrapping happens only after the null check passes, and before the remaining lookups run. A
      // failure later in bind therefore discards the nested binding along with everything else.
      EmptyViewBinding binding_emptyScreen = EmptyViewBinding.bind(emptyScreen);

      id = R.id.frame_parent;
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      // The root fills this field directly, with no lookup or null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and id keeps frame_parent's
      // value here.
      ConstraintLayout homeTeamLayout = (ConstraintLayout) rootView;

      id = R.id.loading_container;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teamDataLayout;
      LinearLayout teamDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamDataLayout == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.your_team_content;
      RelativeLayout yourTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (yourTeamContent == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as homeTeamLayout, matching the cast
      // above.
      return new FragmentHomeYourTeamBinding((ConstraintLayout) rootView, btnGoToYourTeam,
          binding_emptyScreen, frameParent, homeTeamLayout, loadingContainer, recyclerView,
          teamDataLayout, teamLogo, teamName, yourTeamContent);
    }
    // Reached only after a break. The numeric id of the failed lookup becomes a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
