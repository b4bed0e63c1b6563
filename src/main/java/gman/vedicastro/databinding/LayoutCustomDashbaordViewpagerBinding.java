/*
 * Binds the layout_custom_dashbaord_viewpager layout, whose LinearLayoutCompat root holds a
 * FrameLayout and a RoundedImageView. inflate builds the tree and hands it to bind. bind looks up
 * both views by id and throws a NullPointerException naming the first one absent. A successful
 * bind yields a holder whose fields always point at views in that one tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

public final class LayoutCustomDashbaordViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flCustomDashboard;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library; the layout must declare
   * that class, or a subclass, under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgCustomDashboard;

  private LayoutCustomDashbaordViewpagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flCustomDashboard, @NonNull RoundedImageView imgCustomDashboard) {
    this.rootView = rootView;
    this.flCustomDashboard = flCustomDashboard;
    this.imgCustomDashboard = imgCustomDashboard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDashbaordViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDashbaordViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own view; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_custom_dashbaord_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDashbaordViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The frame is looked up before the image, so if both are absent the error names
      // flCustomDashboard.
      id = R.id.flCustomDashboard;
      FrameLayout flCustomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (flCustomDashboard == null) {
        break missingId;
      }

      id = R.id.imgCustomDashboard;
      RoundedImageView imgCustomDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomDashboard == null) {
        break missingId;
      }

      // The root element must be a LinearLayoutCompat for this cast to succeed.
      return new LayoutCustomDashbaordViewpagerBinding((LinearLayoutCompat) rootView,
          flCustomDashboard, imgCustomDashboard);
    }
    // Reached only after a break, so id is the lookup that returned null, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
