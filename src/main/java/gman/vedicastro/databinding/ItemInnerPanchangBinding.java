/*
 * Binds the item_inner_panchang layout, a LinearLayoutCompat that holds a title text view and a
 * value text view. Both inflate overloads end in bind, which takes the root itself as layMain and
 * then finds tvInnerTitle and tvInnerValue by ID. The first of these that is absent stops the
 * search, and its resource name is thrown in a NullPointerException; otherwise a binding with all
 * three references is returned.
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

public final class ItemInnerPanchangBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root returned by getRoot(); changes to it apply to the whole item.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView tvInnerTitle;

  @NonNull
  public final AppCompatTextView tvInnerValue;

  private ItemInnerPanchangBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull AppCompatTextView tvInnerTitle,
      @NonNull AppCompatTextView tvInnerValue) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.tvInnerTitle = tvInnerTitle;
    this.tvInnerValue = tvInnerValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the addView below is the single point
    // of attachment.
    View root = inflater.inflate(R.layout.item_inner_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerPanchangBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up because findChildViewById searches only below the
    // root; a root of another type throws ClassCastException here.
    LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

    // Records the ID of each lookup in turn; if tvInnerTitle is found but tvInnerValue is not, the
    // message names tvInnerValue.
    int id;
    missingId: {
      id = R.id.tvInnerTitle;
      // These IDs are camelCase in the layout, so the lookup uses R.id.tvInnerTitle as it stands.
      AppCompatTextView tvInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerTitle == null) {
        break missingId;
      }

      id = R.id.tvInnerValue;
      AppCompatTextView tvInnerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerValue == null) {
        break missingId;
      }

      return new ItemInnerPanchangBinding((LinearLayoutCompat) rootView, layMain, tvInnerTitle,
          tvInnerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
