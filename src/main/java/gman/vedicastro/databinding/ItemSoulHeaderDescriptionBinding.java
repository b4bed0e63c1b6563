/*
 * Wraps the item_soul_header_description layout in an object holding its LinearLayoutCompat root
 * and two text views. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up tvButton and then tvDescription, and throws if either is missing. Otherwise it returns
 * an object whose fields stay fixed for its lifetime.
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

public final class ItemSoulHeaderDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvDescription;

  private ItemSoulHeaderDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulHeaderDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulHeaderDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_soul_header_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulHeaderDescriptionBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      id = R.id.tvButton;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type raises
      // ClassCastException here.
      return new ItemSoulHeaderDescriptionBinding((LinearLayoutCompat) rootView, tvButton,
          tvDescription);
    }
    // id holds the lookup that failed; tvButton is checked first, so when both views are absent
    // the message names tvButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
