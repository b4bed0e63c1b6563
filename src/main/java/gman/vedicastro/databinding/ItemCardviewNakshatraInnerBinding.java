/*
 * Holds typed references to the views of the item_cardview_nakshatra_inner layout: its
 * LinearLayoutCompat root and five AppCompatTextView children. Both inflate overloads inflate that
 * layout and pass the root to bind, and callers that already have the inflated view can call bind
 * directly. bind looks up each child by id once. It builds the instance only when all five are
 * found; otherwise it throws a NullPointerException naming the first absent id, so callers need no
 * null checks on the fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewNakshatraInnerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * LinearLayoutCompat to fill it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDegree;

  @NonNull
  public final AppCompatTextView tvLord;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  @NonNull
  public final AppCompatTextView tvPadaAndLord;

  @NonNull
  public final AppCompatTextView tvPlanet;

  private ItemCardviewNakshatraInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDegree, @NonNull AppCompatTextView tvLord,
      @NonNull AppCompatTextView tvNakshatra, @NonNull AppCompatTextView tvPadaAndLord,
      @NonNull AppCompatTextView tvPlanet) {
    this.rootView = rootView;
    this.tvDegree = tvDegree;
    this.tvLord = tvLord;
    this.tvNakshatra = tvNakshatra;
    this.tvPadaAndLord = tvPadaAndLord;
    this.tvPlanet = tvPlanet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewNakshatraInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewNakshatraInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive layout params from parent
    // and still return the inflated root; with true it would return parent itself, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_cardview_nakshatra_inner, parent, false);
    // Attaching is done here instead, so a non-null parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewNakshatraInnerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with the id of that child.
    int id;
    // Lookups run in field order and id is set before each one, so when several children are
    // absent, say tvLord and tvPlanet, only the first, tvLord, is reported.
    missingId: {
      id = R.id.tvDegree;
      AppCompatTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvLord;
      AppCompatTextView tvLord = ViewBindings.findChildViewById(rootView, id);
      if (tvLord == null) {
        break missingId;
      }

      id = R.id.tvNakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tvPadaAndLord;
      AppCompatTextView tvPadaAndLord = ViewBindings.findChildViewById(rootView, id);
      if (tvPadaAndLord == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemCardviewNakshatraInnerBinding((LinearLayoutCompat) rootView, tvDegree, tvLord,
          tvNakshatra, tvPadaAndLord, tvPlanet);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
