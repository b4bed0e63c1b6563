/*
 * Binds the sign_popup_item layout, a LinearLayoutCompat holding ten AppCompatTextView children
 * that bind fetches by id in a fixed sequence. Both inflate overloads end in bind, so every
 * instance carries all ten views non-null, set once in the private constructor. A missing id
 * aborts binding with a NullPointerException naming that id, and nothing is returned.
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

/**
 * A view binding class for the layout {@code R.layout.sign_popup_item}. This class implements
 * {@link ViewBinding} and provides direct access to the views that may be accessed later (e.g. from
 * event listeners).
 */
public final class SignPopupItemBinding implements ViewBinding {
  /**
   * The layout root itself, not one of the ten text views; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView aries;

  @NonNull
  public final AppCompatTextView jup;

  @NonNull
  public final AppCompatTextView ketu;

  @NonNull
  public final AppCompatTextView mars;

  @NonNull
  public final AppCompatTextView mercury;

  @NonNull
  public final AppCompatTextView moon;

  @NonNull
  public final AppCompatTextView rahu;

  @NonNull
  public final AppCompatTextView saturn;

  @NonNull
  public final AppCompatTextView taurus;

  @NonNull
  public final AppCompatTextView venus;

  private SignPopupItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView aries, @NonNull AppCompatTextView jup,
      @NonNull AppCompatTextView ketu, @NonNull AppCompatTextView mars,
      @NonNull AppCompatTextView mercury, @NonNull AppCompatTextView moon,
      @NonNull AppCompatTextView rahu, @NonNull AppCompatTextView saturn,
      @NonNull AppCompatTextView taurus, @NonNull AppCompatTextView venus) {
    this.rootView = rootView;
    this.aries = aries;
    this.jup = jup;
    this.ketu = ketu;
    this.mars = mars;
    this.mercury = mercury;
    this.moon = moon;
    this.rahu = rahu;
    this.saturn = saturn;
    this.taurus = taurus;
    this.venus = venus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent and no attachment, so the root is left free for the caller
   * to add later.
   */
  @NonNull
  public static SignPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment happens below, so
    // the method still returns the binding of the root.
    View root = inflater.inflate(R.layout.sign_popup_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPopupItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Ten checks run in the order listed, each assigning id before its lookup so the message after
    // the block knows which one failed. If, say, rahu is absent, the first six succeed and id
    // equals R.id.rahu. saturn, taurus and venus are never looked up, and the error names rahu.
    missingId: {
      id = R.id.aries;
      AppCompatTextView aries = ViewBindings.findChildViewById(rootView, id);
      if (aries == null) {
        break missingId;
      }

      id = R.id.jup;
      AppCompatTextView jup = ViewBindings.findChildViewById(rootView, id);
      if (jup == null) {
        break missingId;
      }

      id = R.id.ketu;
      AppCompatTextView ketu = ViewBindings.findChildViewById(rootView, id);
      if (ketu == null) {
        break missingId;
      }

      id = R.id.mars;
      AppCompatTextView mars = ViewBindings.findChildViewById(rootView, id);
      if (mars == null) {
        break missingId;
      }

      id = R.id.mercury;
      AppCompatTextView mercury = ViewBindings.findChildViewById(rootView, id);
      if (mercury == null) {
        break missingId;
      }

      id = R.id.moon;
      AppCompatTextView moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.rahu;
      AppCompatTextView rahu = ViewBindings.findChildViewById(rootView, id);
      if (rahu == null) {
        break missingId;
      }

      id = R.id.saturn;
      AppCompatTextView saturn = ViewBindings.findChildViewById(rootView, id);
      if (saturn == null) {
        break missingId;
      }

      id = R.id.taurus;
      AppCompatTextView taurus = ViewBindings.findChildViewById(rootView, id);
      if (taurus == null) {
        break missingId;
      }

      id = R.id.venus;
      AppCompatTextView venus = ViewBindings.findChildViewById(rootView, id);
      if (venus == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast fails with
      // ClassCastException if the root view is not a LinearLayoutCompat.
      return new SignPopupItemBinding((LinearLayoutCompat) rootView, aries, jup, ketu, mars,
          mercury, moon, rahu, saturn, taurus, venus);
    }
    // getResourceName turns the saved id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
