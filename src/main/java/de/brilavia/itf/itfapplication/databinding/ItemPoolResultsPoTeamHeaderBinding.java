/*
 * Binds the item_pool_results_po_team_header layout, a LinearLayout root with six required
 * TextViews for a team's name, icon and played, won, lost and rubbersWl figures. inflate creates
 * the layout and passes the root to bind. bind resolves the children in a fixed order, reuses the
 * root as parentLayout, and returns a binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

/**
 * item_pool_results_po_team_header.xml view binding
 */
public final class ItemPoolResultsPoTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView lost;

  /**
   * This is the root itself, set by a cast in bind and never looked up, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView played;

  @NonNull
  public final TextView rubbersWl;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView won;

  private ItemPoolResultsPoTeamHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icon, @NonNull TextView lost, @NonNull LinearLayout parentLayout,
      @NonNull TextView played, @NonNull TextView rubbersWl, @NonNull TextView teamName,
      @NonNull TextView won) {
    this.rootView = rootView;
    this.icon = icon;
    this.lost = lost;
    this.parentLayout = parentLayout;
    this.played = played;
    this.rubbersWl = rubbersWl;
    this.teamName = teamName;
    this.won = won;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoolResultsPoTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoolResultsPoTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The manual addView below runs only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pool_results_po_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoolResultsPoTeamHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block with id set to that view. For example, if lost is
    // missing but icon is found, the message names lost and played is never looked up.
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lost;
      TextView lost = ViewBindings.findChildViewById(rootView, id);
      if (lost == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout throws a
      // ClassCastException before played is searched for. id is not changed by this step.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.played;
      TextView played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      id = R.id.rubbers_wl;
      TextView rubbersWl = ViewBindings.findChildViewById(rootView, id);
      if (rubbersWl == null) {
        break missingId;
      }

      // ItemNominationsTitleBinding also looks up team_name. Each lookup is scoped to the rootView
      // passed in, so each layout resolves its own view.
      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.won;
      TextView won = ViewBindings.findChildViewById(rootView, id);
      if (won == null) {
        break missingId;
      }

      return new ItemPoolResultsPoTeamHeaderBinding((LinearLayout) rootView, icon, lost,
          parentLayout, played, rubbersWl, teamName, won);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, reported in
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
