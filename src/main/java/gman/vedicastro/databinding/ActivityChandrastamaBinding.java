/*
 * Gives typed access to the activity_chandrastama layout: a RecyclerView and three
 * AppCompatTextView fields under a FrameLayout root. inflate builds the tree and delegates to
 * bind. bind looks up the four children in field order and constructs the binding only if none is
 * missing; the first absent ID is reported through a NullPointerException. Unlike the profile-list
 * layout, this one has no included sub-layouts, so every field is a plain view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChandrastamaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerChandrastama;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView updatedDate;

  private ActivityChandrastamaBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerChandrastama, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView updatedDate) {
    this.rootView = rootView;
    this.recyclerChandrastama = recyclerChandrastama;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChandrastamaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChandrastamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching separately keeps the inflated root,
    // not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_chandrastama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChandrastamaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycler_chandrastama, tv_des, tv_title, updated_date. When several
    // are absent, only the first in this order is reported, because the break leaves id at that
    // value.
    missingId: {
      id = R.id.recycler_chandrastama;
      RecyclerView recyclerChandrastama = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChandrastama == null) {
        break missingId;
      }

      id = R.id.tv_des;
      // findChildViewById returns its result cast to the declared type, so a view with this ID
      // that is not an AppCompatTextView fails with a ClassCastException rather than the
      // missing-view error.
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      return new ActivityChandrastamaBinding((FrameLayout) rootView, recyclerChandrastama, tvDes,
          tvTitle, updatedDate);
    }
    // The numeric ID is converted to its resource name so the exception text identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
