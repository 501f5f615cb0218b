/*
 * Wraps the player-info view tree so callers reach its children through typed final fields instead
 * of repeated id lookups. The inflate methods build the tree from R.layout.fragment_player_info
 * and pass its root to bind. bind looks up each child under that root and stops at the first
 * required child that is absent, reporting its resource name. Otherwise it hands every found view
 * to the private constructor. Two children are wrapped in their own binding objects rather than
 * kept as plain views, and the fields marked nullable may hold null because bind never checks
 * them.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class FragmentPlayerInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final TextView birthPlace;

  /**
   * Nested binding made by passing the view found under container_stat_layout to
   * LayoutKeyStatisticsBinding.bind, so that layout's children are reached through this field
   * rather than by id.
   */
  @NonNull
  public final LayoutKeyStatisticsBinding containerStatLayout;

  @NonNull
  public final TextView doubleRanking;

  /**
   * Looked up with no null check, so it is null whenever the inflated tree has no view with this
   * id; callers must test it, and every other field marked nullable here behaves the same way.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView imagePlayer1;

  /**
   * Nested binding built from the view under layout_appearances, exposing that included layout's
   * children through LayoutAppearancesBinding.
   */
  @NonNull
  public final LayoutAppearancesBinding layoutAppearances;

  @Nullable
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView playerCountry;

  @NonNull
  public final ImageView playerCountryFlag;

  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final TextView residence;

  @Nullable
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView singleRanking;

  @NonNull
  public final TextView tvAppearances;

  @Nullable
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvBirthPlace;

  @Nullable
  public final TextView tvDateOfBirth;

  @Nullable
  public final TextView tvDoubleRanking;

  @Nullable
  public final TextView tvDoublesRanking;

  @Nullable
  public final TextView tvKeyStats;

  @Nullable
  public final TextView tvPlayerStats;

  @NonNull
  public final TextView tvResidence;

  @Nullable
  public final TextView tvSingleRanking;

  @Nullable
  public final TextView tvSinglesRanking;

  /**
   * Only bind calls this, and only after every required view was found, so each field marked
   * non-null is non-null on any instance; arguments arrive in the same order as the fields they
   * fill.
   */
  private FragmentPlayerInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView birthDate,
      @NonNull TextView birthPlace, @NonNull LayoutKeyStatisticsBinding containerStatLayout,
      @NonNull TextView doubleRanking, @Nullable Guideline guideline,
      @NonNull ImageView imagePlayer1, @NonNull LayoutAppearancesBinding layoutAppearances,
      @Nullable ConstraintLayout leftContainer, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView playerCountry, @NonNull ImageView playerCountryFlag,
      @NonNull RecyclerView recentRecyclerView, @NonNull TextView residence,
      @Nullable LinearLayout rightContainer, @NonNull TextView singleRanking,
      @NonNull TextView tvAppearances, @Nullable TextView tvBirthDate, @NonNull TextView tvBirthPlace,
      @Nullable TextView tvDateOfBirth, @Nullable TextView tvDoubleRanking,
      @Nullable TextView tvDoublesRanking, @Nullable TextView tvKeyStats,
      @Nullable TextView tvPlayerStats, @NonNull TextView tvResidence,
      @Nullable TextView tvSingleRanking, @Nullable TextView tvSinglesRanking) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.birthPlace = birthPlace;
    this.containerStatLayout = containerStatLayout;
    this.doubleRanking = doubleRanking;
    this.guideline = guideline;
    this.imagePlayer1 = imagePlayer1;
    this.layoutAppearances = layoutAppearances;
    this.leftContainer = leftContainer;
    this.parentLayout = parentLayout;
    this.playerCountry = playerCountry;
    this.playerCountryFlag = playerCountryFlag;
    this.recentRecyclerView = recentRecyclerView;
    this.residence = residence;
    this.rightContainer = rightContainer;
    this.singleRanking = singleRanking;
    this.tvAppearances = tvAppearances;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthPlace = tvBirthPlace;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDoubleRanking = tvDoubleRanking;
    this.tvDoublesRanking = tvDoublesRanking;
    this.tvKeyStats = tvKeyStats;
    this.tvPlayerStats = tvPlayerStats;
    this.tvResidence = tvResidence;
    this.tvSingleRanking = tvSingleRanking;
    this.tvSinglesRanking = tvSinglesRanking;
  }

  /**
   * Returns the same LinearLayout that bind received, the view to attach to a container or hand
   * back as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because inflating with attachment would return the
   * parent instead of the layout root that bind needs; the parent, when given, still supplies
   * layout params. With attachToParent true, parent must be non-null, since addView is then called
   * on it directly.
   */
  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView by id and yields null when none matches. Required views are checked in the order
   * written, so when several are missing, only the first in that order is reported.
   */
  @NonNull
  public static FragmentPlayerInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The labelled block lets any failed check jump straight to the error code after it; the only
    // normal way out is the return at its end.
    missingId: {
      // id is set before each required lookup so the code after the block can name the view that
      // failed; optional lookups pass their id directly and leave id unchanged.
      id = R.id.birth_date;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birth_place;
      TextView birthPlace = ViewBindings.findChildViewById(rootView, id);
      if (birthPlace == null) {
        break missingId;
      }

      id = R.id.container_stat_layout;
      View containerStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerStatLayout == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a real view.
      LayoutKeyStatisticsBinding binding_containerStatLayout = LayoutKeyStatisticsBinding.bind(containerStatLayout);

      id = R.id.double_ranking;
      TextView doubleRanking = ViewBindings.findChildViewById(rootView, id);
      if (doubleRanking == null) {
        break missingId;
      }

      // Optional lookup: no id assignment and no check, so an absent guideline is stored as null
      // and does not stop binding.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.image_player_1;
      ImageView imagePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayer1 == null) {
        break missingId;
      }

      id = R.id.layout_appearances;
      View layoutAppearances = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppearances == null) {
        break missingId;
      }
      LayoutAppearancesBinding binding_layoutAppearances = LayoutAppearancesBinding.bind(layoutAppearances);

      // The leftContainer and rightContainer lookups are optional like the guideline, so a tree
      // holding neither still binds.
      ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, R.id.leftContainer);

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.player_country;
      TextView playerCountry = ViewBindings.findChildViewById(rootView, id);
      if (playerCountry == null) {
        break missingId;
      }

      id = R.id.player_country_flag;
      ImageView playerCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryFlag == null) {
        break missingId;
      }

      id = R.id.recent_recycler_view;
      RecyclerView recentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentRecyclerView == null) {
        break missingId;
      }

      id = R.id.residence;
      TextView residence = ViewBindings.findChildViewById(rootView, id);
      if (residence == null) {
        break missingId;
      }

      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, R.id.rightContainer);

      id = R.id.single_ranking;
      TextView singleRanking = ViewBindings.findChildViewById(rootView, id);
      if (singleRanking == null) {
        break missingId;
      }

      id = R.id.tv_appearances;
      TextView tvAppearances = ViewBindings.findChildViewById(rootView, id);
      if (tvAppearances == null) {
        break missingId;
      }

      // The tv_birthDate lookup is optional while the tv_birthPlace lookup below is required, so
      // only the latter can make bind throw.
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, R.id.tv_birthDate);

      id = R.id.tv_birthPlace;
      TextView tvBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthPlace == null) {
        break missingId;
      }

      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, R.id.tv_date_ofBirth);

      TextView tvDoubleRanking = ViewBindings.findChildViewById(rootView, R.id.tv_doubleRanking);

      TextView tvDoublesRanking = ViewBindings.findChildViewById(rootView, R.id.tv_doubles_ranking);

      TextView tvKeyStats = ViewBindings.findChildViewById(rootView, R.id.tv_key_stats);

      TextView tvPlayerStats = ViewBindings.findChildViewById(rootView, R.id.tv_playerStats);

      id = R.id.tv_residence;
      TextView tvResidence = ViewBindings.findChildViewById(rootView, id);
      if (tvResidence == null) {
        break missingId;
      }

      TextView tvSingleRanking = ViewBindings.findChildViewById(rootView, R.id.tv_singleRanking);

      TextView tvSinglesRanking = ViewBindings.findChildViewById(rootView, R.id.tv_singlesRanking);

      // Casting here rather than earlier means a wrongly typed root is found only after every
      // required child lookup has passed.
      return new FragmentPlayerInfoBinding((LinearLayout) rootView, birthDate, birthPlace,
          binding_containerStatLayout, doubleRanking, guideline, imagePlayer1,
          binding_layoutAppearances, leftContainer, parentLayout, playerCountry, playerCountryFlag,
          recentRecyclerView, residence, rightContainer, singleRanking, tvAppearances, tvBirthDate,
          tvBirthPlace, tvDateOfBirth, tvDoubleRanking, tvDoublesRanking, tvKeyStats, tvPlayerStats,
          tvResidence, tvSingleRanking, tvSinglesRanking);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into
    // package:type/entry form, so a missing birth_place gives "Missing required view with ID:
    // <package>:id/birth_place".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a required
    // field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
