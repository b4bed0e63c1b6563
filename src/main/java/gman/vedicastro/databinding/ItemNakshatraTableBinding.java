/*
 * Holds the views of one inflated table row so callers can use a container and four text views
 * through typed final fields. Either inflate overload inflates the row layout and then calls bind;
 * callers that already have the row view call bind directly. bind looks up every child id in a
 * fixed order and builds the instance only when all of them are found, so a returned binding never
 * has a null field.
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

public final class ItemNakshatraTableBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. The cast in bind means the layout's
   * top view must be a LinearLayoutCompat, or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layItems;

  @NonNull
  public final AppCompatTextView nakshatra;

  @NonNull
  public final AppCompatTextView pada;

  @NonNull
  public final AppCompatTextView planets;

  @NonNull
  public final AppCompatTextView rasi;

  private ItemNakshatraTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItems, @NonNull AppCompatTextView nakshatra,
      @NonNull AppCompatTextView pada, @NonNull AppCompatTextView planets,
      @NonNull AppCompatTextView rasi) {
    this.rootView = rootView;
    this.layItems = layItems;
    this.nakshatra = nakshatra;
    this.pada = pada;
    this.planets = planets;
    this.rasi = rasi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNakshatraTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is built without parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNakshatraTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still use the parent's
    // layout params. Attaching is done separately below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_nakshatra_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNakshatraTableBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if lay_items is found but nakshatra is not, the error names nakshatra and the
    // later ids are never checked.
    missingId: {
      id = R.id.lay_items;
      LinearLayoutCompat layItems = ViewBindings.findChildViewById(rootView, id);
      if (layItems == null) {
        break missingId;
      }

      id = R.id.nakshatra;
      AppCompatTextView nakshatra = ViewBindings.findChildViewById(rootView, id);
      if (nakshatra == null) {
        break missingId;
      }

      id = R.id.pada;
      AppCompatTextView pada = ViewBindings.findChildViewById(rootView, id);
      if (pada == null) {
        break missingId;
      }

      id = R.id.planets;
      AppCompatTextView planets = ViewBindings.findChildViewById(rootView, id);
      if (planets == null) {
        break missingId;
      }

      id = R.id.rasi;
      AppCompatTextView rasi = ViewBindings.findChildViewById(rootView, id);
      if (rasi == null) {
        break missingId;
      }

      return new ItemNakshatraTableBinding((LinearLayoutCompat) rootView, layItems, nakshatra, pada,
          planets, rasi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
