/*
 * Gives typed access to one row of panchang data: four text views, a nested RecyclerView and the
 * root LinearLayoutCompat. The root is exposed both through getRoot and as llMain. Both inflate
 * overloads hand the inflated root to bind. bind resolves the children by id in a fixed order and
 * throws NullPointerException naming the first one missing. The nested RecyclerView is returned
 * as-is; any adapter or layout manager must be set by the caller.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPanchangDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtNakshatra;

  @NonNull
  public final AppCompatTextView txtVikrama;

  private ItemPanchangDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView innerRecyclerView, @NonNull LinearLayoutCompat llMain,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtNakshatra, @NonNull AppCompatTextView txtVikrama) {
    this.rootView = rootView;
    this.innerRecyclerView = innerRecyclerView;
    this.llMain = llMain;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtNakshatra = txtNakshatra;
    this.txtVikrama = txtVikrama;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root, so bind searches the right
    // hierarchy.
    View root = inflater.inflate(R.layout.item_panchang_data, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; the one-argument overload
      // never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The lookup order is innerRecyclerView, txtDate, txtDay, txtNakshatra, txtVikrama. If
    // everything up to txtDay is present but txtNakshatra is absent, id is R.id.txtNakshatra at
    // the break, and txtVikrama is not checked.
    missingId: {
      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      // The cast runs after innerRecyclerView is found and before txtDate is checked. A root that
      // is not a LinearLayoutCompat throws ClassCastException here, even if a later text view is
      // also missing.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtNakshatra;
      AppCompatTextView txtNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (txtNakshatra == null) {
        break missingId;
      }

      id = R.id.txtVikrama;
      AppCompatTextView txtVikrama = ViewBindings.findChildViewById(rootView, id);
      if (txtVikrama == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView and llMain are the same view.
      return new ItemPanchangDataBinding((LinearLayoutCompat) rootView, innerRecyclerView, llMain,
          txtDate, txtDay, txtNakshatra, txtVikrama);
    }
    // The missing id is converted to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
