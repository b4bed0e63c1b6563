/*
 * Binds the item_lord_of_year layout, whose LinearLayoutCompat root holds two text views and is
 * also exposed as layoutParent. inflate builds the view tree and hands it to bind, which resolves
 * the children and wraps them with the root. bind can also be called on a tree that was inflated
 * elsewhere.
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

public final class ItemLordOfYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView grahas;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView lord;

  private ItemLordOfYearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView grahas, @NonNull LinearLayoutCompat layoutParent,
      @NonNull AppCompatTextView lord) {
    this.rootView = rootView;
    this.grahas = grahas;
    this.layoutParent = layoutParent;
    this.lord = lord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLordOfYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLordOfYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead. So a value
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lord_of_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLordOfYearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grahas;
      AppCompatTextView grahas = ViewBindings.findChildViewById(rootView, id);
      if (grahas == null) {
        break missingId;
      }

      // layoutParent is the root object itself, so it needs no search and can never be missing.
      // getRoot() and layoutParent therefore return the same view.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      id = R.id.lord;
      AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
      if (lord == null) {
        break missingId;
      }

      return new ItemLordOfYearBinding((LinearLayoutCompat) rootView, grahas, layoutParent, lord);
    }
    // Reached only through a break, when id holds whichever of grahas or lord was not found. A
    // missing grahas stops the search before lord is tried, so the message names grahas even if
    // lord is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
