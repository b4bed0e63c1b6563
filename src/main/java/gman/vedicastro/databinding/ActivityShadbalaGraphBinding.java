/*
 * Wraps the shadbala-graph layout so callers get its root LinearLayoutCompat and its single
 * RecyclerView as typed fields instead of repeated findViewById calls. Both inflate overloads end
 * in bind, which looks the child up once and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityShadbalaGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recylerView;

  private ActivityShadbalaGraphBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadbalaGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadbalaGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shadbala_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadbalaGraphBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this block, so the code after it only runs
    // when a view is missing.
    missingId: {
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, R.id.recylerView);
      if (recylerView == null) {
        id = R.id.recylerView;
        break missingId;
      }
      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityShadbalaGraphBinding((LinearLayoutCompat) rootView, recylerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
