/*
 * Binds the layout_house_popup resource, exposing its twelve house text views as typed fields on a
 * LinearLayoutCompat root. The inflate overloads create the tree and defer to bind, which searches
 * the root for each text view and builds the holder only when all twelve are found. Lookups run in
 * name order, not numeric order: 1, 10, 11, 12, then 2 through 9. A missing view ends the search
 * at once with a NullPointerException naming its resource.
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

public final class LayoutHousePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHouse1;

  @NonNull
  public final AppCompatTextView tvHouse10;

  @NonNull
  public final AppCompatTextView tvHouse11;

  @NonNull
  public final AppCompatTextView tvHouse12;

  @NonNull
  public final AppCompatTextView tvHouse2;

  @NonNull
  public final AppCompatTextView tvHouse3;

  @NonNull
  public final AppCompatTextView tvHouse4;

  @NonNull
  public final AppCompatTextView tvHouse5;

  @NonNull
  public final AppCompatTextView tvHouse6;

  @NonNull
  public final AppCompatTextView tvHouse7;

  @NonNull
  public final AppCompatTextView tvHouse8;

  @NonNull
  public final AppCompatTextView tvHouse9;

  /**
   * All twelve parameters share one type and are ordered 1, 10, 11, 12, then 2 to 9. A call that
   * swaps two of them still compiles but puts the wrong view in the wrong field, so keep the call
   * in bind aligned with this list.
   */
  private LayoutHousePopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHouse1, @NonNull AppCompatTextView tvHouse10,
      @NonNull AppCompatTextView tvHouse11, @NonNull AppCompatTextView tvHouse12,
      @NonNull AppCompatTextView tvHouse2, @NonNull AppCompatTextView tvHouse3,
      @NonNull AppCompatTextView tvHouse4, @NonNull AppCompatTextView tvHouse5,
      @NonNull AppCompatTextView tvHouse6, @NonNull AppCompatTextView tvHouse7,
      @NonNull AppCompatTextView tvHouse8, @NonNull AppCompatTextView tvHouse9) {
    this.rootView = rootView;
    this.tvHouse1 = tvHouse1;
    this.tvHouse10 = tvHouse10;
    this.tvHouse11 = tvHouse11;
    this.tvHouse12 = tvHouse12;
    this.tvHouse2 = tvHouse2;
    this.tvHouse3 = tvHouse3;
    this.tvHouse4 = tvHouse4;
    this.tvHouse5 = tvHouse5;
    this.tvHouse6 = tvHouse6;
    this.tvHouse7 = tvHouse7;
    this.tvHouse8 = tvHouse8;
    this.tvHouse9 = tvHouse9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHousePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHousePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's layout
    // params. The manual addView then requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_house_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHousePopupBinding bind(@NonNull View rootView) {
    int id;
    // Because the order is lexical, if tv_house_2 and tv_house_10 are both absent, the search
    // reaches tv_house_10 first and the error names it, not tv_house_2.
    missingId: {
      // id is reassigned before each search, so it always names the view being looked for when a
      // break happens.
      id = R.id.tv_house_1;
      AppCompatTextView tvHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse1 == null) {
        break missingId;
      }

      id = R.id.tv_house_10;
      AppCompatTextView tvHouse10 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse10 == null) {
        break missingId;
      }

      id = R.id.tv_house_11;
      AppCompatTextView tvHouse11 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse11 == null) {
        break missingId;
      }

      id = R.id.tv_house_12;
      AppCompatTextView tvHouse12 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse12 == null) {
        break missingId;
      }

      id = R.id.tv_house_2;
      AppCompatTextView tvHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse2 == null) {
        break missingId;
      }

      id = R.id.tv_house_3;
      AppCompatTextView tvHouse3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse3 == null) {
        break missingId;
      }

      id = R.id.tv_house_4;
      AppCompatTextView tvHouse4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse4 == null) {
        break missingId;
      }

      id = R.id.tv_house_5;
      AppCompatTextView tvHouse5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse5 == null) {
        break missingId;
      }

      id = R.id.tv_house_6;
      AppCompatTextView tvHouse6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse6 == null) {
        break missingId;
      }

      id = R.id.tv_house_7;
      AppCompatTextView tvHouse7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse7 == null) {
        break missingId;
      }

      id = R.id.tv_house_8;
      AppCompatTextView tvHouse8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse8 == null) {
        break missingId;
      }

      id = R.id.tv_house_9;
      AppCompatTextView tvHouse9 = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse9 == null) {
        break missingId;
      }

      // The cast comes after all twelve lookups. A root of another type with every child present
      // therefore fails here with ClassCastException rather than with the missing-view error.
      return new LayoutHousePopupBinding((LinearLayoutCompat) rootView, tvHouse1, tvHouse10,
          tvHouse11, tvHouse12, tvHouse2, tvHouse3, tvHouse4, tvHouse5, tvHouse6, tvHouse7, tvHouse8,
          tvHouse9);
    }
    // The numeric ID is turned into its full resource name for the message; this line is reached
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
