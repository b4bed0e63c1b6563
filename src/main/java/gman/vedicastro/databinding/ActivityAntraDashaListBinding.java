/*
 * Binds the activity_antra_dasha_list layout, exposing its root LinearLayoutCompat plus a content
 * container, a RecyclerView, an arrow image and a text view as final, non-null fields. Every
 * instance is built in bind, reached directly or through either inflate overload, so a binding
 * object exists only when all four child views were found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAntraDashaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final AppCompatTextView txtEvents;

  private ActivityAntraDashaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rightArrow, @NonNull AppCompatTextView txtEvents) {
    this.rootView = rootView;
    this.llContentLayer = llContentLayer;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.txtEvents = txtEvents;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntraDashaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntraDashaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_antra_dasha_list, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate keeps root pointing at the inflated layout; parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntraDashaListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so when several views are
    // missing the exception names the first in this order. With recyclerView and txtEvents both
    // absent, the message reports recyclerView.
    missingId: {
      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      AppCompatTextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      // rootView is reused as the root field itself, not looked up, so it must be a
      // LinearLayoutCompat or the cast throws.
      return new ActivityAntraDashaListBinding((LinearLayoutCompat) rootView, llContentLayer,
          recyclerView, rightArrow, txtEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
