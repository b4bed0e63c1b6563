/*
 * Wraps the item_panchang_header layout, a RelativeLayout root holding two LinearLayoutCompat
 * containers and a title text view, so callers get typed references instead of repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind can also be called
 * on its own with a view inflated elsewhere, and it resolves every child once and stores it in a
 * final field. The fields are set only in the private constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPanchangHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView mainTitle;

  private ItemPanchangHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull LinearLayoutCompat layoutParent,
      @NonNull AppCompatTextView mainTitle) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutParent = layoutParent;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching. Attaching happens next, and only on request. When attachToParent is true, parent
    // must be non-null or addView cannot run.
    View root = inflater.inflate(R.layout.item_panchang_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      @Nullable
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
      if (layoutContainer == null) {
        id = R.id.layoutContainer;
        break missingId;
      }

      @Nullable
      LinearLayoutCompat layoutParent = ViewBindings.findChildViewById(rootView, R.id.layoutParent);
      if (layoutParent == null) {
        id = R.id.layoutParent;
        break missingId;
      }

      @Nullable
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, R.id.mainTitle);
      if (mainTitle == null) {
        id = R.id.mainTitle;
        break missingId;
      }

      return new ItemPanchangHeaderBinding((RelativeLayout) rootView, layoutContainer,
          layoutParent, mainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
