/*
 * Binds the upagrahas fragment layout, rooted at a NestedScrollView, to three required child
 * views. inflate builds the view tree and passes it to bind. bind looks up layVerticalContainer,
 * tvScrollContent and whatisthis in that order and throws a NullPointerException naming the first
 * one it cannot find; if all are present it returns a binding holding them.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentUpagrahasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final AppCompatTextView whatisthis;

  /**
   * Private so that instances come only from bind, where every argument has already passed its
   * null check.
   */
  private FragmentUpagrahasBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull AppCompatTextView tvScrollContent, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.layVerticalContainer = layVerticalContainer;
    this.tvScrollContent = tvScrollContent;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpagrahasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpagrahasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; adding to it is left to the next lines so
    // that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_upagrahas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpagrahasBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so later lookups are skipped and the message names this
      // ID.
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentUpagrahasBinding((NestedScrollView) rootView, layVerticalContainer,
          tvScrollContent, whatisthis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
