/*
 * Binds the two text views of the item_cardview_birth_panchang_inner layout to typed fields under
 * a LinearLayoutCompat root. Both inflate overloads end in bind. bind looks up each child by id,
 * then either builds the holder or throws, naming the first absent view.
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

public final class ItemCardviewBirthPanchangInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCardviewBirthPanchangInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewBirthPanchangInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewBirthPanchangInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cardview_birth_panchang_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewBirthPanchangInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat. Binding a view of another type
      // throws ClassCastException here, even when both ids are found.
      return new ItemCardviewBirthPanchangInnerBinding((LinearLayoutCompat) rootView, tvDescription,
          tvTitle);
    }
    // getResourceName turns the failing id into its full name of the form package:id/tvTitle,
    // which is reported when tvDescription was found but tvTitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
