/*
 * Gives typed access to the views of the layout_feature_add_on layout, so callers need no ID
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind finds
 * the background and play images under the root and stops at the first one that is absent. On
 * success it wraps the root and both images in a holder whose fields never change.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

public final class LayoutFeatureAddOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgPlay;

  private LayoutFeatureAddOnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgBackground, @NonNull AppCompatImageView imgPlay) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. The view
    // is added only on the next line, when asked; parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_feature_add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureAddOnBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_background;
      RoundedImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new LayoutFeatureAddOnBinding((LinearLayoutCompat) rootView, imgBackground, imgPlay);
    }
    // Only a break reaches this line, so id still holds the ID of the first view that was not
    // found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
