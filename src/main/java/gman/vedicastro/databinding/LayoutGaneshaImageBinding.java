/*
 * Binds the layout_ganesha_image layout: a LinearLayoutCompat root with one image below it. The
 * inflate overloads build the tree and hand it to bind. bind finds that image by ID, throws a
 * NullPointerException naming it if it is absent, and otherwise wraps the root and the image.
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

import gman.vedicastro.R;

public final class LayoutGaneshaImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgGanesha;

  private LayoutGaneshaImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgGanesha) {
    this.rootView = rootView;
    this.imgGanesha = imgGanesha;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaneshaImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no layout parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaneshaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, and attaching is done by hand below only on request. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_ganesha_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaneshaImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_ganesha;
      AppCompatImageView imgGanesha = ViewBindings.findChildViewById(rootView, id);
      if (imgGanesha == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayoutCompat; it runs only after
      // the image is found.
      return new LayoutGaneshaImageBinding((LinearLayoutCompat) rootView, imgGanesha);
    }
    // This method has one lookup, so the name reported is always that of img_ganesha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
