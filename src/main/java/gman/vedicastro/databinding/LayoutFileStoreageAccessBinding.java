/*
 * Binds the layout_file_storeage_access layout: a linear root holding two images and two text
 * views, each exposed as a final public field. inflate creates the tree and hands it to bind. bind
 * looks up the four children in a fixed order, stops at the first one missing and names it in a
 * NullPointerException. On success the holder keeps those same view objects.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutFileStoreageAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final TextView txtOk;

  private LayoutFileStoreageAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCamera, @NonNull ImageView imgStorage, @NonNull TextView txtNotNow,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgStorage = imgStorage;
    this.txtNotNow = txtNotNow;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout parameters apply. Attachment is then
    // done by hand only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_file_storeage_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The labeled block sends every failed lookup to one exit. The order of the checks decides
    // which ID is reported when several are absent: if img_storage and txtOk are both missing,
    // img_storage is named because it is checked first.
    missingId: {
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_storage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.txtNotNow;
      TextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four lookups have
      // succeeded.
      return new LayoutFileStoreageAccessBinding((LinearLayout) rootView, imgCamera, imgStorage,
          txtNotNow, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
