/*
 * Gives typed access to a calendar table item: a title text view and a layTableContainer layout,
 * under a root LinearLayoutCompat that is also exposed as llRootLayer. Either inflate overload
 * ends in bind. bind first looks up the container, then takes llRootLayer from the root, then
 * looks up the title. It builds the binding only when both lookups succeed.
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

public final class ItemPanchangCalendarTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layTableContainer;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView title;

  private ItemPanchangCalendarTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layTableContainer, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layTableContainer = layTableContainer;
    this.llRootLayer = llRootLayer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangCalendarTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangCalendarTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the return value the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_panchang_calendar_table, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangCalendarTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If lay_table_container exists but title does not, id is R.id.title when the block breaks,
    // and the exception names title.
    missingId: {
      id = R.id.lay_table_container;
      LinearLayoutCompat layTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (layTableContainer == null) {
        break missingId;
      }

      // The root cast happens between the two lookups. A root of the wrong type throws
      // ClassCastException here, but only after the container was found.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both the container and the title were found.
      return new ItemPanchangCalendarTableBinding((LinearLayoutCompat) rootView,
          layTableContainer, llRootLayer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
