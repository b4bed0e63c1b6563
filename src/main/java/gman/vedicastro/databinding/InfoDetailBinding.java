/*
 * Binds the info_detail layout, whose root is a FrameLayout, to typed references for its two
 * required children: a LinearLayoutCompat container and an AppCompatImageView. Both inflate
 * overloads inflate without attaching, add the view to the parent by hand when asked, then call
 * bind. bind checks add_content before close and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class InfoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatImageView close;

  private InfoDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat addContent,
      @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or this cast throws ClassCastException after
      // both lookups have passed.
      return new InfoDetailBinding((FrameLayout) rootView, addContent, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
