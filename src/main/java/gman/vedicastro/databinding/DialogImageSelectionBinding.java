/*
 * Binds the dialog_image_selection layout, a LinearLayoutCompat root with three buttons and a text
 * view, to typed fields. inflate turns the layout resource into views and passes the root to bind.
 * bind resolves the four children by id and builds the binding, or throws naming the first id it
 * could not find. The instance keeps no other state, so each inflate or bind call yields a new
 * one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogImageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton cameraBtn;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton galleryBtn;

  @NonNull
  public final AppCompatTextView selectImgText;

  private DialogImageSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton cameraBtn, @NonNull AppCompatButton cancelBtn,
      @NonNull AppCompatButton galleryBtn, @NonNull AppCompatTextView selectImgText) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cancelBtn = cancelBtn;
    this.galleryBtn = galleryBtn;
    this.selectImgText = selectImgText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; with true it would
    // return parent, and bind would then cast and search parent instead.
    View root = inflater.inflate(R.layout.dialog_image_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.camera_btn;
      AppCompatButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      AppCompatButton galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.select_img_text;
      AppCompatTextView selectImgText = ViewBindings.findChildViewById(rootView, id);
      if (selectImgText == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null views, which upholds the
      // @NonNull contract on every public field. The cast requires the root to be a
      // LinearLayoutCompat.
      return new DialogImageSelectionBinding((LinearLayoutCompat) rootView, cameraBtn, cancelBtn,
          galleryBtn, selectImgText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/gallery_btn when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
