/*
 * Binds the fragment_bhava_bala_table layout: a layout_items container, a key cell and twelve
 * value cells. bind resolves all fourteen child views, checks each for null in turn, and throws on
 * the first one missing. A returned instance therefore has every field set. Both inflate overloads
 * end in bind, and callers that already hold an inflated view can call bind directly.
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

public final class FragmentBhavaBalaTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvParentKey;

  /**
   * The value cells are numbered 1 to 12, and fields and constructor parameters are ordered 1, 10,
   * 11, 12, 2 and so on, not numerically. Code that fills cells by number must map index n to
   * tvParentValueN itself rather than rely on declaration order.
   */
  @NonNull
  public final AppCompatTextView tvParentValue1;

  @NonNull
  public final AppCompatTextView tvParentValue10;

  @NonNull
  public final AppCompatTextView tvParentValue11;

  @NonNull
  public final AppCompatTextView tvParentValue12;

  @NonNull
  public final AppCompatTextView tvParentValue2;

  @NonNull
  public final AppCompatTextView tvParentValue3;

  @NonNull
  public final AppCompatTextView tvParentValue4;

  @NonNull
  public final AppCompatTextView tvParentValue5;

  @NonNull
  public final AppCompatTextView tvParentValue6;

  @NonNull
  public final AppCompatTextView tvParentValue7;

  @NonNull
  public final AppCompatTextView tvParentValue8;

  @NonNull
  public final AppCompatTextView tvParentValue9;

  /**
   * The parameters follow the same text ordering as the fields, and the call in bind must pass
   * arguments in exactly this order. All twelve value parameters share one type, so a swap would
   * still compile but bind the wrong cells.
   */
  private FragmentBhavaBalaTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvParentKey,
      @NonNull AppCompatTextView tvParentValue1, @NonNull AppCompatTextView tvParentValue10,
      @NonNull AppCompatTextView tvParentValue11, @NonNull AppCompatTextView tvParentValue12,
      @NonNull AppCompatTextView tvParentValue2, @NonNull AppCompatTextView tvParentValue3,
      @NonNull AppCompatTextView tvParentValue4, @NonNull AppCompatTextView tvParentValue5,
      @NonNull AppCompatTextView tvParentValue6, @NonNull AppCompatTextView tvParentValue7,
      @NonNull AppCompatTextView tvParentValue8, @NonNull AppCompatTextView tvParentValue9) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.tvParentKey = tvParentKey;
    this.tvParentValue1 = tvParentValue1;
    this.tvParentValue10 = tvParentValue10;
    this.tvParentValue11 = tvParentValue11;
    this.tvParentValue12 = tvParentValue12;
    this.tvParentValue2 = tvParentValue2;
    this.tvParentValue3 = tvParentValue3;
    this.tvParentValue4 = tvParentValue4;
    this.tvParentValue5 = tvParentValue5;
    this.tvParentValue6 = tvParentValue6;
    this.tvParentValue7 = tvParentValue7;
    this.tvParentValue8 = tvParentValue8;
    this.tvParentValue9 = tvParentValue9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBhavaBalaTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBhavaBalaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView and is not passed to the inflater, so the returned
    // binding wraps the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bhava_bala_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBhavaBalaTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path knows which lookup came back
      // null.
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tvParentKey;
      AppCompatTextView tvParentKey = ViewBindings.findChildViewById(rootView, id);
      if (tvParentKey == null) {
        break missingId;
      }

      id = R.id.tvParentValue1;
      AppCompatTextView tvParentValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue1 == null) {
        break missingId;
      }

      // Lookups run in text order, so tvParentValue10 is checked before tvParentValue2. If both
      // are absent, the exception names tvParentValue10.
      id = R.id.tvParentValue10;
      AppCompatTextView tvParentValue10 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue10 == null) {
        break missingId;
      }

      id = R.id.tvParentValue11;
      AppCompatTextView tvParentValue11 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue11 == null) {
        break missingId;
      }

      id = R.id.tvParentValue12;
      AppCompatTextView tvParentValue12 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue12 == null) {
        break missingId;
      }

      id = R.id.tvParentValue2;
      AppCompatTextView tvParentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue2 == null) {
        break missingId;
      }

      id = R.id.tvParentValue3;
      AppCompatTextView tvParentValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue3 == null) {
        break missingId;
      }

      id = R.id.tvParentValue4;
      AppCompatTextView tvParentValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue4 == null) {
        break missingId;
      }

      id = R.id.tvParentValue5;
      AppCompatTextView tvParentValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue5 == null) {
        break missingId;
      }

      id = R.id.tvParentValue6;
      AppCompatTextView tvParentValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue6 == null) {
        break missingId;
      }

      id = R.id.tvParentValue7;
      AppCompatTextView tvParentValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue7 == null) {
        break missingId;
      }

      id = R.id.tvParentValue8;
      AppCompatTextView tvParentValue8 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue8 == null) {
        break missingId;
      }

      id = R.id.tvParentValue9;
      AppCompatTextView tvParentValue9 = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValue9 == null) {
        break missingId;
      }

      // Every local reaching this line passed its null check, which matches the NonNull fields.
      // The root cast assumes the layout root is a LinearLayoutCompat.
      return new FragmentBhavaBalaTableBinding((LinearLayoutCompat) rootView, layoutItems,
          tvParentKey, tvParentValue1, tvParentValue10, tvParentValue11, tvParentValue12,
          tvParentValue2, tvParentValue3, tvParentValue4, tvParentValue5, tvParentValue6,
          tvParentValue7, tvParentValue8, tvParentValue9);
    }
    // Reached only by break. getResourceName turns the numeric ID into its package:type/name form
    // for the message, and the NullPointerException carries it to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
