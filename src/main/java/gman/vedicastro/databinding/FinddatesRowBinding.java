/*
 * Binds the finddates_row layout, a RelativeLayout root holding two AppCompatImageViews and one
 * AppCompatTextView. inflate builds the views and bind looks them up by ID. bind returns a
 * populated binding or throws a NullPointerException that names the first ID it did not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FinddatesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView horaImage;

  @NonNull
  public final AppCompatTextView horaName;

  @NonNull
  public final AppCompatImageView lockImage;

  /**
   * Private; bind calls this only once all three children are found, so the fields are never null.
   */
  private FinddatesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView horaImage, @NonNull AppCompatTextView horaName,
      @NonNull AppCompatImageView lockImage) {
    this.rootView = rootView;
    this.horaImage = horaImage;
    this.horaName = horaName;
    this.lockImage = lockImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root with its concrete type, RelativeLayout, narrowing the View that the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static FinddatesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinddatesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating so the value passed to bind is always the row's own root,
    // whatever the caller asked for.
    View root = inflater.inflate(R.layout.finddates_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinddatesRowBinding bind(@NonNull View rootView) {
    int id;
    // hora_image is checked first, then hora_name, then lock_image. A break at any step leaves
    // that step's ID in id for the message below.
    missingId: {
      id = R.id.hora_image;
      AppCompatImageView horaImage = ViewBindings.findChildViewById(rootView, id);
      if (horaImage == null) {
        break missingId;
      }

      id = R.id.hora_name;
      AppCompatTextView horaName = ViewBindings.findChildViewById(rootView, id);
      if (horaName == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; otherwise the cast throws.
      return new FinddatesRowBinding((RelativeLayout) rootView, horaImage, horaName, lockImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
