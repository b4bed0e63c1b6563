/*
 * Binds the activity_aspect_tables layout, whose FrameLayout root contains two LinearLayoutCompat
 * areas and a text view, to final fields. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the three children by id in a fixed order and throws on the first one
 * absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAspectTablesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  private ActivityAspectTablesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull AppCompatTextView tvScrollContent,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.tvScrollContent = tvScrollContent;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAspectTablesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument form with no parent and no attachment. The caller
    // must add getRoot() to a container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAspectTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind runs before it joins any parent. When
    // attachToParent is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_aspect_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAspectTablesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      // The XML id is tv_scroll_content and differs from the field name, so trace this view in the
      // layout by the id, not the field.
      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityAspectTablesBinding((FrameLayout) rootView, horizontalScrollArea,
          tvScrollContent, verticalScrollArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
