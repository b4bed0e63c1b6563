/*
 * Gives typed access to the views of a calendar detail layout: description, subTitle, title and
 * tvDivider text views, plus the root LinearLayoutCompat, which is also exposed as llRootLayer.
 * Callers inflate through either overload or pass an existing root to bind. bind resolves the
 * children in declaration order and throws NullPointerException naming the first id it cannot
 * find.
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

public final class ItemPanchangCalendarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvDivider;

  private ItemPanchangCalendarDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView description, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvDivider) {
    this.rootView = rootView;
    this.description = description;
    this.llRootLayer = llRootLayer;
    this.subTitle = subTitle;
    this.title = title;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attaching is handled by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_panchang_calendar_detail, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangCalendarDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If only tvDivider is absent, the first three lookups succeed and id is R.id.tvDivider when
    // the block breaks, so the message names that view.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This is taken from the root rather than looked up. A root that is not a LinearLayoutCompat
      // fails here with ClassCastException after description has been found.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded.
      return new ItemPanchangCalendarDetailBinding((LinearLayoutCompat) rootView, description,
          llRootLayer, subTitle, title, tvDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
