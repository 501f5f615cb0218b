/*
 * Keeps typed references to every view of the item_nominations row, so callers can fill its texts
 * and circular image without repeated lookups. Both inflate overloads end in bind, which resolves
 * each required child by id in a fixed order and builds the binding only once all are found. The
 * root RelativeLayout is stored twice, as rootView for getRoot() and as nominationItem. The first
 * child that cannot be found aborts bind with a NullPointerException naming its id, so a returned
 * binding never holds a null field.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * item_nominations.xml view binding
 */
public final class ItemNominationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's CircleImageView. The generic lookup in bind casts to this type, so a
   * different view class under circle_image_player fails there with a ClassCastException.
   */
  @NonNull
  public final CircleImageView circleImagePlayer;

  @NonNull
  public final TextView labelTextDateBirth;

  @NonNull
  public final TextView labelTextDoublesRanking;

  @NonNull
  public final TextView labelTextSinglesRanking;

  /**
   * This is the root view itself, not a child. bind takes it from the cast root instead of looking
   * it up, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout nominationItem;

  @NonNull
  public final TextView textDateBirth;

  @NonNull
  public final TextView textDoublesRanking;

  @NonNull
  public final TextView textPlayerName;

  @NonNull
  public final TextView textSinglesRanking;

  private ItemNominationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImagePlayer, @NonNull TextView labelTextDateBirth,
      @NonNull TextView labelTextDoublesRanking, @NonNull TextView labelTextSinglesRanking,
      @NonNull RelativeLayout nominationItem, @NonNull TextView textDateBirth,
      @NonNull TextView textDoublesRanking, @NonNull TextView textPlayerName,
      @NonNull TextView textSinglesRanking) {
    this.rootView = rootView;
    this.circleImagePlayer = circleImagePlayer;
    this.labelTextDateBirth = labelTextDateBirth;
    this.labelTextDoublesRanking = labelTextDoublesRanking;
    this.labelTextSinglesRanking = labelTextSinglesRanking;
    this.nominationItem = nominationItem;
    this.textDateBirth = textDateBirth;
    this.textDoublesRanking = textDoublesRanking;
    this.textPlayerName = textPlayerName;
    this.textSinglesRanking = textSinglesRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNominationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNominationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by hand, so bind always receives the inflated
    // root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nominations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNominationsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the view that was missing, and no later ids are
    // tried. For example, if label_text_doubles_ranking is absent, the first two lookups succeed,
    // the third breaks, and the message names label_text_doubles_ranking.
    missingId: {
      id = R.id.circle_image_player;
      CircleImageView circleImagePlayer = ViewBindings.findChildViewById(rootView, id);
      if (circleImagePlayer == null) {
        break missingId;
      }

      id = R.id.label_text_date_birth;
      TextView labelTextDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (labelTextDateBirth == null) {
        break missingId;
      }

      id = R.id.label_text_doubles_ranking;
      TextView labelTextDoublesRanking = ViewBindings.findChildViewById(rootView, id);
      if (labelTextDoublesRanking == null) {
        break missingId;
      }

      id = R.id.label_text_singles_ranking;
      TextView labelTextSinglesRanking = ViewBindings.findChildViewById(rootView, id);
      if (labelTextSinglesRanking == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. The cast throws a
      // ClassCastException if the root is not a RelativeLayout, before any of the remaining
      // lookups run.
      RelativeLayout nominationItem = (RelativeLayout) rootView;

      id = R.id.text_date_birth;
      TextView textDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (textDateBirth == null) {
        break missingId;
      }

      id = R.id.text_doubles_ranking;
      TextView textDoublesRanking = ViewBindings.findChildViewById(rootView, id);
      if (textDoublesRanking == null) {
        break missingId;
      }

      id = R.id.text_player_name;
      TextView textPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerName == null) {
        break missingId;
      }

      id = R.id.text_singles_ranking;
      TextView textSinglesRanking = ViewBindings.findChildViewById(rootView, id);
      if (textSinglesRanking == null) {
        break missingId;
      }

      return new ItemNominationsBinding((RelativeLayout) rootView, circleImagePlayer,
          labelTextDateBirth, labelTextDoublesRanking, labelTextSinglesRanking, nominationItem,
          textDateBirth, textDoublesRanking, textPlayerName, textSinglesRanking);
    }
    // This line is only reached through a break, so id is always the view that returned null.
    // getResourceName turns that integer into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
