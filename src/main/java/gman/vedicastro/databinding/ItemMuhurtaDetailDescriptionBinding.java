/*
 * Wraps the item_muhurta_detail_description layout: a LinearLayoutCompat root with two
 * AppCompatTextView children, tvDescription and tvDivider. Both inflate overloads hand the new
 * tree to bind, which finds the two children by id and builds the instance only when both exist.
 * If either is missing, bind throws a NullPointerException naming that id.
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

public final class ItemMuhurtaDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDivider;

  private ItemMuhurtaDetailDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvDivider) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuhurtaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuhurtaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent decides separately whether addView
    // runs, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_muhurta_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuhurtaDetailDescriptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.tvDescription;
      // tvDescription is checked first, so when both views are missing the error names
      // tvDescription.
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      return new ItemMuhurtaDetailDescriptionBinding((LinearLayoutCompat) rootView, tvDescription,
          tvDivider);
    }
    // getResourceName gives the form package:id/name, for example ending in id/tvDivider when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
