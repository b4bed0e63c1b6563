/*
 * Wraps the relation-tab view tree and exposes its title text and two LinearLayoutCompat
 * containers as typed, non-null fields. Both inflate overloads end in bind, and bind resolves
 * every child by id before the private constructor runs, so a built instance never holds a null
 * view.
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

/** Generated class from layout file: res/layout/layout_relation_tab.xml */
public final class LayoutRelationTabBinding implements ViewBinding {
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final LinearLayoutCompat horizontalScrollArea;

  @NonNull public final AppCompatTextView tvTitle;

  @NonNull public final LinearLayoutCompat verticalScrollArea;

  private LayoutRelationTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.tvTitle = tvTitle;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_relation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On the first null, the break leaves id naming
    // exactly that view and skips the remaining lookups.
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      return new LayoutRelationTabBinding((LinearLayoutCompat) rootView, horizontalScrollArea,
          tvTitle, verticalScrollArea);
    }
    // Example: if horizontalScrollArea is found but tv_title is not, id is R.id.tv_title here and
    // the message ends with that resource's full name, in the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
