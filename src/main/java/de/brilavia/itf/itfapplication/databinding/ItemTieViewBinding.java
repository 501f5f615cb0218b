/*
 * Binds the views of the R.layout.item_tie_view layout to typed, final fields, so callers reach
 * each child without their own findViewById calls. Callers get an instance in one of two ways:
 * from inflate, which inflates the layout and then calls bind, or from bind directly on a view
 * that already holds that layout. bind looks up every required child under the given root in a
 * fixed order and wraps the players-headshot child in its own DoublesPlayersItemBinding. It then
 * passes all results to the private constructor, which only stores them. A missing child aborts
 * with a NullPointerException naming its resource, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.ui.tiedetails.views.ScoreSetItem;
import de.brilavia.itf.itfapplication.ui.views.ITFButton;

/**
 * Holds one reference per required child. Every field is final and set once in the constructor, so
 * the binding reflects the view tree as it was at bind time and is never re-resolved if children
 * are later replaced.
 */
public final class ItemTieViewBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the layout. It is the same object stored in tieContent, because
   * bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayCountryImage;

  @NonNull
  public final TextView awayCountryName;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView awayServer;

  /**
   * buttonGoToTie and goToTie are two separate buttons, found by their own IDs, R.id.buttonGoToTie
   * and R.id.goToTie; changing one in the layout does not affect the other field.
   */
  @NonNull
  public final ITFButton buttonGoToTie;

  @NonNull
  public final ITFButton buttonWatchLive;

  @NonNull
  public final TextView colon;

  @NonNull
  public final LinearLayout contentView;

  /**
   * country1 and country2 are typed as plain View, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View country1;

  @NonNull
  public final View country2;

  @NonNull
  public final TextView courtStatus;

  @NonNull
  public final TextView courtStatus2;

  /**
   * Resolved from R.id.frame_container, so the layout must be searched for the snake_case ID, not
   * the field name.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Both score fields must be ScoreSetItem instances in the layout, or bind fails with a
   * ClassCastException at the lookup.
   */
  @NonNull
  public final ScoreSetItem gameScoreAway;

  @NonNull
  public final ScoreSetItem gameScoreHome;

  @NonNull
  public final ITFButton goToTie;

  @NonNull
  public final ImageView homeCountryImage;

  @NonNull
  public final TextView homeCountryName;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView homeServer;

  @NonNull
  public final LinearLayout layoutAwaySets;

  @NonNull
  public final LinearLayout layoutAwayTieBreak;

  @NonNull
  public final LinearLayout layoutHomeSets;

  @NonNull
  public final LinearLayout layoutHomeTieBreak;

  /**
   * Not a view but a nested binding built from the R.id.layoutPlayersHeadshot child, so the views
   * inside that section are reached through DoublesPlayersItemBinding rather than through fields
   * here.
   */
  @NonNull
  public final DoublesPlayersItemBinding layoutPlayersHeadshot;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout matchContainer;

  @NonNull
  public final TextView matchStatus;

  /**
   * Resolved from R.id.match_status_layout and kept as a plain View, so any subclass-specific
   * calls need a cast.
   */
  @NonNull
  public final View matchStatusLayout;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchTimeLabel;

  @NonNull
  public final RelativeLayout matchTimeLayout;

  @NonNull
  public final TextView player1win;

  @NonNull
  public final TextView player2win;

  @NonNull
  public final ImageView rolexLogo;

  @NonNull
  public final TextView rubberTitle;

  @NonNull
  public final ImageView scoreImageAway;

  @NonNull
  public final ImageView scoreImageHome;

  @NonNull
  public final TextView scorePlayerNameAway;

  @NonNull
  public final TextView scorePlayerNameHome;

  @NonNull
  public final LinearLayout scoresLayout;

  @NonNull
  public final TextView serveSpeed;

  @NonNull
  public final TextView textVS;

  /**
   * Not looked up by ID: bind sets it to the root itself, so it refers to the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tieContent;

  @NonNull
  public final ConstraintLayout tieName;

  @NonNull
  public final TextView tieStatus;

  /**
   * Only stores already-resolved views and performs no checks. It is private and reached only
   * through bind, which has confirmed that none of the arguments is null.
   */
  private ItemTieViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awayCountryImage,
      @NonNull TextView awayCountryName, @NonNull TextView awayScore, @NonNull ImageView awayServer,
      @NonNull ITFButton buttonGoToTie, @NonNull ITFButton buttonWatchLive, @NonNull TextView colon,
      @NonNull LinearLayout contentView, @NonNull View country1, @NonNull View country2,
      @NonNull TextView courtStatus, @NonNull TextView courtStatus2, @NonNull FrameLayout frameContainer,
      @NonNull ScoreSetItem gameScoreAway, @NonNull ScoreSetItem gameScoreHome,
      @NonNull ITFButton goToTie, @NonNull ImageView homeCountryImage,
      @NonNull TextView homeCountryName, @NonNull TextView homeScore, @NonNull ImageView homeServer,
      @NonNull LinearLayout layoutAwaySets, @NonNull LinearLayout layoutAwayTieBreak,
      @NonNull LinearLayout layoutHomeSets, @NonNull LinearLayout layoutHomeTieBreak,
      @NonNull DoublesPlayersItemBinding layoutPlayersHeadshot, @NonNull TextView location,
      @NonNull LinearLayout matchContainer, @NonNull TextView matchStatus,
      @NonNull View matchStatusLayout, @NonNull TextView matchTime,
      @NonNull TextView matchTimeLabel, @NonNull RelativeLayout matchTimeLayout,
      @NonNull TextView player1win, @NonNull TextView player2win, @NonNull ImageView rolexLogo,
      @NonNull TextView rubberTitle, @NonNull ImageView scoreImageAway,
      @NonNull ImageView scoreImageHome, @NonNull TextView scorePlayerNameAway,
      @NonNull TextView scorePlayerNameHome, @NonNull LinearLayout scoresLayout,
      @NonNull TextView serveSpeed, @NonNull TextView textVS, @NonNull ConstraintLayout tieContent,
      @NonNull ConstraintLayout tieName, @NonNull TextView tieStatus) {
    this.rootView = rootView;
    this.awayCountryImage = awayCountryImage;
    this.awayCountryName = awayCountryName;
    this.awayScore = awayScore;
    this.awayServer = awayServer;
    this.buttonGoToTie = buttonGoToTie;
    this.buttonWatchLive = buttonWatchLive;
    this.colon = colon;
    this.contentView = contentView;
    this.country1 = country1;
    this.country2 = country2;
    this.courtStatus = courtStatus;
    this.courtStatus2 = courtStatus2;
    this.frameContainer = frameContainer;
    this.gameScoreAway = gameScoreAway;
    this.gameScoreHome = gameScoreHome;
    this.goToTie = goToTie;
    this.homeCountryImage = homeCountryImage;
    this.homeCountryName = homeCountryName;
    this.homeScore = homeScore;
    this.homeServer = homeServer;
    this.layoutAwaySets = layoutAwaySets;
    this.layoutAwayTieBreak = layoutAwayTieBreak;
    this.layoutHomeSets = layoutHomeSets;
    this.layoutHomeTieBreak = layoutHomeTieBreak;
    this.layoutPlayersHeadshot = layoutPlayersHeadshot;
    this.location = location;
    this.matchContainer = matchContainer;
    this.matchStatus = matchStatus;
    this.matchStatusLayout = matchStatusLayout;
    this.matchTime = matchTime;
    this.matchTimeLabel = matchTimeLabel;
    this.matchTimeLayout = matchTimeLayout;
    this.player1win = player1win;
    this.player2win = player2win;
    this.rolexLogo = rolexLogo;
    this.rubberTitle = rubberTitle;
    this.scoreImageAway = scoreImageAway;
    this.scoreImageHome = scoreImageHome;
    this.scorePlayerNameAway = scorePlayerNameAway;
    this.scorePlayerNameHome = scorePlayerNameHome;
    this.scoresLayout = scoresLayout;
    this.serveSpeed = serveSpeed;
    this.textVS = textVS;
    this.tieContent = tieContent;
    this.tieName = tieName;
    this.tieStatus = tieStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static ItemTieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout parameters and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually below. Passing parent
    // still lets the inflater build layout parameters for the root that match that parent's type.
    View root = inflater.inflate(R.layout.item_tie_view, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required child is missing, the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Does not inflate anything; rootView must already contain the item_tie_view hierarchy, for
   * example a view created earlier by inflate. Besides the missing-child case, it throws if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ItemTieViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and is reported by its resource name below.
    int id;
    // id is set before each lookup, so on break it holds the ID that was not found. For example,
    // if courtStatus2 is absent, id equals R.id.courtStatus2 and every lookup after it is skipped.
    missingId: {
      id = R.id.awayCountryImage;
      // The result is cast to the declared type at assignment. A child with the right ID but a
      // different view class therefore throws ClassCastException instead of taking the missing-ID
      // path.
      ImageView awayCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (awayCountryImage == null) {
        break missingId;
      }

      id = R.id.awayCountryName;
      TextView awayCountryName = ViewBindings.findChildViewById(rootView, id);
      if (awayCountryName == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayServer;
      ImageView awayServer = ViewBindings.findChildViewById(rootView, id);
      if (awayServer == null) {
        break missingId;
      }

      id = R.id.buttonGoToTie;
      ITFButton buttonGoToTie = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToTie == null) {
        break missingId;
      }

      id = R.id.buttonWatchLive;
      ITFButton buttonWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatchLive == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.country1;
      View country1 = ViewBindings.findChildViewById(rootView, id);
      if (country1 == null) {
        break missingId;
      }

      id = R.id.country2;
      View country2 = ViewBindings.findChildViewById(rootView, id);
      if (country2 == null) {
        break missingId;
      }

      id = R.id.courtStatus;
      TextView courtStatus = ViewBindings.findChildViewById(rootView, id);
      if (courtStatus == null) {
        break missingId;
      }

      id = R.id.courtStatus2;
      TextView courtStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (courtStatus2 == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.gameScoreAway;
      ScoreSetItem gameScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreAway == null) {
        break missingId;
      }

      id = R.id.gameScoreHome;
      ScoreSetItem gameScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreHome == null) {
        break missingId;
      }

      id = R.id.goToTie;
      ITFButton goToTie = ViewBindings.findChildViewById(rootView, id);
      if (goToTie == null) {
        break missingId;
      }

      id = R.id.homeCountryImage;
      ImageView homeCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCountryImage == null) {
        break missingId;
      }

      id = R.id.homeCountryName;
      TextView homeCountryName = ViewBindings.findChildViewById(rootView, id);
      if (homeCountryName == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.homeServer;
      ImageView homeServer = ViewBindings.findChildViewById(rootView, id);
      if (homeServer == null) {
        break missingId;
      }

      id = R.id.layoutAwaySets;
      LinearLayout layoutAwaySets = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwaySets == null) {
        break missingId;
      }

      id = R.id.layoutAwayTieBreak;
      LinearLayout layoutAwayTieBreak = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayTieBreak == null) {
        break missingId;
      }

      id = R.id.layoutHomeSets;
      LinearLayout layoutHomeSets = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSets == null) {
        break missingId;
      }

      id = R.id.layoutHomeTieBreak;
      LinearLayout layoutHomeTieBreak = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTieBreak == null) {
        break missingId;
      }

      id = R.id.layoutPlayersHeadshot;
      View layoutPlayersHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayersHeadshot == null) {
        break missingId;
      }
      // The child is only checked for presence, then handed to DoublesPlayersItemBinding.bind. Any
      // exception from that call is not caught here and propagates directly rather than through
      // the message built below.
      DoublesPlayersItemBinding binding_layoutPlayersHeadshot = DoublesPlayersItemBinding.bind(layoutPlayersHeadshot);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.matchContainer;
      LinearLayout matchContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchContainer == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.match_status_layout;
      View matchStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusLayout == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.matchTimeLabel;
      TextView matchTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeLabel == null) {
        break missingId;
      }

      id = R.id.matchTimeLayout;
      RelativeLayout matchTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeLayout == null) {
        break missingId;
      }

      id = R.id.player1win;
      TextView player1win = ViewBindings.findChildViewById(rootView, id);
      if (player1win == null) {
        break missingId;
      }

      id = R.id.player2win;
      TextView player2win = ViewBindings.findChildViewById(rootView, id);
      if (player2win == null) {
        break missingId;
      }

      id = R.id.rolexLogo;
      ImageView rolexLogo = ViewBindings.findChildViewById(rootView, id);
      if (rolexLogo == null) {
        break missingId;
      }

      id = R.id.rubberTitle;
      TextView rubberTitle = ViewBindings.findChildViewById(rootView, id);
      if (rubberTitle == null) {
        break missingId;
      }

      id = R.id.scoreImageAway;
      ImageView scoreImageAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreImageAway == null) {
        break missingId;
      }

      id = R.id.scoreImageHome;
      ImageView scoreImageHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreImageHome == null) {
        break missingId;
      }

      id = R.id.scorePlayerNameAway;
      TextView scorePlayerNameAway = ViewBindings.findChildViewById(rootView, id);
      if (scorePlayerNameAway == null) {
        break missingId;
      }

      id = R.id.scorePlayerNameHome;
      TextView scorePlayerNameHome = ViewBindings.findChildViewById(rootView, id);
      if (scorePlayerNameHome == null) {
        break missingId;
      }

      id = R.id.scoresLayout;
      LinearLayout scoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoresLayout == null) {
        break missingId;
      }

      id = R.id.serveSpeed;
      TextView serveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (serveSpeed == null) {
        break missingId;
      }

      id = R.id.textVS;
      TextView textVS = ViewBindings.findChildViewById(rootView, id);
      if (textVS == null) {
        break missingId;
      }

      // The root itself serves as tieContent, so no lookup is made. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and this happens before tieName
      // and tieStatus are checked.
      ConstraintLayout tieContent = (ConstraintLayout) rootView;

      id = R.id.tieName;
      ConstraintLayout tieName = ViewBindings.findChildViewById(rootView, id);
      if (tieName == null) {
        break missingId;
      }

      id = R.id.tieStatus;
      TextView tieStatus = ViewBindings.findChildViewById(rootView, id);
      if (tieStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      // rootView is cast again for the root field and is the same object as tieContent.
      return new ItemTieViewBinding((ConstraintLayout) rootView, awayCountryImage, awayCountryName,
          awayScore, awayServer, buttonGoToTie, buttonWatchLive, colon, contentView, country1,
          country2, courtStatus, courtStatus2, frameContainer, gameScoreAway, gameScoreHome, goToTie,
          homeCountryImage, homeCountryName, homeScore, homeServer, layoutAwaySets, layoutAwayTieBreak,
          layoutHomeSets, layoutHomeTieBreak, binding_layoutPlayersHeadshot, location, matchContainer,
          matchStatus, matchStatusLayout, matchTime, matchTimeLabel, matchTimeLayout, player1win,
          player2win, rolexLogo, rubberTitle, scoreImageAway, scoreImageHome, scorePlayerNameAway,
          scorePlayerNameHome, scoresLayout, serveSpeed, textVS, tieContent, tieName, tieStatus);
    }
    // Turns the numeric ID left in id into its full resource name, in package:type/entry form, so
    // the message identifies which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
