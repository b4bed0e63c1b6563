/*
 * Binds the nadi_kashatra layout, whose root is a FrameLayout, to typed fields for its eight child
 * views, so callers reach them without repeated lookups. A caller either inflates the layout
 * through one of the inflate methods or passes a root that was already inflated to bind. Both
 * routes end in bind, which looks up every child by id and fails on the first one that is absent.
 * The fields are final and set once in the private constructor, so a binding always refers to the
 * views of the one root it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NadiKashatraBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView janmanakshatra;

  @NonNull
  public final ListView lvExp;

  @NonNull
  public final RadioButton radio27;

  @NonNull
  public final RadioButton radio28;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  private NadiKashatraBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView bt,
      @NonNull AppCompatTextView janmanakshatra, @NonNull ListView lvExp,
      @NonNull RadioButton radio27, @NonNull RadioButton radio28, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView tvLaberFor, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.bt = bt;
    this.janmanakshatra = janmanakshatra;
    this.lvExp = lvExp;
    this.radio27 = radio27;
    this.radio28 = radio28;
    this.radioGroup = radioGroup;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NadiKashatraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container; use the three-argument
    // form when the view will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NadiKashatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // is still passed so the root's layout parameters are built for it. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nadi_kashatra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NadiKashatraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt;
      // The lookups run in field order, so that order decides which id is reported when several
      // are missing.
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.janmanakshatra;
      AppCompatTextView janmanakshatra = ViewBindings.findChildViewById(rootView, id);
      if (janmanakshatra == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.radio_27;
      RadioButton radio27 = ViewBindings.findChildViewById(rootView, id);
      if (radio27 == null) {
        break missingId;
      }

      id = R.id.radio_28;
      RadioButton radio28 = ViewBindings.findChildViewById(rootView, id);
      if (radio28 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, after all eight ids were found.
      return new NadiKashatraBinding((FrameLayout) rootView, bt, janmanakshatra, lvExp, radio27,
          radio28, radioGroup, tvLaberFor, whatisthis);
    }
    // Reached only by a break, so id holds the first view that was not found. For example, with
    // radio_27 absent the search stops there and never looks for radio_28. getResourceName turns
    // the int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
