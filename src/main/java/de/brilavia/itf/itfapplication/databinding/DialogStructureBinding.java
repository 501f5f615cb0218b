/*
 * Gives typed access to the views of the dialog_structure layout: a LinearLayout root, a
 * NestedScrollView and thirty TextView items whose IDs start with item_. Both inflate overloads
 * create the view tree and pass it to bind, which also works on a tree inflated elsewhere. bind
 * finds the 31 children one by one and hands them to the private constructor, or it throws, naming
 * the first one it could not find. Every field is final and checked before construction. Callers
 * can therefore use any field of a returned instance without null checks and without searching the
 * view tree again.
 */
package de.brilavia.itf.itfapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.brilavia.itf.itfapplication.R;

public final class DialogStructureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it was given, so it is the same object
   * that was passed in or inflated.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The thirty TextView fields follow the item_ IDs in name order, and none is set anywhere but
   * the constructor.
   */
  @NonNull
  public final TextView itemFinals;

  @NonNull
  public final TextView itemG1;

  @NonNull
  public final TextView itemG1Am;

  @NonNull
  public final TextView itemG1Ao;

  @NonNull
  public final TextView itemG1Epa;

  @NonNull
  public final TextView itemG2;

  @NonNull
  public final TextView itemG2Am;

  @NonNull
  public final TextView itemG2Ao;

  @NonNull
  public final TextView itemG2Epa;

  @NonNull
  public final TextView itemG3;

  @NonNull
  public final TextView itemG3Afr;

  @NonNull
  public final TextView itemG3Am;

  @NonNull
  public final TextView itemG3Ao;

  @NonNull
  public final TextView itemG3Eur;

  @NonNull
  public final TextView itemG4;

  @NonNull
  public final TextView itemG4Afr;

  @NonNull
  public final TextView itemG4Ao;

  @NonNull
  public final TextView itemG4Eur;

  @NonNull
  public final TextView itemG5;

  @NonNull
  public final TextView itemG5Afr;

  @NonNull
  public final TextView itemG5Ao;

  @NonNull
  public final TextView itemQ;

  @NonNull
  public final TextView itemWg;

  @NonNull
  public final TextView itemWg1;

  @NonNull
  public final TextView itemWg1Ko;

  @NonNull
  public final TextView itemWg1Po;

  @NonNull
  public final TextView itemWg2;

  @NonNull
  public final TextView itemWg2Ko;

  @NonNull
  public final TextView itemWg2Po;

  @NonNull
  public final TextView itemWgPo;

  /**
   * Looked up by ID below the root and checked last, after all thirty items.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private and called only from bind after all 31 lookups have succeeded. The argument order must
   * match the call at the end of bind. Since thirty parameters share the TextView type, two
   * swapped arguments would still compile yet bind the wrong views to the fields.
   */
  private DialogStructureBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFinals,
      @NonNull TextView itemG1, @NonNull TextView itemG1Am, @NonNull TextView itemG1Ao,
      @NonNull TextView itemG1Epa, @NonNull TextView itemG2, @NonNull TextView itemG2Am,
      @NonNull TextView itemG2Ao, @NonNull TextView itemG2Epa, @NonNull TextView itemG3,
      @NonNull TextView itemG3Afr, @NonNull TextView itemG3Am, @NonNull TextView itemG3Ao,
      @NonNull TextView itemG3Eur, @NonNull TextView itemG4, @NonNull TextView itemG4Afr,
      @NonNull TextView itemG4Ao, @NonNull TextView itemG4Eur, @NonNull TextView itemG5,
      @NonNull TextView itemG5Afr, @NonNull TextView itemG5Ao, @NonNull TextView itemQ,
      @NonNull TextView itemWg, @NonNull TextView itemWg1, @NonNull TextView itemWg1Ko,
      @NonNull TextView itemWg1Po, @NonNull TextView itemWg2, @NonNull TextView itemWg2Ko,
      @NonNull TextView itemWg2Po, @NonNull TextView itemWgPo,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.itemFinals = itemFinals;
    this.itemG1 = itemG1;
    this.itemG1Am = itemG1Am;
    this.itemG1Ao = itemG1Ao;
    this.itemG1Epa = itemG1Epa;
    this.itemG2 = itemG2;
    this.itemG2Am = itemG2Am;
    this.itemG2Ao = itemG2Ao;
    this.itemG2Epa = itemG2Epa;
    this.itemG3 = itemG3;
    this.itemG3Afr = itemG3Afr;
    this.itemG3Am = itemG3Am;
    this.itemG3Ao = itemG3Ao;
    this.itemG3Eur = itemG3Eur;
    this.itemG4 = itemG4;
    this.itemG4Afr = itemG4Afr;
    this.itemG4Ao = itemG4Ao;
    this.itemG4Eur = itemG4Eur;
    this.itemG5 = itemG5;
    this.itemG5Afr = itemG5Afr;
    this.itemG5Ao = itemG5Ao;
    this.itemQ = itemQ;
    this.itemWg = itemWg;
    this.itemWg1 = itemWg1;
    this.itemWg1Ko = itemWg1Ko;
    this.itemWg1Po = itemWg1Po;
    this.itemWg2 = itemWg2;
    this.itemWg2Ko = itemWg2Ko;
    this.itemWg2Po = itemWg2Po;
    this.itemWgPo = itemWgPo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand below instead of letting the inflater do it. parent may be null only when
    // attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStructureBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block; its ID is then reported.
    int id;
    // Every ID is searched under rootView, so items are found wherever they sit in the tree below
    // it. Each call walks the tree again, so bind performs 31 searches; keeping the returned
    // object avoids repeating them. Only one missing ID is reported per call. With item_g3 and
    // scroll_view both absent, the exception names item_g3, and scroll_view surfaces only once
    // that is fixed.
    missingId: {
      id = R.id.item_finals;
      TextView itemFinals = ViewBindings.findChildViewById(rootView, id);
      if (itemFinals == null) {
        break missingId;
      }

      id = R.id.item_g1;
      TextView itemG1 = ViewBindings.findChildViewById(rootView, id);
      if (itemG1 == null) {
        break missingId;
      }

      id = R.id.item_g1_am;
      TextView itemG1Am = ViewBindings.findChildViewById(rootView, id);
      if (itemG1Am == null) {
        break missingId;
      }

      id = R.id.item_g1_ao;
      TextView itemG1Ao = ViewBindings.findChildViewById(rootView, id);
      if (itemG1Ao == null) {
        break missingId;
      }

      id = R.id.item_g1_epa;
      TextView itemG1Epa = ViewBindings.findChildViewById(rootView, id);
      if (itemG1Epa == null) {
        break missingId;
      }

      id = R.id.item_g2;
      TextView itemG2 = ViewBindings.findChildViewById(rootView, id);
      if (itemG2 == null) {
        break missingId;
      }

      id = R.id.item_g2_am;
      TextView itemG2Am = ViewBindings.findChildViewById(rootView, id);
      if (itemG2Am == null) {
        break missingId;
      }

      id = R.id.item_g2_ao;
      TextView itemG2Ao = ViewBindings.findChildViewById(rootView, id);
      if (itemG2Ao == null) {
        break missingId;
      }

      id = R.id.item_g2_epa;
      TextView itemG2Epa = ViewBindings.findChildViewById(rootView, id);
      if (itemG2Epa == null) {
        break missingId;
      }

      id = R.id.item_g3;
      TextView itemG3 = ViewBindings.findChildViewById(rootView, id);
      if (itemG3 == null) {
        break missingId;
      }

      id = R.id.item_g3_afr;
      TextView itemG3Afr = ViewBindings.findChildViewById(rootView, id);
      if (itemG3Afr == null) {
        break missingId;
      }

      id = R.id.item_g3_am;
      TextView itemG3Am = ViewBindings.findChildViewById(rootView, id);
      if (itemG3Am == null) {
        break missingId;
      }

      id = R.id.item_g3_ao;
      TextView itemG3Ao = ViewBindings.findChildViewById(rootView, id);
      if (itemG3Ao == null) {
        break missingId;
      }

      id = R.id.item_g3_eur;
      TextView itemG3Eur = ViewBindings.findChildViewById(rootView, id);
      if (itemG3Eur == null) {
        break missingId;
      }

      id = R.id.item_g4;
      TextView itemG4 = ViewBindings.findChildViewById(rootView, id);
      if (itemG4 == null) {
        break missingId;
      }

      id = R.id.item_g4_afr;
      TextView itemG4Afr = ViewBindings.findChildViewById(rootView, id);
      if (itemG4Afr == null) {
        break missingId;
      }

      id = R.id.item_g4_ao;
      TextView itemG4Ao = ViewBindings.findChildViewById(rootView, id);
      if (itemG4Ao == null) {
        break missingId;
      }

      id = R.id.item_g4_eur;
      TextView itemG4Eur = ViewBindings.findChildViewById(rootView, id);
      if (itemG4Eur == null) {
        break missingId;
      }

      id = R.id.item_g5;
      TextView itemG5 = ViewBindings.findChildViewById(rootView, id);
      if (itemG5 == null) {
        break missingId;
      }

      id = R.id.item_g5_afr;
      TextView itemG5Afr = ViewBindings.findChildViewById(rootView, id);
      if (itemG5Afr == null) {
        break missingId;
      }

      id = R.id.item_g5_ao;
      TextView itemG5Ao = ViewBindings.findChildViewById(rootView, id);
      if (itemG5Ao == null) {
        break missingId;
      }

      id = R.id.item_q;
      TextView itemQ = ViewBindings.findChildViewById(rootView, id);
      if (itemQ == null) {
        break missingId;
      }

      id = R.id.item_wg;
      TextView itemWg = ViewBindings.findChildViewById(rootView, id);
      if (itemWg == null) {
        break missingId;
      }

      id = R.id.item_wg1;
      TextView itemWg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemWg1 == null) {
        break missingId;
      }

      id = R.id.item_wg1_ko;
      TextView itemWg1Ko = ViewBindings.findChildViewById(rootView, id);
      if (itemWg1Ko == null) {
        break missingId;
      }

      id = R.id.item_wg1_po;
      TextView itemWg1Po = ViewBindings.findChildViewById(rootView, id);
      if (itemWg1Po == null) {
        break missingId;
      }

      id = R.id.item_wg2;
      TextView itemWg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemWg2 == null) {
        break missingId;
      }

      id = R.id.item_wg2_ko;
      TextView itemWg2Ko = ViewBindings.findChildViewById(rootView, id);
      if (itemWg2Ko == null) {
        break missingId;
      }

      id = R.id.item_wg2_po;
      TextView itemWg2Po = ViewBindings.findChildViewById(rootView, id);
      if (itemWg2Po == null) {
        break missingId;
      }

      // item_wg_po is checked after item_wg2_po, matching the field order, so a report of
      // item_wg_po means all 29 item_ IDs before it were found.
      id = R.id.item_wg_po;
      TextView itemWgPo = ViewBindings.findChildViewById(rootView, id);
      if (itemWgPo == null) {
        break missingId;
      }

      // Checked last, so a missing scroll_view is reported only when all thirty items exist.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the lookup order. The
      // cast of rootView assumes a LinearLayout root and throws ClassCastException for any other
      // type.
      return new DialogStructureBinding((LinearLayout) rootView, itemFinals, itemG1, itemG1Am,
          itemG1Ao, itemG1Epa, itemG2, itemG2Am, itemG2Ao, itemG2Epa, itemG3, itemG3Afr, itemG3Am,
          itemG3Ao, itemG3Eur, itemG4, itemG4Afr, itemG4Ao, itemG4Eur, itemG5, itemG5Afr, itemG5Ao,
          itemQ, itemWg, itemWg1, itemWg1Ko, itemWg1Po, itemWg2, itemWg2Ko, itemWg2Po, itemWgPo,
          scrollView);
    }
    // Runs only after a break, since success returns inside the block. id still holds the failed
    // lookup, and getResourceName turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate overloads throw this same NullPointerException, since inflate returns
    // bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
