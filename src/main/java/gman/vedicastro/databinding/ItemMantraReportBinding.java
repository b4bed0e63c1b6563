/*
 * Binds the item_mantra_report layout, a LinearLayoutCompat root that holds a RecyclerView and two
 * text views. inflate produces the tree and passes it to bind, which locates the three children
 * and stores them in final fields. bind also accepts a tree that was inflated elsewhere, as long
 * as all three ids are present.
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

public final class ItemMantraReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDayMonth;

  private ItemMantraReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDayMonth) {
    this.rootView = rootView;
    this.recylerView = recylerView;
    this.txtDate = txtDate;
    this.txtDayMonth = txtDayMonth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMantraReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, layout params from a container
    // are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMantraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation rather than by the inflater. When attachToParent is
    // true, the returned binding's root is already inside the parent.
    View root = inflater.inflate(R.layout.item_mantra_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMantraReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recylerView;
      // The RecyclerView is looked up first. If it is absent, txtDate and txtDayMonth are never
      // looked up and the message names recylerView.
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDayMonth;
      AppCompatTextView txtDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtDayMonth == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to LinearLayoutCompat, so a
      // root of another class throws ClassCastException.
      return new ItemMantraReportBinding((LinearLayoutCompat) rootView, recylerView, txtDate,
          txtDayMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
