/*
 * Binds the item_yoga_child layout, a LinearLayoutCompat root holding result and yoganame text
 * views, to typed fields. Inflating hands the root to bind, which throws and names the first
 * absent child instead of returning a partial binding.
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

public final class ItemYogaChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final AppCompatTextView yoganame;

  private ItemYogaChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView result, @NonNull AppCompatTextView yoganame) {
    this.rootView = rootView;
    this.result = result;
    this.yoganame = yoganame;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYogaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYogaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.item_yoga_child, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYogaChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When result is missing, yoganame is never searched, and result's name alone appears in the
    // exception.
    missingId: {
      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.yoganame;
      AppCompatTextView yoganame = ViewBindings.findChildViewById(rootView, id);
      if (yoganame == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemYogaChildBinding((LinearLayoutCompat) rootView, result, yoganame);
    }
    // getResourceName gives the full name of the failing id, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
