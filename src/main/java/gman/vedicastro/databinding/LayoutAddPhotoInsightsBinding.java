/*
 * Binds the layout_add_photo_insights layout to a LinearLayoutCompat container,
 * lay_child_container, and a header text view, tv_header, with the root held as a plain
 * LinearLayout. Both inflate overloads delegate to bind. bind resolves the two ids in that order
 * and returns a binding only when both are found, so neither public field is ever null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutAddPhotoInsightsBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind's cast requires the layout root to be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layChildContainer;

  @NonNull
  public final AppCompatTextView tvHeader;

  private LayoutAddPhotoInsightsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat layChildContainer, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.layChildContainer = layChildContainer;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPhotoInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPhotoInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind can run on the tree before it joins the parent; the
    // parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_add_photo_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPhotoInsightsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_child_container;
      LinearLayoutCompat layChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (layChildContainer == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutAddPhotoInsightsBinding((LinearLayout) rootView, layChildContainer,
          tvHeader);
    }
    // Reached only via break; id then holds lay_child_container or tv_header, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
