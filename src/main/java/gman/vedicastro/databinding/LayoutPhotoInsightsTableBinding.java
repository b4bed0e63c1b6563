/*
 * Gives typed access to the views of the layout_photo_insights_table layout: a title, a
 * description and a bottom view, all under a LinearLayoutCompat root. inflate creates the layout
 * and hands it to bind. bind checks tv_desc, tv_title and view_bottom in that order and builds the
 * holder only if all three exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class LayoutPhotoInsightsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever kind of view carries view_bottom; only its
   * presence is checked.
   */
  @NonNull
  public final View viewBottom;

  private LayoutPhotoInsightsTableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoInsightsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoInsightsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_photo_insights_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoInsightsTableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the exception names the failing child. For example, a layout
    // lacking tv_title but having tv_desc fails on the second lookup, with a message ending in
    // id/tv_title.
    missingId: {
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayoutCompat.
      return new LayoutPhotoInsightsTableBinding((LinearLayoutCompat) rootView, tvDesc, tvTitle,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
